/*
 * Sets up attribute number to drive irons_spellbooks:spell_power at 0.25 per point, through the
 * shared setup.
 */
package tn.mbs.memory.procedures;

import com.mojang.brigadier.context.CommandContext;

import net.minecraft.command.CommandSource;

public class SetupIronSpellsPowerProcedure {
	public static void execute(CommandContext<CommandSource> arguments) {
		SetupIronSpellsMaxManaProcedure.setup(arguments, "Spell Power", ": stronger spells", "spell_power", 0.25);
	}
}
