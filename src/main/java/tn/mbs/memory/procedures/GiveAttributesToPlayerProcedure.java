/*
 * Adds attribute points to the entity named by the player argument, reusing AddPointsCmdProcedure
 * and its command rerun.
 */
package tn.mbs.memory.procedures;

import com.mojang.brigadier.context.CommandContext;

import net.minecraft.command.CommandSource;

public class GiveAttributesToPlayerProcedure {
	public static void execute(CommandContext<CommandSource> arguments) {
		AddPointsCmdProcedure.execute(arguments, ResetGivenPlayerProcedure.commandParameterEntity(arguments, "player"));
	}
}
