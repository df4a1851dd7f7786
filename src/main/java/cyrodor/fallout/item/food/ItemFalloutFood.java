/*
 * Defines an eaten food item that passes food and saturation to ItemFood, adds a fixed radiation
 * amount to the eater's FalloutPlayer data, and shows that amount when it is positive.
 */
package cyrodor.fallout.item.food;

import cyrodor.fallout.Fallout;
import cyrodor.fallout.player.FalloutPlayer;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemFalloutFood extends ItemFood {

    public int radAmount;

    public ItemFalloutFood(int replenishAmount, float saturation, boolean wolfFavorite, int rads){
        super(replenishAmount, saturation, wolfFavorite);
        this.func_77637_a(Fallout.tabChems);
        radAmount = rads;

        Fallout.namesList.add(this);
    }

    @Override
    public EnumAction func_77661_b(ItemStack itemStack){
        return EnumAction.EAT;
    }

    @Override
    public void func_77849_c(ItemStack itemStack, World world, EntityPlayer player) {
        // Runs with the eating player, and radAmount goes straight to addRadiation, so a zero or
        // negative value is passed on as it is.
        FalloutPlayer props = FalloutPlayer.get(player);
        props.addRadiation(radAmount);
    }

    @Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced){
        // Nothing is listed for zero or negative amounts.
        if(radAmount > 0) list.add("+" + radAmount + " Rads");
    }
}
