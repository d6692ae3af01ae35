// Stand-in for Forge's FakePlayer: a player entity that no one plays.
package net.minecraftforge.common.util;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.server.ServerWorld;

public class FakePlayer extends PlayerEntity {
	public FakePlayer(ServerWorld world) {
		super(world, "[Minecraft]", 0);
	}
}
