/*
 * Entry point of the mod. The loader constructs this class, which attaches the mod's deferred
 * registers for effects, items, potions, entities, sounds and particles to the mod event bus, sets
 * up networking and subscribes setup to the common setup event. Brewing recipes are added only
 * later, inside setup, because each recipe reads registry objects through get(), and those are
 * filled by the registry events that the constructor has just hooked up.
 */
package hu.draviria.adismorepotions;

import hu.draviria.adismorepotions.brewing.BattleBrewingRecipe;
import hu.draviria.adismorepotions.brewing.EchoVisionBrewingRecipe;
import hu.draviria.adismorepotions.brewing.ElectricBrewingRecipe;
import hu.draviria.adismorepotions.brewing.InfernoBrewingRecipe;
import hu.draviria.adismorepotions.brewing.MagnetBrewingRecipe;
import hu.draviria.adismorepotions.brewing.MinerBrewingRecipe;
import hu.draviria.adismorepotions.brewing.PhoenixRebirthBrewingRecipe;
import hu.draviria.adismorepotions.brewing.QuantumSplitBrewingRecipe;
import hu.draviria.adismorepotions.brewing.RangeShieldBrewingRecipe;
import hu.draviria.adismorepotions.brewing.RocketAuraBrewingRecipe;
import hu.draviria.adismorepotions.brewing.TechnomancerOverclockBrewingRecipe;
import hu.draviria.adismorepotions.brewing.TntBrewingRecipe;
import hu.draviria.adismorepotions.effect.ModEffects;
import hu.draviria.adismorepotions.item.ModItems;
import hu.draviria.adismorepotions.network.ModNetwork;
import hu.draviria.adismorepotions.potion.ModPotions;
import hu.draviria.adismorepotions.registry.ModCreativeTabs;
import hu.draviria.adismorepotions.registry.ModEntities;
import hu.draviria.adismorepotions.registry.ModParticles;
import hu.draviria.adismorepotions.sound.ModSounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(AdisMorePotions.MOD_ID)
public class AdisMorePotions {

    /**
     * Namespace for every id the mod creates. ModClientSetup repeats it as a literal in its
     * annotation, so a change here must be made there too.
     */
    public static final String MOD_ID = "adismorepotions";

    /**
     * Builds an id in the mod's namespace; for example rl("magnet_field") gives
     * adismorepotions:magnet_field.
     */
    public static ResourceLocation rl(String path) {
        return new ResourceLocation(MOD_ID, path);
    }

    public AdisMorePotions() {

        // This is the mod bus, not the game event bus, because deferred registers and lifecycle
        // events such as FMLCommonSetupEvent are posted on it.
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        // Each register is attached in the constructor so that it is already on the bus when that
        // bus fires its registry events.
        ModEffects.EFFECTS.register(bus);
        ModItems.ITEMS.register(bus);
        ModPotions.POTIONS.register(bus);
        ModEntities.ENTITIES.register(bus);
        ModSounds.SOUNDS.register(bus);
        ModParticles.PARTICLES.register(bus);
        // Touch the creative tab so its class gets loaded
        ModCreativeTabs.MAIN_TAB.toString();

        ModNetwork.register();
        bus.addListener(this::setup);
    }

    private void setup(final FMLCommonSetupEvent event) {

        // enqueueWork defers the lambda to run on the main thread instead of the parallel setup
        // threads, so additions to BrewingRecipeRegistry happen one at a time.
        event.enqueueWork(() -> {

            // Each recipe below tests a differently named ingredient, so which recipe answers a
            // given potion and ingredient does not hinge on the order of these calls.
            BrewingRecipeRegistry.addRecipe(new BattleBrewingRecipe());
            BrewingRecipeRegistry.addRecipe(new MagnetBrewingRecipe());
            BrewingRecipeRegistry.addRecipe(new TntBrewingRecipe());
            BrewingRecipeRegistry.addRecipe(new ElectricBrewingRecipe());

            BrewingRecipeRegistry.addRecipe(new EchoVisionBrewingRecipe());
            BrewingRecipeRegistry.addRecipe(new InfernoBrewingRecipe());
            BrewingRecipeRegistry.addRecipe(new MinerBrewingRecipe());
            BrewingRecipeRegistry.addRecipe(new RangeShieldBrewingRecipe());
            BrewingRecipeRegistry.addRecipe(new QuantumSplitBrewingRecipe());
            BrewingRecipeRegistry.addRecipe(new PhoenixRebirthBrewingRecipe());

            BrewingRecipeRegistry.addRecipe(new TechnomancerOverclockBrewingRecipe());

            BrewingRecipeRegistry.addRecipe(new RocketAuraBrewingRecipe());
        });
    }
}
