package hu.draviria.adismorepotions.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.RegistryObject;

/**
 * Keeps the RegistryObject rather than the Potion, so this item can be built before potions are
 * registered. The potion is resolved on each call.
 */
public class PotionArrowItem extends ArrowItem {

    private final RegistryObject<Potion> potion;

    public PotionArrowItem(RegistryObject<Potion> potion) {
        super(new Item.Properties());
        this.potion = potion;
    }

    /**
     * Every call builds a new stack and tags it with the bound potion.
     */
    @Override
    public ItemStack m_7968_() {
        ItemStack stack = new ItemStack(this);
        PotionUtils.m_43549_(stack, potion.get());
        return stack;
    }

    /**
     * The game's arrow takes its potion from a tipped arrow stack alone, so the arrow is made as
     * from a tipped arrow carrying the bound potion.
     */
    @Override
    public AbstractArrow m_6394_(Level level, ItemStack stack, LivingEntity shooter) {
        return super.m_6394_(level, PotionUtils.m_43549_(new ItemStack(Items.f_42738_), potion.get()), shooter);
    }
}
