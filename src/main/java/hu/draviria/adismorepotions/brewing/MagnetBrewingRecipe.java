/*
 * Brewing recipe that turns a stack carrying Potions.f_43602_, plus the item Items.f_42416_, into
 * a new Items.f_42589_ stack set to ModPotions.MAGNET_POTION.
 */
package hu.draviria.adismorepotions.brewing;

import hu.draviria.adismorepotions.potion.ModPotions;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.common.brewing.IBrewingRecipe;

/**
 * Awkward Potion + Iron Ingot -> Magnet Potion
 */
public class MagnetBrewingRecipe implements IBrewingRecipe {

    @Override
    public boolean isInput(ItemStack input) {

        // Only the potion is compared, not the item, so any stack carrying Potions.f_43602_
        // passes.
        return PotionUtils.m_43579_(input) == Potions.f_43602_;
    }

    @Override
    public boolean isIngredient(ItemStack ingredient) {

        // The ingredient is an item from the base game rather than one of ModItems.
        return ingredient.m_41720_() == Items.f_42416_;
    }

    @Override
    public ItemStack getOutput(ItemStack input, ItemStack ingredient) {

        // Both tests are rerun here, and a failed pair falls through to ItemStack.f_41583_.
        if (isInput(input) && isIngredient(ingredient)) {

            ItemStack potion = new ItemStack(Items.f_42589_);

            PotionUtils.m_43549_(
                    potion,
                    ModPotions.MAGNET_POTION.get()
            );

            return potion;
        }

        return ItemStack.f_41583_;
    }
}
