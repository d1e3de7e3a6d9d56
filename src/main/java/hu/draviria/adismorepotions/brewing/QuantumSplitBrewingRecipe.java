/*
 * Brewing recipe that turns an Items.f_42589_ stack carrying Potions.f_43602_, plus
 * ModItems.QUANTUM_CRYSTAL, into a new Items.f_42589_ stack set to
 * ModPotions.QUANTUM_SPLIT_POTION.
 */
package hu.draviria.adismorepotions.brewing;

import hu.draviria.adismorepotions.item.ModItems;
import hu.draviria.adismorepotions.potion.ModPotions;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.common.brewing.IBrewingRecipe;

public class QuantumSplitBrewingRecipe
        implements IBrewingRecipe {

    @Override
    public boolean isInput(ItemStack input) {

        // Both the item and its potion must match; a different item carrying Potions.f_43602_ is
        // refused.
        return input.m_41720_() == Items.f_42589_
                && PotionUtils.m_43579_(input) == Potions.f_43602_;
    }

    @Override
    public boolean isIngredient(ItemStack ingredient) {

        return ingredient.m_41720_() == ModItems.QUANTUM_CRYSTAL.get();
    }

    @Override
    public ItemStack getOutput(ItemStack input, ItemStack ingredient) {

        if (!isInput(input) || !isIngredient(ingredient)) {
            return ItemStack.f_41583_;
        }

        // The value from m_43549_ on a fresh stack is returned directly as the output.
        return PotionUtils.m_43549_(new ItemStack(Items.f_42589_), ModPotions.QUANTUM_SPLIT_POTION.get());
    }
}
