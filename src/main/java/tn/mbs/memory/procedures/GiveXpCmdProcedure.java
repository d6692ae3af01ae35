/*
 * Adds the amount argument to the entity's xp; the world and position parameters are never read.
 */
package tn.mbs.memory.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

import tn.mbs.memory.network.MemoryOfThePastModVariables;

public class GiveXpCmdProcedure {
	public static void execute(World world, double x, double y, double z, CommandContext<CommandSource> arguments, Entity entity) {
		if (entity == null)
			return;
		// Level stays as it is, and amount is read only when the entity has the capability.
		entity.getCapability(MemoryOfThePastModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> capability.xp += DoubleArgumentType.getDouble(arguments, "amount"));
	}
}
