/*
 * Replaces the xp of the entity named by the player argument with the amount argument.
 */
package tn.mbs.memory.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;

import tn.mbs.memory.network.MemoryOfThePastModVariables;

public class SetXpToPlayerProcedure {
	public static void execute(CommandContext<CommandSource> arguments) {
		Entity entity = ResetGivenPlayerProcedure.commandParameterEntity(arguments, "player");
		// A null target returns without changing anything, and level stays as it is.
		if (entity == null)
			return;
		entity.getCapability(MemoryOfThePastModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> capability.xp = DoubleArgumentType.getDouble(arguments, "amount"));
	}
}
