package cyrodor.fallout;

import cyrodor.fallout.player.FalloutPlayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the mod once, as Forge would, and gives each test what the host gives: a world with a
 * player at the origin facing a target five blocks ahead.
 */
abstract class HostTest {

	private static boolean started;

	World world;
	EntityPlayer player;
	EntityIronGolem target;

	@BeforeEach
	void setUpHost() {
		synchronized (HostTest.class) {
			if (!started) {
				Fallout mod = new Fallout();
				mod.preInit(new FMLPreInitializationEvent());
				mod.init(new FMLInitializationEvent());
				started = true;
			}
		}
		world = new World();
		player = new EntityPlayer(world);
		target = new EntityIronGolem(world);
		target.field_70161_v = 5.0D;
		world.func_72838_d(player);
		world.func_72838_d(target);
	}

	ItemStack hold(Item item) {
		return player.field_71071_by.field_70462_a[0] = new ItemStack(item);
	}

	ItemStack carry(Item item, int count) {
		ItemStack[] slots = player.field_71071_by.field_70462_a;
		int slot = 1;
		while (slots[slot] != null)
			slot++;
		return slots[slot] = new ItemStack(item, count);
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			world.func_72939_s();
	}

	/** The player's skill, set as loading a saved player sets it. */
	void skill(String skill, float value) {
		NBTTagCompound saved = new NBTTagCompound();
		NBTTagCompound properties = new NBTTagCompound();
		properties.func_74776_a(skill, value);
		saved.func_74782_a(FalloutPlayer.EXT_PROP_NAME, properties);
		FalloutPlayer.get(player).loadNBTData(saved);
	}

	/** The player's radiation, as it is saved. */
	static int radiation(EntityPlayer player) {
		NBTTagCompound saved = new NBTTagCompound();
		FalloutPlayer.get(player).saveNBTData(saved);
		return saved.func_74775_l(FalloutPlayer.EXT_PROP_NAME).func_74762_e("radiation");
	}

	List<String> tooltip(ItemStack stack) {
		List<String> lines = new ArrayList<String>();
		stack.func_77973_b().func_77624_a(stack, player, lines, false);
		return lines;
	}

	<T extends Entity> List<T> spawned(Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Entity entity : world.field_72996_f)
			if (type.isInstance(entity))
				found.add(type.cast(entity));
		return found;
	}

	/** A right click with the stack. */
	void click(ItemStack stack) {
		stack.func_77973_b().func_77659_a(stack, world, player);
	}
}
