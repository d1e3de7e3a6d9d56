/*
 * Defines one creative tab that lists every crystal from ModItems and every potion from
 * ModPotions. The tab is built once, when the class loads, but the registry handles are read only
 * inside its overridden methods, so loading this class does not touch them. The fill method
 * appends fifty-eight stacks: first the ten crystals, then the twelve potions placed on each of
 * four base items, Items.f_42589_, f_42736_, f_42739_ and f_42738_, in that order. Every group
 * uses the same potion order.
 */
package hu.draviria.adismorepotions.registry;

import hu.draviria.adismorepotions.item.ModItems;
import hu.draviria.adismorepotions.potion.ModPotions;

import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;

/**
 * Holds only the tab field and has no methods of its own.
 */
public class ModCreativeTabs {

    /**
     * An anonymous subclass stored in a static final field, so all callers share one instance. The
     * string given to the constructor is separate from the text m_40786_ returns.
     */
    public static final CreativeModeTab MAIN_TAB =
            new CreativeModeTab("adismorepotions_tab") {

                // Returns the electric crystal as a stack of one, the same crystal that comes
                // first in the fill method below.
                @Override
                public ItemStack m_6976_() {
                    // A new stack is built on every call. ModItems.ELECTRIC_CRYSTAL.get() fails if
                    // it runs before the item registry event.
                    return new ItemStack(ModItems.ELECTRIC_CRYSTAL.get());
                }

                @Override
                public Component m_40786_() {
                    // Each call returns a new Component made from one fixed string, and this is
                    // the only place that string appears.
                    return Component.m_237113_("Mira's More Potions");
                }

                // Appends to the list it is given and never clears it, so any stacks already in
                // the list stay in front. The order of the adds is the order of the entries. Every
                // call creates new stacks, so no entry is shared between calls.
                @Override
                public void m_6151_(NonNullList<ItemStack> items) {

                    // --- Crystals ---
                    items.add(new ItemStack(ModItems.ELECTRIC_CRYSTAL.get()));

                    // Crystals follow the declaration order in ModItems. A crystal added there
                    // shows up in the tab only after a matching line is added here.
                    items.add(new ItemStack(ModItems.BATTLE_CRYSTAL.get()));
                    items.add(new ItemStack(ModItems.ECHO_CRYSTAL.get()));
                    items.add(new ItemStack(ModItems.INFERNO_CRYSTAL.get()));
                    items.add(new ItemStack(ModItems.MINER_CRYSTAL.get()));
                    items.add(new ItemStack(ModItems.RANGE_SHIELD_CRYSTAL.get()));
                    items.add(new ItemStack(ModItems.QUANTUM_CRYSTAL.get()));
                    items.add(new ItemStack(ModItems.PHOENIX_CRYSTAL.get()));
                    items.add(new ItemStack(ModItems.TECHNOMANCER_CRYSTAL.get()));
                    // Tenth crystal; if the list started empty, the crystals now fill positions 0
                    // to 9.
                    items.add(new ItemStack(ModItems.ROCKET_CRYSTAL.get()));

                    // --- Potions ---
                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42589_),
                            ModPotions.ELECTRIC_POTION.get()
                    ));

                    // Like the electric entry above, each potion entry attaches the potion to a
                    // fresh Items.f_42589_ stack through PotionUtils.m_43549_ and adds the stack
                    // that call returns. The order used here (electric, magnet, battle, tnt and so
                    // on) differs from the declaration order in ModPotions.
                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42589_),
                            ModPotions.MAGNET_POTION.get()
                    ));

                    // Battle comes third here, although it is the first field in ModPotions. All
                    // four groups repeat this same order.
                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42589_),
                            ModPotions.BATTLE_POTION.get()
                    ));

                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42589_),
                            ModPotions.TNT_POTION.get()
                    ));

                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42589_),
                            ModPotions.ECHO_VISION_POTION.get()
                    ));

                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42589_),
                            ModPotions.INFERNO_POTION.get()
                    ));
                    // Miner is seventh in every group, so with an empty starting list this stack
                    // sits at position 16.
                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42589_),
                            ModPotions.MINER_POTION.get()
                    ));

                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42589_),
                            ModPotions.RANGE_SHIELD_POTION.get()
                    ));

                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42589_),
                            ModPotions.QUANTUM_SPLIT_POTION.get()
                    ));

                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42589_),
                            ModPotions.PHOENIX_REBIRTH_POTION.get()
                    ));

                    // In all four groups, the technomancer overclock entries carry the potion
                    // whose effect lasts 600 ticks rather than 3600.
                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42589_),
                            ModPotions.TECHNOMANCER_OVERCLOCK_POTION.get()
                    ));

                    // Last of the first group; the twelve potion stacks on f_42589_ now fill
                    // positions 10 to 21.
                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42589_),
                            ModPotions.ROCKET_AURA_POTION.get()
                    ));

                    // Second group starts here: the same twelve potions on Items.f_42736_, at
                    // positions 22 to 33 when the list started empty.
                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42736_),
                            ModPotions.ELECTRIC_POTION.get()
                    ));

                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42736_),
                            ModPotions.MAGNET_POTION.get()
                    ));

                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42736_),
                            ModPotions.BATTLE_POTION.get()
                    ));

                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42736_),
                            ModPotions.TNT_POTION.get()
                    ));

                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42736_),
                            ModPotions.ECHO_VISION_POTION.get()
                    ));

                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42736_),
                            ModPotions.INFERNO_POTION.get()
                    ));
                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42736_),
                            ModPotions.MINER_POTION.get()
                    ));

                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42736_),
                            ModPotions.RANGE_SHIELD_POTION.get()
                    ));

                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42736_),
                            ModPotions.QUANTUM_SPLIT_POTION.get()
                    ));

                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42736_),
                            ModPotions.PHOENIX_REBIRTH_POTION.get()
                    ));

                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42736_),
                            ModPotions.TECHNOMANCER_OVERCLOCK_POTION.get()
                    ));

                    // Group two ends here at position 33, and it matches group one entry for
                    // entry.
                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42736_),
                            ModPotions.ROCKET_AURA_POTION.get()
                    ));

                    // Third group starts here: the same twelve potions on Items.f_42739_, at
                    // positions 34 to 45.
                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42739_),
                            ModPotions.ELECTRIC_POTION.get()
                    ));

                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42739_),
                            ModPotions.MAGNET_POTION.get()
                    ));

                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42739_),
                            ModPotions.BATTLE_POTION.get()
                    ));

                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42739_),
                            ModPotions.TNT_POTION.get()
                    ));

                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42739_),
                            ModPotions.ECHO_VISION_POTION.get()
                    ));

                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42739_),
                            ModPotions.INFERNO_POTION.get()
                    ));
                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42739_),
                            ModPotions.MINER_POTION.get()
                    ));

                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42739_),
                            ModPotions.RANGE_SHIELD_POTION.get()
                    ));

                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42739_),
                            ModPotions.QUANTUM_SPLIT_POTION.get()
                    ));

                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42739_),
                            ModPotions.PHOENIX_REBIRTH_POTION.get()
                    ));

                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42739_),
                            ModPotions.TECHNOMANCER_OVERCLOCK_POTION.get()
                    ));

                    // Group three ends here at position 45.
                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42739_),
                            ModPotions.ROCKET_AURA_POTION.get()
                    ));

                    // Fourth group starts here, on Items.f_42738_, the same base item that
                    // PotionArrowItem.m_6394_ puts its potion on before building an arrow. It
                    // fills positions 46 to 57.
                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42738_),
                            ModPotions.ELECTRIC_POTION.get()
                    ));

                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42738_),
                            ModPotions.MAGNET_POTION.get()
                    ));

                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42738_),
                            ModPotions.BATTLE_POTION.get()
                    ));

                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42738_),
                            ModPotions.TNT_POTION.get()
                    ));

                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42738_),
                            ModPotions.ECHO_VISION_POTION.get()
                    ));

                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42738_),
                            ModPotions.INFERNO_POTION.get()
                    ));
                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42738_),
                            ModPotions.MINER_POTION.get()
                    ));

                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42738_),
                            ModPotions.RANGE_SHIELD_POTION.get()
                    ));

                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42738_),
                            ModPotions.QUANTUM_SPLIT_POTION.get()
                    ));

                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42738_),
                            ModPotions.PHOENIX_REBIRTH_POTION.get()
                    ));

                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42738_),
                            ModPotions.TECHNOMANCER_OVERCLOCK_POTION.get()
                    ));

                    // Fifty-eighth and last stack, at position 57. A new potion in ModPotions
                    // needs one line in each of the four groups to keep the groups aligned.
                    items.add(PotionUtils.m_43549_(
                            new ItemStack(Items.f_42738_),
                            ModPotions.ROCKET_AURA_POTION.get()
                    ));
                }
            };
}
