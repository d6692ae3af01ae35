// Stand-in for Forge's CapabilityManager: registers capabilities and fills the fields that wait for them.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public enum CapabilityManager {
	INSTANCE;

	private final List<Field> injections = new ArrayList<>();

	public void injectInto(Field field) {
		injections.add(field);
	}

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		// A type registered twice refills its fields here; Forge throws instead.
		Capability<T> capability = new Capability<>(storage, factory);
		for (Field field : injections)
			if (field.getAnnotation(CapabilityInject.class).value() == type)
				try {
					field.setAccessible(true);
					field.set(null, capability);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
	}
}
