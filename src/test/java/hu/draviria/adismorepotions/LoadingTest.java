/*
 * Loads the mod once, then checks what loading left behind: registry entries under the mod's
 * namespace, the network channel's messages, the creative tab and the brewing recipes. The helpers
 * bottle and brew wrap PotionUtils and BrewingRecipeRegistry so that tests compare potions by
 * identity, with null meaning that the pair brews nothing. The registries, the recipe list and the
 * tab list are static, so every test sees the same loaded state.
 * strictRecipeAndModBrewingShareTheRegistry also leaves extra recipes behind for any test that
 * runs after it.
 */
package hu.draviria.adismorepotions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import hu.draviria.adismorepotions.brewing.BetterBrewingRecipe;
import hu.draviria.adismorepotions.brewing.MagnetBrewingRecipe;
import hu.draviria.adismorepotions.item.ModItems;
import hu.draviria.adismorepotions.network.ModNetwork;
import hu.draviria.adismorepotions.potion.ModPotions;
import hu.draviria.adismorepotions.registry.ModBrewing;
import hu.draviria.adismorepotions.registry.ModCreativeTabs;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

class LoadingTest {

    /**
     * JUnit runs this once for the class, before any test, so every test reads the state of a
     * single load.
     */
    @BeforeAll
    static void load() {
        ModLoader.load();
    }

    /**
     * Drops keys from other namespaces and keeps the registry's own key order, which the List.of
     * assertions below depend on.
     */
    private static List<String> names(IForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(key -> key.getNamespace().equals(AdisMorePotions.MOD_ID))
                .map(ResourceLocation::getPath).toList();
    }

    /**
     * Returns a new stack of the given item with the potion applied through PotionUtils.m_43549_.
     */
    private static ItemStack bottle(Item item, Potion potion) {
        return PotionUtils.m_43549_(new ItemStack(item), potion);
    }

    /**
     * Returns null when the registry's output stack tests true for m_41619_, and otherwise the
     * potion read back from that stack, so assertSame(null, brew(...)) asserts that no recipe
     * accepts the pair.
     */
    private static Potion brew(ItemStack input, Item ingredient) {
        ItemStack output = BrewingRecipeRegistry.getOutput(input, new ItemStack(ingredient));
        return output.m_41619_() ? null : PotionUtils.m_43579_(output);
    }

    @Test
    void loadingFillsEveryRegistryAndTheChannel() {
        // Twelve effects, one for each potion, in the registry's key order.
        assertEquals(List.of("battle", "electric", "magnet_effect", "tnt_effect", "echo_vision", "inferno", "miner",
                "range_shield", "quantum_split", "phoenix_rebirth", "technomancer_overclock", "rocket_aura"), names(ForgeRegistries.MOB_EFFECTS));
        // Ten mod items against twelve potions: the crystals cover ten recipes, and the magnet and
        // TNT recipes use the two game items Items.f_42416_ and Items.f_42403_.
        assertEquals(10, names(ForgeRegistries.ITEMS).size());
        assertEquals(12, names(ForgeRegistries.POTIONS).size());
        assertEquals(List.of("magnet_field", "magnet_arrow", "quantum_clone", "homing_rocket"), names(ForgeRegistries.ENTITY_TYPES));
        assertEquals(List.of("discharge", "overclock_hum", "emp_boom", "rocket_fly", "rocket_hit", "phoenix_screech"), names(ForgeRegistries.SOUND_EVENTS));
        assertEquals(List.of("phoenix_flame"), names(ForgeRegistries.PARTICLE_TYPES));

        assertEquals("adismorepotions:network", ModNetwork.CHANNEL.getName().toString());
        // Indices start at 0 and follow registration order, so adding a message before these would
        // shift both of them.
        assertEquals(List.of("0 PhoenixShakePacket", "1 PhoenixFlashPacket"), ModNetwork.CHANNEL.getMessages().stream()
                .map(message -> message.index() + " " + message.type().getSimpleName()).toList());
        assertTrue(CreativeModeTab.TABS.contains(ModCreativeTabs.MAIN_TAB));
    }

