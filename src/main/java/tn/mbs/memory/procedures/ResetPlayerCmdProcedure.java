package tn.mbs.memory.procedures;

import net.minecraft.entity.Entity;

import tn.mbs.memory.network.MemoryOfThePastModVariables;

/**
 * Sets all of the entity's variables back to those of a new player, then re-runs the configured attribute
 * commands with them.
 */
public class ResetPlayerCmdProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Copies a fresh instance through NBT, so every stored field, level and xp included, goes
		// to 0.
		entity.getCapability(MemoryOfThePastModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> MemoryOfThePastModVariables.PLAYER_VARIABLES_CAPABILITY.readNBT(capability, null,
						MemoryOfThePastModVariables.PLAYER_VARIABLES_CAPABILITY.writeNBT(new MemoryOfThePastModVariables.PlayerVariables(), null)));
		OnPlayerSpawnProcedure.execute(entity);
	}
}
