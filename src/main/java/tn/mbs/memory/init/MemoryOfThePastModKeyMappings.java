/*
 * Declares one client key binding, M by default in the misc category, and registers it with the
 * client during the mod bus's client setup event.
 */
package tn.mbs.memory.init;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import org.lwjgl.glfw.GLFW;

/**
 * Subscribed on the physical client only, so a dedicated server never registers the binding.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MemoryOfThePastModKeyMappings {
	public static final KeyBinding OPEN_STATS_MENU_KEYBIND = new KeyBinding("key.memory_of_the_past.open_stats_menu_keybind",
			GLFW.GLFW_KEY_M, "key.categories.misc");

	@SubscribeEvent
	public static void registerKeyBindings(FMLClientSetupEvent event) {
		ClientRegistry.registerKeyBinding(OPEN_STATS_MENU_KEYBIND);
	}
}
