/*
 * Makes a single-stack energy gun whose loaded rounds, shot cooldown and reload state live in each
 * stack's NBT tag. On the server, a right click refills an empty clip from inventory ammo. It then
 * fires an EntityLaser if the shot cooldown has run out and no reload is in progress. The per-tick
 * update advances the shot and reload counters that the right click checks. The client tooltip
 * shows scaled damage, loaded ammo and durability. Creative players skip ammo, reload and wear,
 * and only the shot cooldown limits them.
 */
package cyrodor.fallout.item.gun;

import cyrodor.fallout.Fallout;
import cyrodor.fallout.entity.projectile.EntityLaser;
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

public class ItemLaser extends ItemFallout {
	
	/**
	 * Item taken from the player's inventory, one per round loaded.
	 */
	protected Item ammoType;
	
	
	/**
	 * Reload length in ticks, which the update compares against the currentReloadTime counter.
	 */
	public double reloadTime;
	/**
	 * Delay between shots in seconds; each use multiplies it by 20 to compare it with the
	 * currentShotTime tick counter.
	 */
	public double shotTime;
	protected int clipSize;
	/**
	 * Base damage before the skill and potion scaling applied at fire time.
	 */
	public float damage;
	private float baseDamage;
	public String fireSound;
	public String reloadSound;
	
