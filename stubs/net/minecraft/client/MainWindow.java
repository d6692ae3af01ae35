// Stand-in for Minecraft 1.16.5's window: it starts GLFW, as the game does when it opens, and keeps a hidden
// window with no rendering context.
package net.minecraft.client;

import org.lwjgl.glfw.GLFW;

public class MainWindow {
	private final long handle;

	public MainWindow() {
		if (!GLFW.glfwInit()) {
			System.err.println("GLFW could not start (no display?): key names are unknown");
			handle = 0;
			return;
		}
		GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
		GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
		handle = GLFW.glfwCreateWindow(854, 480, "Minecraft", 0, 0);
	}

	public long func_198092_i() {
		return handle;
	}
}
