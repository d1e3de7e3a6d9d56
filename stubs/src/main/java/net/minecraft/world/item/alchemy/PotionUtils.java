// Stand-in for the game's PotionUtils: a stack's potion lives in its tag under "Potion".
package net.minecraft.world.item.alchemy;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class PotionUtils {

    public static Potion m_43579_(ItemStack stack) {
        return m_43577_(stack.getTag());
    }

    /**
     * A missing tag, key or name reads as Potions.EMPTY.
     */
    public static Potion m_43577_(CompoundTag tag) {
        Potion potion = tag == null ? null : ForgeRegistries.POTIONS.getValue(new ResourceLocation(tag.getString("Potion")));
        return potion == null ? Potions.EMPTY : potion;
    }

    public static ItemStack m_43549_(ItemStack stack, Potion potion) {
        if (potion == Potions.EMPTY) {
            stack.getOrCreateTag().remove("Potion");
        } else {
            stack.getOrCreateTag().putString("Potion", ForgeRegistries.POTIONS.getKey(potion).toString());
        }
        return stack;
    }
}
