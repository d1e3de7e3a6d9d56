/*
 * Registers one brewing recipe at common setup: an Items.f_42589_ stack holding Potions.f_43602_
 * plus an Items.f_42416_ ingredient brews the same item holding ModPotions.MAGNET_POTION. The work
 * goes through enqueueWork, so it runs on the main thread after the parallel setup stage, not
 * inside it.
 */
package hu.draviria.adismorepotions.event;

import hu.draviria.adismorepotions.potion.ModPotions;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.crafting.StrictNBTIngredient;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "adismorepotions", bus = Mod.EventBusSubscriber.Bus.MOD)
public class BrewingEvents {

    @SubscribeEvent
    public static void onCommonSetup(FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {

            // Base potion: Awkward potion
            ItemStack magnetPotionStack =
                    PotionUtils.m_43549_(
                            new ItemStack(Items.f_42589_),
                            ModPotions.MAGNET_POTION.get()
                    );
            // Both stacks start from a fresh item of the same kind and differ only in the potion
            // PotionUtils.m_43549_ stores on them.
            ItemStack awkwardPotionStack =
                    PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43602_);

            // StrictNBTIngredient accepts the base only when its tag matches awkwardPotionStack's,
            // so the same item holding any other potion is not accepted.
            BrewingRecipeRegistry.addRecipe(
                    StrictNBTIngredient.of(awkwardPotionStack), // Base
                    Ingredient.m_43929_(Items.f_42416_),
                    magnetPotionStack
            );
        });
    }
}