    @Test
    void awkwardPotionBrewsWithEachIngredientIntoItsPotion() {
        // Map.ofEntries throws IllegalArgumentException on a duplicate key, so every ingredient
        // here must be distinct; the iteration order is unspecified, which does not matter because
        // each entry is checked on its own.
        Map<Item, RegistryObject<Potion>> recipes = Map.ofEntries(
                Map.entry(ModItems.BATTLE_CRYSTAL.get(), ModPotions.BATTLE_POTION),
                Map.entry(ModItems.ELECTRIC_CRYSTAL.get(), ModPotions.ELECTRIC_POTION),
                Map.entry(Items.f_42416_, ModPotions.MAGNET_POTION),
                Map.entry(Items.f_42403_, ModPotions.TNT_POTION),
                Map.entry(ModItems.ECHO_CRYSTAL.get(), ModPotions.ECHO_VISION_POTION),
                Map.entry(ModItems.INFERNO_CRYSTAL.get(), ModPotions.INFERNO_POTION),
                Map.entry(ModItems.MINER_CRYSTAL.get(), ModPotions.MINER_POTION),
                Map.entry(ModItems.RANGE_SHIELD_CRYSTAL.get(), ModPotions.RANGE_SHIELD_POTION),
                Map.entry(ModItems.QUANTUM_CRYSTAL.get(), ModPotions.QUANTUM_SPLIT_POTION),
                Map.entry(ModItems.PHOENIX_CRYSTAL.get(), ModPotions.PHOENIX_REBIRTH_POTION),
                Map.entry(ModItems.TECHNOMANCER_CRYSTAL.get(), ModPotions.TECHNOMANCER_OVERCLOCK_POTION),
                Map.entry(ModItems.ROCKET_CRYSTAL.get(), ModPotions.ROCKET_AURA_POTION));

        recipes.forEach((ingredient, potion) -> {
            // The output must keep the input's item and carry the mapped potion. The same
            // ingredient on a Potions.WATER base must give nothing, which shows the recipes check
            // the base potion and not only the ingredient.
            ItemStack output = BrewingRecipeRegistry.getOutput(bottle(Items.f_42589_, Potions.f_43602_), new ItemStack(ingredient));
            assertSame(Items.f_42589_, output.m_41720_());
            assertSame(potion.get(), PotionUtils.m_43579_(output));
            assertSame(null, brew(bottle(Items.f_42589_, Potions.WATER), ingredient));
        });
        // An item that no recipe uses gives nothing, even on the correct base.
        assertSame(null, brew(bottle(Items.f_42589_, Potions.f_43602_), Items.ARROW));
    }

    @Test
    void splashAwkwardBrewsOnlyInTheRecipesThatCompareThePotionAlone() {
        // Same base potion but a different item. Only the battle, magnet and TNT recipes accept
        // it, because they compare just the potion; the other nine also compare the item and
        // reject it.
        ItemStack splash = bottle(Items.f_42736_, Potions.f_43602_);
        assertSame(ModPotions.BATTLE_POTION.get(), brew(splash, ModItems.BATTLE_CRYSTAL.get()));
        assertSame(ModPotions.MAGNET_POTION.get(), brew(splash, Items.f_42416_));
        assertSame(ModPotions.TNT_POTION.get(), brew(splash, Items.f_42403_));
        for (RegistryObject<Item> crystal : List.of(ModItems.ELECTRIC_CRYSTAL, ModItems.ECHO_CRYSTAL, ModItems.INFERNO_CRYSTAL,
                ModItems.MINER_CRYSTAL, ModItems.RANGE_SHIELD_CRYSTAL, ModItems.QUANTUM_CRYSTAL, ModItems.PHOENIX_CRYSTAL,
                ModItems.TECHNOMANCER_CRYSTAL, ModItems.ROCKET_CRYSTAL)) {
            assertSame(null, brew(splash, crystal.get()));
        }
    }

