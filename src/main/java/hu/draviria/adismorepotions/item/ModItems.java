/*
 * Declares ten plain crystal items in the adismorepotions namespace through one deferred register.
 * Each field is a handle, and its item exists only after ITEMS has been attached to an event bus
 * and the item registry event has fired; calling get() before that fails. ModCreativeTabs lists
 * all ten through these handles.
 */
package hu.draviria.adismorepotions.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    /**
     * Queues registrations instead of creating items now. Each entry's supplier runs once during
     * the registry event, and registering the same name twice in this register throws.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "adismorepotions");

    /**
     * Default Item.Properties give a stack size of 64 and no custom behavior. The id becomes
     * adismorepotions:electric_crystal, and every field below follows the same pattern.
     */
    public static final RegistryObject<Item> ELECTRIC_CRYSTAL =
            ITEMS.register("electric_crystal",
                    () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> BATTLE_CRYSTAL =
            ITEMS.register("battle_crystal",
                    () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ECHO_CRYSTAL =
            ITEMS.register("echo_crystal",
                    () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> INFERNO_CRYSTAL =
            ITEMS.register("inferno_crystal",
                    () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MINER_CRYSTAL =
            ITEMS.register("miner_crystal",
                    () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RANGE_SHIELD_CRYSTAL =
            ITEMS.register("range_shield_crystal",
                    () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> QUANTUM_CRYSTAL =
            ITEMS.register("quantum_crystal",
                    () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PHOENIX_CRYSTAL =
            ITEMS.register("phoenix_crystal",
                    () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TECHNOMANCER_CRYSTAL =
            ITEMS.register("technomancer_crystal",
                    () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ROCKET_CRYSTAL =
            ITEMS.register("rocket_crystal",
                    () -> new Item(new Item.Properties()));
}
