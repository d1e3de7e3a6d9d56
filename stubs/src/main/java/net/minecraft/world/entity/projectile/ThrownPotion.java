// Stand-in for the game's ThrownPotion: splashes its potion's effects on living entities within 4 blocks.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class ThrownPotion extends Projectile implements ItemSupplier {

    private ItemStack item = new ItemStack(Items.f_42736_);

    public ThrownPotion(EntityType<? extends ThrownPotion> type, Level level) {
        super(type, level);
    }

    public ThrownPotion(Level level, LivingEntity shooter) {
        this(EntityType.POTION, level);
        m_5602_(shooter);
        m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
    }

    public void setItem(ItemStack stack) {
        item = stack.m_41777_();
    }

    @Override
    public ItemStack m_7846_() {
        return item;
    }

    @Override
    protected void m_6532_(HitResult result) {
        if (!f_19853_.f_46443_) {
            for (LivingEntity entity : f_19853_.m_6443_(LivingEntity.class, m_20191_().m_82400_(4), e -> e.m_20270_(this) < 4)) {
                // Every entity in range gets the full effects; the game scales duration by
                // distance, and a lingering potion leaves a cloud instead.
                for (MobEffectInstance effect : PotionUtils.m_43579_(item).getEffects()) entity.m_7292_(new MobEffectInstance(effect));
            }
        }
        m_146870_();
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
    }

    /**
     * Saves nothing; the game's thrown potion saves its item.
     */
    @Override
    protected void m_7380_(CompoundTag tag) {
    }

    @Override
    public Packet<?> m_5654_() {
        return new ClientboundAddEntityPacket(this);
    }
}
