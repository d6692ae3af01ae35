package tn.mbs.memory.procedures;

import net.minecraft.entity.Entity;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Re-runs the configured commands of attributes 5 to 9 when a player respawns, and whenever an attribute
 * changes.
 */
@Mod.EventBusSubscriber
public class OnPlayerSpawnProcedure {
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		execute(event.getPlayer());
	}

	public static void execute(Entity entity) {
		// Runs attributes 5 to 9 in order; a command of one may change values that later ones
		// read.
		OnPlayerSpawnAttribute5Procedure.execute(entity);
		OnPlayerSpawnAttribute6Procedure.execute(entity);
		OnPlayerSpawnAttribute7Procedure.execute(entity);
		OnPlayerSpawnAttribute8Procedure.execute(entity);
		OnPlayerSpawnAttribute9Procedure.execute(entity);
	}
}
