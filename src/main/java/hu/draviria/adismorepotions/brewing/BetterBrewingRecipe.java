/*
 * Generic recipe built from three fixed stacks. A candidate input or ingredient matches when
 * ItemStack.m_150942_ accepts it against the stored stack, and a match gives back the stored
 * output.
 */
package hu.draviria.adismorepotions.brewing;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.brewing.IBrewingRecipe;

public class BetterBrewingRecipe implements IBrewingRecipe {
    /**
     * All three are set once in the constructor and reused for every comparison and result.
     */
    private final ItemStack input;
    private final ItemStack ingredient;
    private final ItemStack output;

    public BetterBrewingRecipe(ItemStack input, ItemStack ingredient, ItemStack output) {
        this.input = input;
        this.ingredient = ingredient;
        this.output = output;
    }

    @Override
    public boolean isInput(ItemStack stack) {
        return ItemStack.m_150942_(input, stack);
    }

    @Override
    public boolean isIngredient(ItemStack stack) {
        return ItemStack.m_150942_(ingredient, stack);
    }

    @Override
    public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        if (isInput(input) && isIngredient(ingredient)) {
            // Returns m_41777_ of the stored output rather than the field itself.
            return output.m_41777_();
        }
        return ItemStack.f_41583_;
    }
}
