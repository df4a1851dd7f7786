/*
 * Makes a single-stack launcher that keeps loaded rounds, shot cooldown and reload state in each
 * stack's NBT tag, and fires EntityMissile with a fixed explosion size. On the server, a right
 * click reloads from inventory when the clip is empty. It then fires if the cooldown has run out
 * and no reload is running. The per-tick update moves those counters on. The client tooltip shows
 * explosion size, loaded ammo and durability, and adds base stats while shift is held. Creative
 * players skip ammo, reload and wear.
 */
package cyrodor.fallout.item.gun;

import cyrodor.fallout.Fallout;
import cyrodor.fallout.entity.projectile.EntityMissile;
import cyrodor.fallout.item.ItemFallout;
import cyrodor.fallout.player.FalloutPlayer;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

public class ItemMissileLauncher extends ItemFallout {
	
	/**
	 * Item taken from the inventory, one per round loaded.
	 */
	protected Item ammoType;
	
	/**
	 * Stored as given and compared directly with the tick counter, so a reloadDelay of 40 lasts 40
	 * ticks.
	 */
	public double reloadTime;
	/**
	 * Shot delay in seconds, multiplied by 20 wherever it is compared with the tick counter.
	 */
	public double shotTime;
	public int clipSize;
	public int clipCount = 0;
	/**
	 * Passed to every missile fired; this launcher has no damage or spread stats of its own.
	 */
	private float explosionSize;
	
	public String fireSound;
	public String reloadSound;
	
	/**
	 * Copy of the maximum damage, for the tooltip's remaining-durability line.
	 */
	public int durability;
	
	public int currentShotTime = 0;
	public int currentReloadTime = 0;
	
