/*
 * Sets up attribute number to drive irons_spellbooks:spell_resist at 0.25 per point, through the
 * shared setup.
 */
package tn.mbs.memory.procedures;

import com.mojang.brigadier.context.CommandContext;

import net.minecraft.command.CommandSource;

public class SetupIronSpellsResistProcedure {
	public static void execute(CommandContext<CommandSource> arguments) {
		SetupIronSpellsMaxManaProcedure.setup(arguments, "Spell Resist", ": less harm from spells", "spell_resist", 0.25);
	}
}
