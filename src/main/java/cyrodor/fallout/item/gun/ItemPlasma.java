/*
 * Makes a single-stack plasma gun whose loaded rounds, shot cooldown and reload state sit in each
 * stack's NBT tag. On the server, a right click refills an empty clip from inventory ammo. It then
 * fires an EntityPlasma once the cooldown has passed and no reload is running. The tick update
 * drives both counters. Both the shot and the client tooltip scale damage by the player's guns
 * skill and a potion check. Creative players use no ammo and cause no wear, and they wait only on
 * the cooldown.
 */
package cyrodor.fallout.item.gun;

import cyrodor.fallout.Fallout;
import cyrodor.fallout.entity.projectile.EntityPlasma;
import cyrodor.fallout.item.ItemFallout;
import cyrodor.fallout.player.FalloutPlayer;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

public class ItemPlasma extends ItemFallout {

	/**
	 * Item taken from the inventory, one per round loaded.
	 */
	Item ammoType;
	
	String name;
	
	/**
	 * The update uses this value directly as a tick count: a reloadDelay of 30 lasts 30 ticks.
	 */
	double reloadTime;
	/**
	 * Shot delay in seconds, multiplied by 20 wherever it is compared with the tick counter.
	 */
	double shotTime;
	int clipSize;
	/**
	 * Base damage before skill and potion scaling.
	 */
	float damage;
	float baseDamage;
	String fireSound;
	String reloadSound;
	
	/**
	 * Copy of the maximum damage, for the tooltip's durability line.
	 */
	int durability;
	/**
	 * Spread passed to each shot, reduced by a fifth while sneaking.
	 */
	float spread;
	
