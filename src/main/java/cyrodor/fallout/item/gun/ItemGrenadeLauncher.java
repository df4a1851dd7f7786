/*
 * Implements a single-item grenade launcher whose loaded ammo, shot cooldown, reload timer and
 * reloading flag live in the stack's NBT tag, not in the item object. func_77659_a fills an empty
 * clip from the player's inventory and, once cooldown and reload allow, spawns an
 * EntitySmallGrenade; func_77663_a advances both timers on each update. Both act only when
 * world.field_72995_K is false and create the tag on first use. func_77624_a reads the same tag to
 * show loaded ammo beside fixed stats.
 */
package cyrodor.fallout.item.gun;

import cyrodor.fallout.Fallout;
import cyrodor.fallout.entity.projectile.EntitySmallGrenade;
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

public class ItemGrenadeLauncher extends ItemFallout {

    protected Item ammoType;
    /**
     * Compared directly with the currentReloadTime counter, so it counts update calls rather than
     * seconds.
     */
    public double reloadTime;
    /**
     * Multiplied by 20 to give the number of update calls between shots, so 0.5 means 10.
     */
    public double shotTime;
    public int clipSize;
    private float explosionSize;
    public String fireSound;
    public String reloadSound;
    public int durability;
    public int clipCount = 0;
    public int currentShotTime = 0;
    public int currentReloadTime = 0;

    public ItemGrenadeLauncher(Item ammo, String name, double reloadDelay, double shotDelay, int clip, float size, String sound, int itemHealth){
        super(name);
        this.field_77777_bU = 1;
        this.func_77637_a(Fallout.tabEnergy);
        ammoType = ammo;
        reloadTime = reloadDelay;
        shotTime = shotDelay;
        clipSize = clip;
        explosionSize = size;
        fireSound = "fallout:" + sound;
        // The launcher is given one sound, and its reload plays it too.
        reloadSound = fireSound;
        // Max damage and the durability field hold the same value, so the display can subtract
        // current damage from it.
        this.func_77656_e(itemHealth);
        durability = itemHealth;
    }

