// Stand-in for the game's Items: the vanilla items the mod and the host use.
package net.minecraft.world.item;

public class Items {

    public static final Item AIR = new Item(new Item.Properties());
    public static final Item ARROW = new ArrowItem(new Item.Properties());
    public static final Item f_42589_ = new Item(new Item.Properties());
    public static final Item f_42736_ = new Item(new Item.Properties());
    public static final Item f_42739_ = new Item(new Item.Properties());
    public static final Item f_42738_ = new ArrowItem(new Item.Properties());
    public static final Item f_42416_ = new Item(new Item.Properties());
    public static final Item f_42403_ = new Item(new Item.Properties());
}