	/**
	 * Copy of the maximum damage, used by the tooltip to show remaining durability.
	 */
	protected int durability;
	/**
	 * Spread handed to each laser; sneaking cuts it by a fifth.
	 */
	protected float spread;
	
	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	public ItemLaser(Item ammo, String name, double reloadDelay, double shotDelay, int clip, float dam, String soundFire, String soundReload, int itemHealth, float weaponSpread) {
		
		
		super(name);
		
		// One gun per stack, so the tag counters describe a single weapon.
		this.func_77625_d(1);
				
		this.func_77637_a(Fallout.tabEnergy);
				
		ammoType = ammo;
		    
		// Seconds to ticks at 20 ticks per second: a reloadDelay of 1.5 gives 30 ticks.
		reloadTime = reloadDelay * 20.0D;
		    
		shotTime = shotDelay;
		    
		clipSize = clip;
		    
		damage = dam;
		    
		baseDamage = damage;
		    
		fireSound = "fallout:" + soundFire;
		    
		reloadSound = "fallout:" + soundReload;
		    
		// Each shot outside creative mode costs one point of this.
		this.func_77656_e(itemHealth);
		    
		this.durability = itemHealth;
		    
		this.spread = weaponSpread;
		    
	}
		
	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player) {
		
		// State changes run on the server only; on the client this returns the stack untouched.
		if (!world.field_72995_K) {
			
			// Seeds every counter at zero and clears isReloading on a stack that has no tag yet.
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
			  		    			    		
				// A reload starts only from a fully empty clip, and only if the inventory holds
				// ammo.
				if (tag.func_74762_e("clipCount") == 0) {
					
					if (player.field_71071_by.func_146028_b(ammoType)) {
						
						// Set before loading, so the fire check later in this same call refuses to
						// shoot until the update ends the reload.
						tag.func_74757_a("isReloading", true);
						
						world.func_72956_a(player, this.reloadSound, 1.0F, 1.0F);
			    		  
						// Each of the clipSize passes that still finds ammo removes one item and
						// adds one round, so clipSize 24 with 10 ammo held loads 10.
						for (int i = 0; i < this.clipSize; i++) {
							
							if (player.field_71071_by.func_146028_b(ammoType) && tag.func_74762_e("clipcount") < this.clipSize) {
								
								player.field_71071_by.func_146026_a(ammoType);
			        		  
								// Marks the inventory changed and syncs the container, so the
								// client sees the used ammo at once.
								player.field_71071_by.func_70296_d();
			        		  
								player.field_71069_bz.func_75142_b();
								
								tag.func_74768_a("clipCount", tag.func_74762_e("clipCount") + 1);
								
							}
							
						}
						
					}
					
				}
		    	
			}
			
	        FalloutPlayer props = FalloutPlayer.get(player);
	        // Skill scales damage up from half at skill 0: skill 40 gives (50 + 20) / 100 = 0.7,
	        // so damage 30 becomes 21.
	        float rateModifier = (50.0F + props.getSkillValue("energy") * 0.5F) / 100.0F;
	        float actualDamage = this.damage * rateModifier;
		    
		    // This potion effect adds a further 25%, turning 21 into 26.25.
		    if (player.func_82165_m(Potion.field_76420_g.field_76415_H)) {
		    	
			    actualDamage = (float)(actualDamage * 1.25D);
			    
		    }
		    
		    float newSpread = this.spread;
		    
		    // Sneaking multiplies spread by 0.8, e.g. 5.0 becomes 4.0.
		    if (player.func_70093_af()) {
		    	
			    newSpread = (float)(newSpread * 0.8D);
			    
		    }
		    
			if (player.field_71075_bZ.field_75098_d) {
				// Creative fire ignores clip and reload; with shotTime 0.5 the counter must reach
				// 10 ticks since the last shot.
				if (tag.func_74762_e("currentShotTime") >= this.shotTime * 20.0D) {
					
					world.func_72838_d(new EntityLaser(world, player, actualDamage, newSpread));
					
					world.func_72956_a(player, this.fireSound, 1.0F, 1.0F);
					
					tag.func_74768_a("currentShotTime", 0);
					
				}
				
			} else if (tag.func_74762_e("clipCount") > 0 && tag.func_74762_e("currentShotTime") >= this.shotTime * 20.0D && !tag.func_74767_n("isReloading")) {
				
				// Survival fire needs a loaded round, an elapsed cooldown and no reload, and costs
				// one round and one durability point.
				world.func_72838_d(new EntityLaser(world, player, actualDamage, newSpread));
				
				world.func_72956_a(player, this.fireSound, 1.0F, 1.0F);
				
				tag.func_74768_a("currentShotTime", 0);
				
				tag.func_74768_a("clipCount", tag.func_74762_e("clipCount") - 1);
				
				itemstack.func_77972_a(1, player);
				
			}
			
		}
		
		return itemstack;
				
	}
	
	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int metadata, boolean isSelected) {
		
		// Runs for the stack on each tick, on the server only.
		if(!world.field_72995_K) {
			
		    if(itemstack.func_77978_p() == null) {
		    	
		        // This tag has no isReloading key; it reads false until a reload sets it.
		        itemstack.func_77982_d(new NBTTagCompound());
		        itemstack.func_77978_p().func_74768_a("clipCount", 0);
		        itemstack.func_77978_p().func_74768_a("currentReloadTime", 0);
		        itemstack.func_77978_p().func_74768_a("currentShotTime", 0);
			    System.out.println("onUpdate tag created");
			    
		    }
		    
	        NBTTagCompound tag = itemstack.func_77978_p();
	        
	        // Counts only to one tick past the shot delay, so an idle gun's counter stays bounded;
	        // with shotTime 0.5 it stops at 11.
	        if (tag.func_74762_e("currentShotTime") <= this.shotTime * 20.0D) {
	        	
	            tag.func_74768_a("currentShotTime", tag.func_74762_e("currentShotTime") + 1);
	            
	        }
	        
	        if (tag.func_74767_n("isReloading") && tag.func_74762_e("currentReloadTime") <= this.reloadTime) {
	        	
	        	tag.func_74768_a("currentReloadTime", tag.func_74762_e("currentReloadTime") + 1);
	        	
	        }
	        
	        // The reload ends once the clock reaches reloadTime, e.g. after 30 updates for a
	        // 30-tick reload.
	        if (tag.func_74762_e("currentReloadTime") >= this.reloadTime) {
	        	
	        	tag.func_74757_a("isReloading", false);
	        	
	        }
	        
	        // Keeps the clock at zero between reloads, so the next reload starts from the
	        // beginning.
	        if (!tag.func_74767_n("isReloading")) tag.func_74768_a("currentReloadTime", 0);
			
		}
		
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced) {
		
		list.add("");
		
		
		// Only the guarded ammo line below reads this tag, so a stack without one still shows the
		// other lines.
		NBTTagCompound tag = itemStack.func_77978_p();
		FalloutPlayer props = FalloutPlayer.get(player);
        // Same scaling as at fire time, so the shown damage matches a shot at the player's current
        // skill and potion state.
        float rateModifier = (50.0F + props.getSkillValue("energy") * 0.5F) / 100.0F;
        float displayDamage = this.damage * rateModifier;
	    if (player.func_82165_m(Potion.field_76420_g.field_76415_H)) {
		    	
	    	displayDamage = (float)(displayDamage * 1.25D);
		    
	    }
		list.add(EnumChatFormatting.BLUE + "+" + (int)displayDamage + " " + "Laser Damage" );
		if(itemStack.func_77978_p() != null) list.add(EnumChatFormatting.BLUE + "Ammo Loaded: " + tag.func_74762_e("clipCount") + " / " + this.clipSize);
        // Remaining durability is the maximum minus damage taken: 500 - 120 shows 380 / 500.
        list.add(EnumChatFormatting.BLUE + "Durability: " + (this.durability - getDamage(itemStack)) + " / "+this.durability);
        
        list.add("");
        
        // 42 is the left shift key
        if (!Keyboard.isKeyDown(42)) list.add("Press shift for more info.");
        
        if (Keyboard.isKeyDown(42)) {
        
        	list.add(EnumChatFormatting.RED + "Base Stats:");
        	list.add(EnumChatFormatting.RED + "+" + (int)this.damage + " Laser Damage");
        	list.add(EnumChatFormatting.RED + "Ammo Type: " + this.ammoType.func_77653_i(new ItemStack(ammoType)));
        	list.add(EnumChatFormatting.RED + "Fire Rate: " + this.shotTime);
        	// reloadTime is in ticks here, so this shows ticks divided by 20. For example, 40
        	// ticks shows as 2.0.
        	list.add(EnumChatFormatting.RED + "Reload Rate: " + this.reloadTime / 20.0D);
        	list.add(EnumChatFormatting.RED + "Spread: " + this.spread);
        
        }
                
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	public int getClipSize() {
		
		// Returns the configured capacity, not the rounds loaded in any stack.
		return clipSize;
		
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	
    @SideOnly(Side.CLIENT)
    public boolean func_77662_d() {
    	
        // Asks the client to render the gun held like a tool.
        return true;
        
    }
    
	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    
    public boolean func_77651_p()
    {
        return true;
    }
    
}
