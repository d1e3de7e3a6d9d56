// Stand-in for the game's Item.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {

    /**
     * Ignores the properties, unlike the game.
     */
    public Item(Item.Properties properties) {
    }

    @Override
    public Item asItem() {
        return this;
    }

    public ItemStack m_7968_() {
        return new ItemStack(this);
    }

    public static class Properties {
    }
}
