// Stand-in for the game's Arrow: may be tipped with a potion, which it saves under "Potion".
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Arrow extends AbstractArrow {

    private Potion potion = Potions.EMPTY;

    public Arrow(EntityType<? extends Arrow> type, Level level) {
        super(type, level);
    }

    public Arrow(Level level, LivingEntity shooter) {
        super(EntityType.ARROW, shooter, level);
    }

    /**
     * Tips the arrow with the potion of a tipped arrow stack; any other stack leaves it plain.
     */
    public void m_36878_(ItemStack stack) {
        potion = stack.m_41720_() == Items.f_42738_ ? PotionUtils.m_43579_(stack) : Potions.EMPTY;
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        potion = PotionUtils.m_43577_(tag);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        // Only the potion is saved; the game's arrow also saves custom effects and color.
        if (potion != Potions.EMPTY) tag.putString("Potion", ForgeRegistries.POTIONS.getKey(potion).toString());
    }

    @Override
    public ItemStack m_142340_() {
        return potion == Potions.EMPTY ? new ItemStack(Items.ARROW) : PotionUtils.m_43549_(new ItemStack(Items.f_42738_), potion);
    }

    @Override
    protected void doPostHurtEffects(LivingEntity target) {
        // Effects keep their full duration; the game's tipped arrow cuts each to an eighth, at
        // least one tick.
        for (MobEffectInstance effect : potion.getEffects()) target.m_7292_(new MobEffectInstance(effect));
    }

    @Override
    public Packet<?> m_5654_() {
        return new ClientboundAddEntityPacket(this);
    }
}
