// Stand-in for Minecraft 1.8's World (host code): keeps the entities spawned in it and the sounds
// and explosions made in it, and updates its entities a tick at a time. No blocks, no client.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.Entity;

public class World {

	public boolean field_72995_K;
	public final List<Entity> field_72996_f = new ArrayList<Entity>();
	public final List<String> playedSounds = new ArrayList<String>();
	public final List<Explosion> explosions = new ArrayList<Explosion>();

	public boolean func_72838_d(Entity entity) {
		return field_72996_f.add(entity);
	}

	public void func_72956_a(Entity entity, String sound, float volume, float pitch) {
		playedSounds.add(sound);
	}

	public Explosion func_72876_a(Entity exploder, double x, double y, double z, float size, boolean smoking) {
		Explosion explosion = new Explosion(x, y, z, size);
		explosions.add(explosion);
		return explosion;
	}

	/** One tick: each living entity updates, then the dead are removed. */
	public void func_72939_s() {
		for (Entity entity : new ArrayList<Entity>(field_72996_f))
			if (!entity.field_70128_L)
				entity.func_70071_h_();
		for (Iterator<Entity> it = field_72996_f.iterator(); it.hasNext();)
			if (it.next().field_70128_L)
				it.remove();
	}
}
