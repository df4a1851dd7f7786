/*
 * Implements a single-item gun that keeps loaded ammo, shot cooldown, reload timer and reloading
 * flag in the stack's NBT tag. func_77659_a fills an empty clip from the inventory, scales damage
 * by the player's guns skill and a potion effect, narrows spread when sneaking, and spawns an
 * EntityBullet once cooldown and reload allow; func_77663_a advances the timers each update. Both
 * act only when world.field_72995_K is false and create the tag on first use. func_77624_a
 * recomputes the same scaled damage for display.
 */
package cyrodor.fallout.item.gun;

import cyrodor.fallout.Fallout;
import cyrodor.fallout.entity.projectile.EntityBullet;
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

public class ItemGun extends ItemFallout {

    protected Item ammoType;
    public double reloadTime;
    public double shotTime;
    protected int clipSize;
    public float damage;
    private float baseDamage;
    public String fireSound;
    public String reloadSound;
    protected int durability;
    protected float spread;

    public ItemGun(Item ammo, String name, double reloadDelay, double shotDelay, int clip, float dam, String soundFire, String soundReload, int itemHealth, float weaponSpread){
        super(name);
        this.func_77625_d(1);
        this.func_77637_a(Fallout.tabPistols);
        ammoType = ammo;
        // Stored already multiplied by 25 and compared with the per-update reload counter, so a
        // delay of 2 needs 50 updates; the detailed stats divide by 25 again to show 2.0.
        reloadTime = (reloadDelay * 25);
        // Kept unscaled, since firing checks multiply it by 20, so 0.25 gives 5 updates between
        // shots.
        shotTime = shotDelay;
        clipSize = clip;
        damage = dam;
        baseDamage = damage;
        fireSound = "fallout:" + soundFire;
        reloadSound = "fallout:" + soundReload;
        this.func_77656_e(itemHealth);
        durability = itemHealth;
        spread = weaponSpread;
    }

    @Override
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player){
        if(!world.field_72995_K){
            // Creates the tag on first use with an empty clip, zeroed timers and no reload, so the
            // reads below find their keys.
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
                // A reload starts only when field_75098_d is false, the clip is empty and ammoType
                // is in the inventory; it sets isReloading, which blocks firing until func_77663_a
                // ends the reload.
                if(tag.func_74762_e("clipCount") == 0 && player.field_71071_by.func_146028_b(ammoType)) {
                    tag.func_74757_a("isReloading", true);
                    world.func_72956_a(player, reloadSound, 1.0f, 1.0f);
                    // Up to clipSize passes each take one ammo item while any remain and add one
                    // to clipCount, so 4 in stock with clipSize 6 loads 4.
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

            FalloutPlayer props = FalloutPlayer.get(player);
            // Guns skill scales damage from half at skill 0 to full at 100: damage 10 with skill
            // 40 gives 10 * (50 + 20) / 100 = 7.
            float actualDamage = (damage * ((50 + props.getSkillValue("guns") * 0.5f) / 100));
            // The potion check raises that by a quarter, so 7 becomes 8.75.
            if(player.func_82165_m(Potion.field_76420_g.field_76415_H)){
                actualDamage *= 1.25;
            }

            float newSpread = spread;
            // Sneaking narrows spread to 80 percent, so 5 becomes 4.
            if(player.func_70093_af())
                newSpread *= 0.8;

            // With field_75098_d set, only the cooldown gates firing, and ammo and stack damage
            // are left untouched.
            if(player.field_71075_bZ.field_75098_d){
                if(tag.func_74762_e("currentShotTime") >= shotTime * 20) {
                    world.func_72838_d(new EntityBullet(world, player, actualDamage, newSpread));
                    world.func_72956_a(player, fireSound, 1.0f, 1.0f);
                    tag.func_74768_a("currentShotTime", 0);
                }
            }
            else if(!player.field_71075_bZ.field_75098_d) {
                // Otherwise a shot needs a round, an elapsed cooldown and no reload in progress,
                // so the click that starts a reload does not also fire.
                if (tag.func_74762_e("clipCount") > 0 && tag.func_74762_e("currentShotTime") >= shotTime * 20 && !tag.func_74767_n("isReloading")) {
                    world.func_72838_d(new EntityBullet(world, player, actualDamage, newSpread));
                    world.func_72956_a(player, fireSound, 1.0f, 1.0f);
                    tag.func_74768_a("currentShotTime", 0);
                    tag.func_74768_a("clipCount", tag.func_74762_e("clipCount") - 1);
                    // Each real shot spends one round and one point of stack damage.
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

            // The cooldown counter stops once past shotTime * 20, which caps it one above the
            // threshold.
            if(tag.func_74762_e("currentShotTime") <= shotTime * 20)
                tag.func_74768_a("currentShotTime", tag.func_74762_e("currentShotTime") + 1);

            if(tag.func_74767_n("isReloading") && tag.func_74762_e("currentReloadTime") <= reloadTime)
                tag.func_74768_a("currentReloadTime", tag.func_74762_e("currentReloadTime") + 1);

            // Clearing the flag before the reset below lets the update that reaches reloadTime
            // also zero the counter, ready for the next reload.
            if(tag.func_74762_e("currentReloadTime") >= reloadTime)
                tag.func_74757_a("isReloading", false);

            if(!tag.func_74767_n("isReloading"))
                tag.func_74768_a("currentReloadTime", 0);
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced){
        /** Tag Variable to check for information **/
        NBTTagCompound tag = itemstack.func_77978_p();

        list.add("");

        //FalloutPlayer Properties
        FalloutPlayer props = FalloutPlayer.get(player);
        // Same formula as firing, so the shown damage follows current skill and potion state; the
        // cast to int drops the fraction, and 8.75 shows as +8.
        float displayDamage = (damage * ((50 + props.getSkillValue("guns") * 0.5f) / 100));
        if(player.func_82165_m(Potion.field_76420_g.field_76415_H)){
            displayDamage *= 1.25;
        }

        list.add(EnumChatFormatting.BLUE + "+" + (int)displayDamage + " Bullet Damage");

        if(itemstack.func_77978_p() != null)
            list.add(EnumChatFormatting.BLUE + "Ammo Loaded: " + tag.func_74762_e("clipCount") + " / " + clipSize);

        // Remaining durability is max minus current damage, so 200 and 15 give 185 / 200.
        list.add(EnumChatFormatting.BLUE + "Durability: " + (durability - this.getDamage(itemstack)) + " / " + durability);

        list.add("");

        if(!Keyboard.isKeyDown(Keyboard.KEY_LSHIFT))
            list.add("Press shift for more info.");

        // Holding left shift swaps the hint for base stats, which show the unscaled damage.
        if(Keyboard.isKeyDown(Keyboard.KEY_LSHIFT)){
            list.add(EnumChatFormatting.RED + "Base Stats:");
            list.add(EnumChatFormatting.RED + "+" +(int)damage + " Bullet Damage");
            list.add(EnumChatFormatting.RED + "Ammo Type: " + ammoType.func_77653_i(new ItemStack(ammoType)));
            list.add(EnumChatFormatting.RED + "Fire Rate: " +shotTime);
            list.add(EnumChatFormatting.RED + "Reload Speed: " + reloadTime / 25);
            list.add(EnumChatFormatting.RED + "Spread: " + spread);
        }
    }

    @Override
    public boolean func_77651_p(){
        return true;
    }

    public int getClipSize(){
        return clipSize;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public boolean func_77662_d(){
        return true;
    }

}
