// Stand-in for Forge's FakePlayerFactory: one fake player a world.
package net.minecraftforge.common.util;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.server.ServerWorld;

public class FakePlayerFactory {
	private static final Map<ServerWorld, FakePlayer> players = new WeakHashMap<>();

	public static synchronized FakePlayer getMinecraft(ServerWorld world) {
		return players.computeIfAbsent(world, FakePlayer::new);
	}
}
