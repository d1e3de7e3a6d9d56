/*
 * Brewing recipe that turns a stack carrying Potions.f_43602_, plus ModItems.BATTLE_CRYSTAL, into
 * a new Items.f_42589_ stack set to ModPotions.BATTLE_POTION.
 */
package hu.draviria.adismorepotions.brewing;

import hu.draviria.adismorepotions.item.ModItems;
import hu.draviria.adismorepotions.potion.ModPotions;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.common.brewing.IBrewingRecipe;

/**
 * Awkward Potion + Battle Crystal -> Battle Potion
 */
public class BattleBrewingRecipe implements IBrewingRecipe {

    @Override
    public boolean isInput(ItemStack input) {
        // Only the potion read by m_43579_ is compared, not the item, so any stack carrying
        // Potions.f_43602_ passes.
        return PotionUtils.m_43579_(input) == Potions.f_43602_;
    }

    @Override
    public boolean isIngredient(ItemStack ingredient) {
        return ingredient.m_41720_() == ModItems.BATTLE_CRYSTAL.get();
    }

    @Override
    public ItemStack getOutput(ItemStack input, ItemStack ingredient) {

        // getOutput repeats both tests itself, and ItemStack.f_41583_ is what a failed pair gets.
        if (!isInput(input) || !isIngredient(ingredient)) {

            return ItemStack.f_41583_;
        }

        // The output is always a fresh Items.f_42589_ stack, whatever the input item was.
        ItemStack potion =
                new ItemStack(Items.f_42589_);

        PotionUtils.m_43549_(
                potion,
                ModPotions.BATTLE_POTION.get()
        );

        return potion;
    }
}
