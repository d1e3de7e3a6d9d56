/*
 * Adds twelve brewing recipes, one new object per potion, to Forge's global brewing registry in a
 * single pass.
 */
package hu.draviria.adismorepotions.registry;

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

import net.minecraftforge.common.brewing.BrewingRecipeRegistry;

public class ModBrewing {

    /**
     * Each call appends new recipe objects, so a second call would register every recipe again.
     * When a brew is looked up, Forge's registry returns the first recipe whose output is not
     * empty. If two recipes accept the same input and ingredient, the one added earlier in this
     * list wins.
     */
    public static void registerBrewingRecipes() {
        BrewingRecipeRegistry.addRecipe(new BattleBrewingRecipe());
        BrewingRecipeRegistry.addRecipe(new ElectricBrewingRecipe());
        BrewingRecipeRegistry.addRecipe(new MagnetBrewingRecipe());
        BrewingRecipeRegistry.addRecipe(new TntBrewingRecipe());
        BrewingRecipeRegistry.addRecipe(new EchoVisionBrewingRecipe());
        BrewingRecipeRegistry.addRecipe(new InfernoBrewingRecipe());
        BrewingRecipeRegistry.addRecipe(new MinerBrewingRecipe());
        BrewingRecipeRegistry.addRecipe(new RangeShieldBrewingRecipe());
        BrewingRecipeRegistry.addRecipe(new QuantumSplitBrewingRecipe());
        BrewingRecipeRegistry.addRecipe(new PhoenixRebirthBrewingRecipe());
        BrewingRecipeRegistry.addRecipe(new TechnomancerOverclockBrewingRecipe());
        // Added last, so it is checked last among these twelve.
        BrewingRecipeRegistry.addRecipe(new RocketAuraBrewingRecipe());
    }


}
