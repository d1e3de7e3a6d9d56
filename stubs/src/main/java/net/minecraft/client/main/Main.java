// The stand-in host's start (host side): loads the mods as Forge does, then prints what the host holds.
package net.minecraft.client.main;

import java.util.stream.Collectors;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.IForgeRegistry;

public class Main {

    /**
     * Unlike the game's Main, which reads launch options and starts the client, this stub ignores
     * args and only prints what loading registered.
     */
    public static void main(String[] args) {
        ModLoader.load();
        System.out.println("mods: " + String.join(", ", ModLoader.MOD_IDS));
        for (IForgeRegistry<?> registry : ModLoader.REGISTRIES) {
            System.out.println(registry.getRegistryName() + ": " + registry.getKeys().stream()
                    .filter(key -> ModLoader.MOD_IDS.contains(key.getNamespace()))
                    .map(ResourceLocation::getPath).collect(Collectors.joining(", ")));
        }
        System.out.println("brewing recipes: " + BrewingRecipeRegistry.getRecipes().size());
        for (CreativeModeTab tab : CreativeModeTab.TABS) {
            NonNullList<ItemStack> items = NonNullList.create();
            tab.m_6151_(items);
            System.out.println("creative tab \"" + tab.m_40786_().getString() + "\": " + items.size() + " entries");
        }
        for (SimpleChannel channel : NetworkRegistry.CHANNELS) {
            System.out.println("channel " + channel.getName() + ": " + channel.getMessages().stream()
                    .map(message -> message.index() + " " + message.type().getSimpleName()).collect(Collectors.joining(", ")));
        }
    }
}