    @Test
    void strictRecipeAndModBrewingShareTheRegistry() {
        // Common setup added the twelve recipes and BrewingEvents' strict one.
        assertEquals(13, BrewingRecipeRegistry.getRecipes().size());
        // The tagged copy differs from awkward only by one extra NBT string.
        ItemStack awkward = bottle(Items.f_42589_, Potions.f_43602_);
        ItemStack tagged = awkward.m_41777_();
        tagged.getOrCreateTag().putString("Extra", "1");
        // Index 12 is the thirteenth and last recipe, so this assumes the strict recipe was added
        // after the twelve.
        var strict = BrewingRecipeRegistry.getRecipes().get(12);
        assertTrue(strict.isInput(awkward));
        // The strict recipe rejects the extra tag, while a fresh MagnetBrewingRecipe still accepts
        // it.
        assertFalse(strict.isInput(tagged));
        assertTrue(new MagnetBrewingRecipe().isInput(tagged));
        assertSame(ModPotions.MAGNET_POTION.get(), PotionUtils.m_43579_(strict.getOutput(awkward, new ItemStack(Items.f_42416_))));

        // A second registration appends rather than replacing: 13 + 12 = 25. This count stays in
        // place for any test that runs later.
        ModBrewing.registerBrewingRecipes();
        assertEquals(25, BrewingRecipeRegistry.getRecipes().size());
    }

    @Test
    void betterBrewingRecipeMatchesExactlyItsThreeStacks() {
        ItemStack awkward = bottle(Items.f_42589_, Potions.f_43602_);
        ItemStack output = bottle(Items.f_42589_, ModPotions.MINER_POTION.get());
        BetterBrewingRecipe recipe = new BetterBrewingRecipe(awkward, new ItemStack(Items.f_42403_), output);

        // A copy of the input still matches, so matching compares the stacks' contents, not their
        // identity.
        ItemStack brewed = recipe.getOutput(awkward.m_41777_(), new ItemStack(Items.f_42403_));
        assertTrue(ItemStack.m_150942_(output, brewed));
        // The same potion on a different item gives an empty stack, and so does a different
        // ingredient on the next line.
        assertTrue(recipe.getOutput(bottle(Items.f_42736_, Potions.f_43602_), new ItemStack(Items.f_42403_)).m_41619_());
        assertTrue(recipe.getOutput(awkward, new ItemStack(Items.f_42416_)).m_41619_());
    }

    @Test
    void creativeTabListsCrystalsThenFourBlocksOfPotions() {
        CreativeModeTab tab = ModCreativeTabs.MAIN_TAB;
        assertEquals("Mira's More Potions", tab.m_40786_().getString());
        assertSame(ModItems.ELECTRIC_CRYSTAL.get(), tab.m_6976_().m_41720_());

        NonNullList<ItemStack> items = NonNullList.create();
        tab.m_6151_(items);
        // 58 = 10 mod items + 4 base items × 12 potions.
        assertEquals(58, items.size());
        List<Item> crystals = ForgeRegistries.ITEMS.getKeys().stream().filter(key -> key.getNamespace().equals(AdisMorePotions.MOD_ID))
                .map(ForgeRegistries.ITEMS::getValue).toList();
        // The first ten entries are the mod's items, in registry key order.
        assertEquals(crystals, items.subList(0, 10).stream().map(ItemStack::m_41720_).toList());

        // This is the tab's own order, with electric first, which differs from the registration
        // order seen in the effect list.
        List<RegistryObject<Potion>> order = List.of(ModPotions.ELECTRIC_POTION, ModPotions.MAGNET_POTION, ModPotions.BATTLE_POTION,
                ModPotions.TNT_POTION, ModPotions.ECHO_VISION_POTION, ModPotions.INFERNO_POTION, ModPotions.MINER_POTION,
                ModPotions.RANGE_SHIELD_POTION, ModPotions.QUANTUM_SPLIT_POTION, ModPotions.PHOENIX_REBIRTH_POTION,
                ModPotions.TECHNOMANCER_OVERCLOCK_POTION, ModPotions.ROCKET_AURA_POTION);
        List<Item> bases = List.of(Items.f_42589_, Items.f_42736_, Items.f_42739_, Items.f_42738_);
        // Example: i = 13 is entry 23; i / 12 = 1 selects Items.f_42736_ and i % 12 = 1 selects
        // MAGNET_POTION.
        for (int i = 0; i < 48; i++) {
            ItemStack stack = items.get(10 + i);
            assertSame(bases.get(i / 12), stack.m_41720_());
            assertSame(order.get(i % 12).get(), PotionUtils.m_43579_(stack));
        }
    }
}
