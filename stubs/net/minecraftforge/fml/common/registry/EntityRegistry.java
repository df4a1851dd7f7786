// Stand-in for FML's EntityRegistry (host code): the mod's entity classes by name.
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EntityRegistry {

	private static final Map<String, Class<? extends Entity>> entities = new HashMap<String, Class<? extends Entity>>();

	/**
	 * Only the name and class are kept here. FML also records the id, the mod and the tracking
	 * settings.
	 */
	public static void registerModEntity(Class<? extends Entity> entityClass, String name, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		if (entities.containsKey(name))
			throw new IllegalArgumentException("An entity is already registered under the name " + name);
		entities.put(name, entityClass);
	}
}
