/*
 * Holds one player's skill values and radiation total as Forge extended properties: Fallout
 * attaches one to each new player, get fetches it by EXT_PROP_NAME, and saving or loading moves
 * both through a sub-compound under that same key.
 */
package cyrodor.fallout.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

/**
 * A player's skills and radiation, kept on the player and saved with it.
 */
public class FalloutPlayer implements IExtendedEntityProperties {

	public static final String EXT_PROP_NAME = "FalloutPlayer";
	/**
	 * Only these four names are written and read back; a skill under any other name is not saved.
	 */
	private static final String[] SKILLS = { "guns", "energy", "melee", "unarmed" };

	private final Map<String, Float> skills = new HashMap<String, Float>();
	private int radiation;

	public static FalloutPlayer get(EntityPlayer player) {
		return (FalloutPlayer) player.getExtendedProperties(EXT_PROP_NAME);
	}

	/** A skill never set reads 0. */
	public float getSkillValue(String skill) {
		Float value = skills.get(skill);
		// A missing entry reads 0, which is why a fresh player's skills all save as 0.
		return value == null ? 0.0F : value;
	}

	public void addRadiation(int amount) {
		radiation += amount;
	}

	@Override
	public void saveNBTData(NBTTagCompound compound) {
		NBTTagCompound properties = new NBTTagCompound();
		for (String skill : SKILLS)
			properties.func_74776_a(skill, getSkillValue(skill));
		// Radiation is saved as an int total, which grows through addRadiation.
		properties.func_74768_a("radiation", radiation);
		compound.func_74782_a(EXT_PROP_NAME, properties);
	}

	@Override
	public void loadNBTData(NBTTagCompound compound) {
		NBTTagCompound properties = compound.func_74775_l(EXT_PROP_NAME);
		for (String skill : SKILLS)
			skills.put(skill, properties.func_74760_g(skill));
		// Loading replaces the radiation total rather than adding to it.
		radiation = properties.func_74762_e("radiation");
	}

	@Override
	public void init(Entity entity, World world) {
	}
}
