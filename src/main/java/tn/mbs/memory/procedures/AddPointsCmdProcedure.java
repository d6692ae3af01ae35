/*
 * Reads the count and attribute_Id arguments and adds count to the matching field of the entity's
 * variables in place. It then calls OnPlayerSpawnProcedure.execute so the attribute commands rerun
 * with the new totals.
 */
package tn.mbs.memory.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;

import tn.mbs.memory.network.MemoryOfThePastModVariables;

/**
 * Adds "count" points to the entity's attribute "attribute_Id", then re-runs the configured attribute commands
 * with the new value.
 */
public class AddPointsCmdProcedure {
	public static void execute(CommandContext<CommandSource> arguments, Entity entity) {
		// A null entity returns before any argument is read or any command is rerun.
		if (entity == null)
			return;
		double count = DoubleArgumentType.getDouble(arguments, "count");
		entity.getCapability(MemoryOfThePastModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// The id is truncated, so 4.9 picks attribute_4; an id outside 1 to 10 matches no case
			// and adds nothing.
			switch ((int) DoubleArgumentType.getDouble(arguments, "attribute_Id")) {
				case 1 :
					capability.attribute_1 += count;
					break;
				case 2 :
					capability.attribute_2 += count;
					break;
				case 3 :
					capability.attribute_3 += count;
					break;
				case 4 :
					capability.attribute_4 += count;
					break;
				case 5 :
					capability.attribute_5 += count;
					break;
				case 6 :
					capability.attribute_6 += count;
					break;
				case 7 :
					capability.attribute_7 += count;
					break;
				case 8 :
					capability.attribute_8 += count;
					break;
				case 9 :
					capability.attribute_9 += count;
					break;
				case 10 :
					capability.attribute_10 += count;
					break;
			}
		});
		// Runs even when no case matched or the entity has no capability.
		OnPlayerSpawnProcedure.execute(entity);
	}
}
