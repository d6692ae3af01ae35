// Stand-in for Minecraft 1.16.5's client: its settings and its window.
package net.minecraft.client;

public class Minecraft {
	private static Minecraft instance;
	public final GameSettings field_71474_y = new GameSettings();
	private final MainWindow window = new MainWindow();

	public static synchronized Minecraft func_71410_x() {
		if (instance == null)
			instance = new Minecraft();
		return instance;
	}

	public MainWindow func_228018_at_() {
		return window;
	}
}
