// Stand-in for Minecraft 1.16.5's ResourceLocation: a namespaced name.
package net.minecraft.util;

public class ResourceLocation {
	private final String name;

	public ResourceLocation(String namespace, String path) {
		// Nothing is checked here, unlike Minecraft, which throws on characters not allowed in a
		// namespace or path.
		this.name = namespace + ":" + path;
	}

	@Override
	public String toString() {
		return name;
	}
}
