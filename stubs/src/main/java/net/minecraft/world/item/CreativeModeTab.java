// Stand-in for the game's CreativeModeTab: every tab built joins TABS.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;

public abstract class CreativeModeTab {

    public static final List<CreativeModeTab> TABS = new ArrayList<>();

    private final String label;

    public CreativeModeTab(String label) {
        this.label = label;
        TABS.add(this);
    }

    public abstract ItemStack m_6976_();

    /**
     * The stand-in has no translations, so the title is the translation key.
     */
    public Component m_40786_() {
        return Component.m_237113_("itemGroup." + label);
    }

    /**
     * No item of the stand-in names a tab, so a tab that keeps this gets no entries.
     */
    public void m_6151_(NonNullList<ItemStack> items) {
    }
}
