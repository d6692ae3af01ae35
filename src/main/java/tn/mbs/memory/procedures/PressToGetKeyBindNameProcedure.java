package tn.mbs.memory.procedures;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.glfw.GLFW;

public class PressToGetKeyBindNameProcedure {
	// returns the quoted key name bound to the stats menu keybinding
	public static String execute() {
		// Finds the binding by its translation key; when no binding has that key, the result is
		// "unassigned" in quotes.
		return "\""
				+ Arrays.stream(Minecraft.func_71410_x().field_71474_y.field_74324_K)
						.filter((KeyBinding keyBinding) -> keyBinding.func_151464_g()
								.equals("key.memory_of_the_past.open_stats_menu_keybind"))
						.findFirst()
						.map(keyBinding -> {
							Minecraft.func_71410_x().func_228018_at_().func_198092_i();
							// GLFW may return null for keys without a printable name; map then
							// gives an empty Optional, so that key also shows as "unassigned".
							return GLFW.glfwGetKeyName(keyBinding.getKey().func_197937_c(),
									GLFW.glfwGetKeyScancode(keyBinding.getKey().func_197937_c()));
						})
						.orElse("unassigned")
				+ "\"";
	}
}
