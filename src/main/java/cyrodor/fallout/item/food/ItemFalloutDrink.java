/*
 * Defines a drinkable item that restores no food, holds rad, sleep and water amounts, registers
 * itself in Fallout.namesList under the chems tab, and writes those amounts as display lines.
 */
package cyrodor.fallout.item.food;

import cyrodor.fallout.Fallout;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

public class ItemFalloutDrink extends ItemFood {

    public int radAmount;
    public int sleepAmount;
    public int h2oAmount;

    public ItemFalloutDrink(int rads, int sleep, int h2o){
        super(0, 0.0F, false);
        this.func_77637_a(Fallout.tabChems);
        Fallout.namesList.add(this);
        radAmount = rads;
        sleepAmount = sleep;
        h2oAmount = h2o;
    }

    @Override
    public EnumAction func_77661_b(ItemStack itemStack){
        return EnumAction.DRINK;
    }

    @Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced){
        list.add("");
        // Rads appear only when positive, in blue.
        if(radAmount > 0) list.add(EnumChatFormatting.BLUE + "+" + radAmount + " Rads");
        list.add("");
        // Sleep and water always print, and a plus sign is added only above zero, so 3 shows as +3
        // while 0 or -2 print bare.
        if(sleepAmount > 0) list.add("SLP: " + "+" + sleepAmount);
        else list.add("SLP: " + sleepAmount);
        if(h2oAmount > 0) list.add("H2O: " + "+" + h2oAmount);
        else list.add("H2O: " + h2oAmount);
    }

}