	int clipCount = 0;
	int currentShotTime = 0;
	int currentReloadTime = 0;
	
	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	public ItemPlasma(Item ammo, String name, double reloadDelay, double shotDelay, int clip, float dam, String soundFire, String soundReload, int itemHealth, float weaponSpread) {
		
		super(name);
		
		// One gun per stack, so the tag counters describe a single weapon.
		this.field_77777_bU = 1;
		
		this.func_77637_a(Fallout.tabEnergy);
		
		this.name = name;
				
		ammoType = ammo;
		
		reloadTime = reloadDelay;
		
		shotTime = shotDelay;
		
		clipSize = clip;
		
		damage = dam;
		
		baseDamage = damage;
		
		fireSound = "fallout:" + soundFire;
		
		reloadSound = "fallout:" + soundReload;
		
		this.func_77656_e(itemHealth);
		
		this.durability = itemHealth;
		
		this.spread = weaponSpread;
		
	}
	
	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player) {
		
		// Only the server changes ammo and counters.
		if (!world.field_72995_K) {
			
			// Seeds zeroed counters on a stack with no tag yet.
			if (itemstack.func_77978_p() == null) {
				
				itemstack.func_77982_d(new NBTTagCompound());
				itemstack.func_77978_p().func_74768_a("clipCount", 0);
				itemstack.func_77978_p().func_74768_a("currentReloadTime", 0);
				itemstack.func_77978_p().func_74768_a("currentShotTime", 0);
				itemstack.func_77978_p().func_74757_a("isReloading", false);
				System.out.println("rightClick tag created");
				
			}
			
			NBTTagCompound tag = itemstack.func_77978_p();
			
			if (!player.field_71075_bZ.field_75098_d) {
			  		    			    		
				// A reload starts only from an empty clip.
				if (tag.func_74762_e("clipCount") == 0) {
					
					if (player.field_71071_by.func_146028_b(ammoType)) {
						
						// Set before loading, so the fire check later in this call refuses to
						// shoot until the update ends the reload.
						tag.func_74757_a("isReloading", true);
						
						world.func_72956_a(player, reloadSound, 1.0F, 1.0F);
			    		  
						// Each of the clipSize passes that still finds ammo takes one item and
						// adds one round, so clipSize 12 with 5 ammo held loads 5.
						for (int i = 0; i < clipSize; i++) {
							
							if (player.field_71071_by.func_146028_b(ammoType) && tag.func_74762_e("clipcount") < clipSize) {
								
								player.field_71071_by.func_146026_a(ammoType);
			        		  
								player.field_71071_by.func_70296_d();
			        		  
								// Syncs the changed inventory to the client.
								player.field_71069_bz.func_75142_b();
								
								tag.func_74768_a("clipCount", tag.func_74762_e("clipCount") + 1);
								
							}
							
						}
						
					}
					
				}
		    	
			}
			
	        FalloutPlayer props = FalloutPlayer.get(player);
	        // Uses the guns skill: skill 60 gives (50 + 30) / 100 = 0.8, so damage 25 becomes 20.
	        float rateModifier = (50.0F + props.getSkillValue("guns") * 0.5F) / 100.0F;
	        float actualDamage = damage * rateModifier;
		    
		    // This potion effect multiplies damage by 1.25, turning 20 into 25.
		    if (player.func_82165_m(Potion.field_76420_g.field_76415_H)) {
		    	
			    actualDamage = (float)(actualDamage * 1.25D);
			    
		    }
		    
		    float newSpread = spread;
		    
		    // Sneaking tightens spread to 80%, e.g. 4.0 becomes 3.2.
		    if (player.func_70093_af()) {
		    	
			    newSpread = (float)(newSpread * 0.8D);
			    
		    }
		    
			if (player.field_71075_bZ.field_75098_d) {
				// Creative fire waits only on the cooldown; a shotTime of 0.25 needs 5 ticks since
				// the last shot.
				if (tag.func_74762_e("currentShotTime") >= shotTime * 20) {
					
					world.func_72838_d(new EntityPlasma(world, player, actualDamage, newSpread));
					
					world.func_72956_a(player, fireSound, 1.0F, 1.0F);
					
					tag.func_74768_a("currentShotTime", 0);
					
				}
				
			} else if (tag.func_74762_e("clipCount") > 0 && tag.func_74762_e("currentShotTime") >= shotTime * 20 && !tag.func_74767_n("isReloading")) {
				
				// Survival fire needs a round, a finished cooldown and no reload in progress, and
				// it costs one round and one durability point.
				world.func_72838_d(new EntityPlasma(world, player, actualDamage, newSpread));
				
				world.func_72956_a(player, fireSound, 1.0F, 1.0F);
				
				tag.func_74768_a("currentShotTime", 0);
				
				tag.func_74768_a("clipCount", tag.func_74762_e("clipCount") - 1);
				
				itemstack.func_77972_a(1, player);
				
			}
			
		}
		
		return itemstack;
		
	}
	
	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////	

	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int metadata, boolean isSelected) {
		
		if(!world.field_72995_K) {
			
		    if(itemstack.func_77978_p() == null) {
		    	
		        // This tag has no isReloading key, so the flag reads false until a reload sets it.
		        itemstack.func_77982_d(new NBTTagCompound());
		        itemstack.func_77978_p().func_74768_a("clipCount", 0);
		        itemstack.func_77978_p().func_74768_a("currentReloadTime", 0);
		        itemstack.func_77978_p().func_74768_a("currentShotTime", 0);
			    System.out.println("onUpdate tag created");
			    
		    }
		    
	        NBTTagCompound tag = itemstack.func_77978_p();
	        
	        // Stops one tick past the delay, so an idle gun's counter stays small; with shotTime
	        // 0.25 it stops at 6.
	        if (tag.func_74762_e("currentShotTime") <= shotTime * 20.0D) {
	        	
	            tag.func_74768_a("currentShotTime", tag.func_74762_e("currentShotTime") + 1);
	            
	        }
	        
	        // The reload clock moves only while a reload is in progress.
	        if (tag.func_74767_n("isReloading") && tag.func_74762_e("currentReloadTime") <= this.reloadTime) {
	        	
	        	tag.func_74768_a("currentReloadTime", tag.func_74762_e("currentReloadTime") + 1);
	        	
	        }
	        
	        // Ends the reload once the clock reaches reloadTime.
	        if (tag.func_74762_e("currentReloadTime") >= this.reloadTime) {
	        	
	        	tag.func_74757_a("isReloading", false);
	        	
	        }
	        
	        // Zeroes the clock between reloads, so each reload starts fresh.
	        if (!tag.func_74767_n("isReloading")) {
	        	
	        	tag.func_74768_a("currentReloadTime", 0);
	        	
	        }
			
		}
		
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced) {
		
		list.add("");
		
	    FalloutPlayer props = FalloutPlayer.get(player);
        // Same scaling as at fire time, cut to a whole number for display.
        float rateModifier = (50.0F + props.getSkillValue("guns") * 0.5F) / 100.0F;
        float displayDamage = damage * rateModifier;
	    if (player.func_82165_m(Potion.field_76420_g.field_76415_H)) {
		    	
	    	displayDamage = (float)(displayDamage * 1.25D);
		    
	    }
		list.add(EnumChatFormatting.BLUE + "+" + (int)displayDamage + " Plasma Damage");
		// Loaded ammo shows only once the stack has a tag.
		if(itemStack.func_77978_p() != null) list.add(EnumChatFormatting.BLUE + "Ammo Loaded: " + itemStack.func_77978_p().func_74762_e("clipCount") + " / " + this.clipSize);
        list.add(EnumChatFormatting.BLUE + "Durability: " + (this.durability - getDamage(itemStack)) + " / " + this.durability);
        
        list.add("");
        
        // 42 is the left shift key
        if (!Keyboard.isKeyDown(42)) list.add("Press shift for more info.");
        
        // Holding shift adds the unscaled base stats.
        if (Keyboard.isKeyDown(42)) {
        
        	list.add(EnumChatFormatting.RED + "Base Stats:");
        	list.add(EnumChatFormatting.RED + "+" + (int)damage + " Plasma Damage");
        	list.add(EnumChatFormatting.RED + "Ammo Type: " + this.ammoType.func_77653_i(new ItemStack(ammoType)));
        	list.add(EnumChatFormatting.RED + "Fire Rate: " + this.shotTime);
        	// Printed as stored, in the ticks the update counts.
        	list.add(EnumChatFormatting.RED + "Reload Speed: " + this.reloadTime);
        	list.add(EnumChatFormatting.RED + "Spread: " + this.spread);
        	
        }
        
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	
    @SideOnly(Side.CLIENT)
    public boolean func_77662_d() {
    	
        // Asks the client to render the gun held like a tool.
        return true;
    }
	
}
