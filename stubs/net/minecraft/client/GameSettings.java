// Stand-in for Minecraft 1.16.5's GameSettings: the key bindings (none of the game's own here).
package net.minecraft.client;

import net.minecraft.client.settings.KeyBinding;

public class GameSettings {
	public KeyBinding[] field_74324_K = new KeyBinding[0];
}
