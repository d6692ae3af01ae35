/*
 * Sets up attribute number to drive irons_spellbooks:mana_regen at 0.25 per point, through the
 * shared setup.
 */
package tn.mbs.memory.procedures;

import com.mojang.brigadier.context.CommandContext;

import net.minecraft.command.CommandSource;

public class SetupIronSpellsManaRegenProcedure {
	public static void execute(CommandContext<CommandSource> arguments) {
		SetupIronSpellsMaxManaProcedure.setup(arguments, "Mana Regen", ": mana comes back faster", "mana_regen", 0.25);
	}
}
