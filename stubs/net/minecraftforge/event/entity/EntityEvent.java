// Stand-in for Forge's EntityEvent (host code).
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.eventhandler.Event;

public class EntityEvent extends Event {

	public final Entity entity;

	public EntityEvent(Entity entity) {
		this.entity = entity;
	}

	/** Posted while an entity is built, for mods to give it extended properties. */
	public static class EntityConstructing extends EntityEvent {

		public EntityConstructing(Entity entity) {
			super(entity);
		}
	}
}