   //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	
    public ItemMissileLauncher(Item ammo, String unLocName, double reloadDelay, double shotDelay, int clip, float size, String sound, int itemHealth) {
        
    	super(unLocName);
        
    	// One gun per stack, since the counters live in the stack's tag.
    	this.field_77777_bU = 1;
        
    	this.func_77637_a(Fallout.tabShotguns);
        
    	this.ammoType = ammo;
        
    	this.reloadTime = reloadDelay;
        
    	this.shotTime = shotDelay;
        
    	this.clipSize = clip;
        
    	this.explosionSize = size;
        
    	this.fireSound = "fallout:" + sound;
        
    	// The launcher is given one sound, and its reload plays it too.
    	this.reloadSound = this.fireSound;
        
    	// Each shot fired outside creative mode costs one point of this.
    	this.func_77656_e(itemHealth);
    	
    	this.durability = itemHealth;
    	
    }
    
	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player) {
        
    	// Ammo and counters change on the server only.
    	if (!world.field_72995_K) {
        	        
        	// Seeds zeroed counters and a cleared isReloading flag on a stack with no tag yet.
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
		    			    		
    			// A reload starts only from an empty clip, and only with ammo in the inventory.
    			if (tag.func_74762_e("clipCount") == 0) {
		    		
		    		if (player.field_71071_by.func_146028_b(ammoType)) {
		    			
		    			// Set before loading, so the fire check below refuses this call's shot
		    			// until the update ends the reload.
		    			tag.func_74757_a("isReloading", true);
		    			
		    			world.func_72956_a(player, reloadSound, 1.0F, 1.0F);
		        		  
		        		// Each of the clipSize passes that still finds ammo moves one item into
		        		// the clip: 3 rockets with clipSize 1 load one and leave two.
		        		for (int i = 0; i < clipSize; i++) {
		        		  
		        			if (player.field_71071_by.func_146028_b(ammoType) && tag.func_74762_e("clipcount") < clipSize) {
		        			  
		        				player.field_71071_by.func_146026_a(ammoType);
		        			  
		        				// Marks the inventory changed and syncs the container, so the
		        				// client sees the ammo taken.
		        				player.field_71071_by.func_70296_d();
		        			  
		        				player.field_71069_bz.func_75142_b();
		        			  
		        				tag.func_74768_a("clipCount", tag.func_74762_e("clipCount") + 1);
		        			  
		        			}
		        		  
		        		}
		    			
		    		}
		    		
		    	}
		    	
    		}
        	
        	///////////////////////////////////////////////////////////////////////////////////////////
        	
	        FalloutPlayer.get(player);
    		
    		// Creative fire ignores clip and reload and waits only for the cooldown.
    		if (player.field_71075_bZ.field_75098_d) {
    			
    			// With shotTime 2.0 the counter must reach 40 ticks since the last launch.
    			if (tag.func_74762_e("currentShotTime") >= shotTime * 20) {
    				
    			        world.func_72838_d(new EntityMissile(world, player, explosionSize));
                        
                        world.func_72956_a(player, fireSound, 1.0F, 1.0F);
                        
                        tag.func_74768_a("currentShotTime", 0);
                        
    			}
    			
            } else {
            	
            	// Survival fire needs a loaded round, an elapsed cooldown and no reload; each
            	// launch takes one round and one durability point.
            	if (tag.func_74762_e("clipCount") > 0 && tag.func_74762_e("currentShotTime") >= shotTime * 20 && !tag.func_74767_n("isReloading")) {
                	
                	world.func_72838_d(new EntityMissile(world, player, explosionSize));
                	
                	world.func_72956_a(player, fireSound, 1.0F, 1.0F);
                	
                	tag.func_74768_a("currentShotTime", 0);
                	
                	tag.func_74768_a("clipCount", tag.func_74762_e("clipCount") - 1);
                	
                	itemstack.func_77972_a(1, player);
                	
                }
            	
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
	        
	        // Stops counting one tick past the delay, e.g. at 41 for a 40-tick delay.
	        if (tag.func_74762_e("currentShotTime") <= this.shotTime * 20.0D) {
	        	
	            tag.func_74768_a("currentShotTime", tag.func_74762_e("currentShotTime") + 1);
	            
	        }
	        
	        // The reload clock runs only while a reload is in progress.
	        if (tag.func_74767_n("isReloading") && tag.func_74762_e("currentReloadTime") <= this.reloadTime) {
	        	
	        	tag.func_74768_a("currentReloadTime", tag.func_74762_e("currentReloadTime") + 1);
	        	
	        }
	        
	        // When the clock reaches reloadTime the reload ends, and the next line then zeroes the
	        // clock.
	        if (tag.func_74762_e("currentReloadTime") >= this.reloadTime) {
	        	
	        	tag.func_74757_a("isReloading", false);
	        	
	        }
	        
	        if (!tag.func_74767_n("isReloading")) tag.func_74768_a("currentReloadTime", 0);
    		
    	}
    	
    }
    
	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced) {
    	
    	list.add("");
		
		FalloutPlayer.get(player);
        
        list.add(EnumChatFormatting.BLUE + "" + "Explosion Size: " + this.explosionSize);
        
        // Loaded ammo shows only once the stack has a tag.
        if (itemstack.func_77978_p() != null) list.add(EnumChatFormatting.BLUE + "Ammo Loaded: " + itemstack.func_77978_p().func_74762_e("clipCount") + " / " + this.clipSize);
        
        // Remaining durability is the maximum minus damage taken.
        list.add(EnumChatFormatting.BLUE + "Durability: " + (this.durability - getDamage(itemstack)) + " / " + this.durability);
        
        list.add("");
        
        // 42 is the left shift key
        if (!Keyboard.isKeyDown(42)) list.add("Press shift for more info.");
        
        // Holding shift shows the raw constructor values.
        if (Keyboard.isKeyDown(42)) {
	        
        	list.add(EnumChatFormatting.RED + "Base Stats:");
	        list.add(EnumChatFormatting.RED + "Ammo Type: " + this.ammoType.func_77653_i(new ItemStack(ammoType)));
	        list.add(EnumChatFormatting.RED + "Fire Rate: " + this.shotTime);
	        // Printed as stored, in the same tick count the update compares against.
	        list.add(EnumChatFormatting.RED + "Reload Speed: " + this.reloadTime);
	        // The launcher has no spread, so this line always reads 0.
	        list.add(EnumChatFormatting.RED + "Spread: " + (int)0);
	        
        }
        
    }

}
