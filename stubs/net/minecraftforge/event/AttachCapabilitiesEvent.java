// Stand-in for Forge's AttachCapabilitiesEvent: posted when an object is created, to collect its capabilities.
package net.minecraftforge.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class AttachCapabilitiesEvent<T> {
	private final T object;
	private final Map<String, ICapabilityProvider> capabilities = new LinkedHashMap<>();

	public AttachCapabilitiesEvent(T object) {
		this.object = object;
	}

	public T getObject() {
		return object;
	}

	public void addCapability(ResourceLocation key, ICapabilityProvider provider) {
		// A repeated key replaces the old provider here; Forge throws on a duplicate key.
		capabilities.put(key.toString(), provider);
	}

	public Map<String, ICapabilityProvider> getCapabilities() {
		return capabilities;
	}
}