    @Override
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player){
        if(!world.field_72995_K) {
            // The tag is created on first use with an empty clip and cleared timers, so the reads
            // below find their keys.
            if(itemstack.func_77978_p() == null){
                itemstack.func_77982_d(new NBTTagCompound());
                itemstack.func_77978_p().func_74768_a("clipCount", 0);
                itemstack.func_77978_p().func_74768_a("currentReloadTime", 0);
                itemstack.func_77978_p().func_74768_a("currentShotTime", 0);
                itemstack.func_77978_p().func_74757_a("isReloading", false);
                System.out.println("rightClick tag created");
            }

            NBTTagCompound tag = itemstack.func_77978_p();

            if(!player.field_71075_bZ.field_75098_d) {
                // A reload starts only when field_75098_d is false, the clip is empty and the
                // inventory holds ammoType.
                if(tag.func_74762_e("clipCount") == 0 && player.field_71071_by.func_146028_b(ammoType)) {
                    tag.func_74757_a("isReloading", true);
                    world.func_72956_a(player, reloadSound, 1.0f, 1.0f);
                    // Each of the clipSize passes removes one ammo item while any remain and adds
                    // one to clipCount, so 5 in stock with clipSize 3 loads 3, while 2 in stock
                    // loads 2.
                    for (int i = 0; i < clipSize; i++) {
                        if(player.field_71071_by.func_146028_b(ammoType) && tag.func_74762_e("clipcount") < clipSize) {
                            player.field_71071_by.func_146026_a(ammoType);
                            player.field_71071_by.func_70296_d();
                            player.field_71069_bz.func_75142_b();
                            tag.func_74768_a("clipCount", tag.func_74762_e("clipCount") + 1);
                        }
                    }
                }
            }

            // With field_75098_d set, only the shot cooldown gates firing: no ammo is spent and
            // the stack takes no wear.
            if(player.field_71075_bZ.field_75098_d){
                if(tag.func_74762_e("currentShotTime") >= shotTime * 20) {
                    world.func_72838_d(new EntitySmallGrenade(world, player, explosionSize));
                    world.func_72956_a(player, fireSound, 1.0f, 1.0f);
                    tag.func_74768_a("currentShotTime", 0);
                }
            }
            else if(!player.field_71075_bZ.field_75098_d) {
                // Otherwise a shot needs a loaded round, an elapsed cooldown and no reload in
                // progress, and a reload begun above leaves isReloading true, so the click that
                // reloads never also fires.
                if (tag.func_74762_e("clipCount") > 0 && tag.func_74762_e("currentShotTime") >= shotTime * 20 && !tag.func_74767_n("isReloading")) {
                    world.func_72838_d(new EntitySmallGrenade(world, player, explosionSize));
                    world.func_72956_a(player, fireSound, 1.0f, 1.0f);
                    tag.func_74768_a("currentShotTime", 0);
                    tag.func_74768_a("clipCount", tag.func_74762_e("clipCount") - 1);
                    // Each real shot costs one round and one point of stack damage.
                    itemstack.func_77972_a(1, player);
                }
            }

        }
        return itemstack;
    }

    @Override
    public void func_77663_a(ItemStack itemstack, World world, Entity entity, int metadata, boolean isSelected){
        if(!world.field_72995_K){
            if(itemstack.func_77978_p() == null){
                itemstack.func_77982_d(new NBTTagCompound());
                itemstack.func_77978_p().func_74768_a("clipCount", 0);
                itemstack.func_77978_p().func_74768_a("currentReloadTime", 0);
                itemstack.func_77978_p().func_74768_a("currentShotTime", 0);
                System.out.println("onUpdate tag created");
            }

            NBTTagCompound tag = itemstack.func_77978_p();

            // The shot counter stops rising once past shotTime * 20, so with shotTime 0.5 it rests
            // at 11 instead of growing without limit.
            if(tag.func_74762_e("currentShotTime") <= shotTime * 20)
                tag.func_74768_a("currentShotTime", tag.func_74762_e("currentShotTime") + 1);

            if(tag.func_74767_n("isReloading") && tag.func_74762_e("currentReloadTime") <= reloadTime)
                tag.func_74768_a("currentReloadTime", tag.func_74762_e("currentReloadTime") + 1);

            // Clearing the flag before the reset below means the update that reaches reloadTime
            // also zeroes the counter; with reloadTime 40, the fortieth reloading update ends the
            // reload.
            if(tag.func_74762_e("currentReloadTime") >= reloadTime)
                tag.func_74757_a("isReloading", false);

            if(!tag.func_74767_n("isReloading"))
                tag.func_74768_a("currentReloadTime", 0);
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced){
        list.add("");

        FalloutPlayer.get(player);

        /** Tag Variable to check for information **/
        NBTTagCompound tag = itemstack.func_77978_p();

        list.add(EnumChatFormatting.BLUE + "Explosion Size: " + explosionSize);

        // Loaded ammo shows only once the tag exists, because before the first use or update there
        // is no clipCount to read.
        if(itemstack.func_77978_p() != null)
            list.add(EnumChatFormatting.BLUE + "Ammo Loaded: " + tag.func_74762_e("clipCount") + " / " + clipSize);

        // Remaining durability is max minus current damage, so 100 max with 30 damage shows 70 /
        // 100.
        list.add(EnumChatFormatting.BLUE + "Durability: " + (durability - this.getDamage(itemstack)) + " / " + durability);

        list.add("");

        // Left shift switches between the short hint and the base stats, read from live keyboard
        // state each time the list is built.
        if(!Keyboard.isKeyDown(Keyboard.KEY_LSHIFT))
            list.add("Press shift for more info.");

        if(Keyboard.isKeyDown(Keyboard.KEY_LSHIFT)){
            list.add(EnumChatFormatting.RED + "Base Stats:");
            list.add(EnumChatFormatting.RED + "Ammo Type: " + ammoType.func_77653_i(new ItemStack(ammoType)));
            list.add(EnumChatFormatting.RED + "Fire Rate: " +shotTime);
            list.add(EnumChatFormatting.RED + "Reload Speed: " + reloadTime);
            list.add(EnumChatFormatting.RED + "Spread: " + (double)1);
        }
    }

}
