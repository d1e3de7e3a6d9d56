// Stand-in for the game's Player, with the host side of attacking, digging, shooting and throwing.
package net.minecraft.world.entity.player;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public abstract class Player extends LivingEntity {

    protected Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return AttributeSupplier.builder()
                .m_22268_(Attributes.f_22276_, 20)
                .m_22268_(Attributes.f_22279_, 0.1)
                .m_22268_(Attributes.f_22281_, 1)
                .m_22268_(Attributes.f_22286_, 0);
    }

    @Override
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    /**
     * Host side: AttackEntityEvent, then the target is hurt by the player's ATTACK_DAMAGE.
     */
    public void attack(Entity target) {
        if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target))) return;
        target.m_6469_(DamageSource.m_19370_(this), (float) getAttributes().getValue(Attributes.f_22281_));
    }

    /**
     * Host side: the speed at which the player digs a block whose own speed is the given one.
     */
    public float getDigSpeed(float speed) {
        PlayerEvent.BreakSpeed event = new PlayerEvent.BreakSpeed(this, speed);
        return MinecraftForge.EVENT_BUS.post(event) ? -1 : event.getNewSpeed();
    }

    /**
     * Host side: shoots the arrow that the stack's arrow item makes (a plain arrow's for any
     * other item), at speed 3.
     */
    public AbstractArrow shootArrow(ItemStack arrowStack, Vec3 direction) {
        ArrowItem item = (ArrowItem) (arrowStack.m_41720_() instanceof ArrowItem ? arrowStack.m_41720_() : Items.ARROW);
        return launch(item.m_6394_(f_19853_, arrowStack, this), direction, 3.0F);
    }

    /**
     * Host side: throws a splash or lingering potion at speed 0.5.
     */
    public ThrownPotion throwPotion(ItemStack potionStack, Vec3 direction) {
        ThrownPotion potion = new ThrownPotion(f_19853_, this);
        potion.setItem(potionStack);
        return launch(potion, direction, 0.5F);
    }

    private <T extends Projectile> T launch(T projectile, Vec3 direction, float speed) {
        projectile.m_6686_(direction.x, direction.y, direction.z, speed, 0);
        f_19853_.m_7967_(projectile);
        return projectile;
    }
}
