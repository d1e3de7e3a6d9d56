/*
 * Drives server-side combat scenarios: lightning from the electric potion, overclocked hits, the
 * range shield's arrow burst, phoenix rebirth, splash and tipped magnet and TNT potions, the
 * quantum clone, and handlers whose outcome holds when an event is canceled. Each test builds its
 * own server levels and players through the test host. It then checks health, motion, and the
 * level's recorded explosions, sounds, particles and entities. Repeated hits on the same entity
 * are separated by ten ticks, and the expected health after each hit relies on that gap.
 */
package hu.draviria.adismorepotions;

import static hu.draviria.adismorepotions.TestHost.drink;
import static hu.draviria.adismorepotions.TestHost.player;
import static hu.draviria.adismorepotions.TestHost.serverLevel;
import static hu.draviria.adismorepotions.TestHost.spawn;
import static hu.draviria.adismorepotions.TestHost.tick;
import static hu.draviria.adismorepotions.TestHost.zombie;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import hu.draviria.adismorepotions.client.FlashHandler;
import hu.draviria.adismorepotions.client.CameraShakeEvent;
import hu.draviria.adismorepotions.client.CameraShakeHandler;
import hu.draviria.adismorepotions.effect.ModEffects;
import hu.draviria.adismorepotions.entity.MagnetArrowEntity;
import hu.draviria.adismorepotions.entity.MagnetFieldEntity;
import hu.draviria.adismorepotions.entity.QuantumCloneEntity;
import hu.draviria.adismorepotions.item.PotionArrowItem;
import hu.draviria.adismorepotions.potion.ModPotions;
import hu.draviria.adismorepotions.registry.ModParticles;
import hu.draviria.adismorepotions.sound.ModSounds;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.registries.RegistryObject;

class CombatTest {

    /**
     * A box 200 wide centred on the origin, far larger than any position these tests use, so all()
     * works as a whole-level query.
     */
    private static final AABB EVERYWHERE = new AABB(-100, -100, -100, 100, 100, 100);

    private static <T extends Entity> List<T> all(Level level, Class<T> type) {
        return level.m_45976_(type, EVERYWHERE);
    }

    /**
     * Puts the given potion onto a fresh stack of the item, giving the splash potions thrown and
     * the tipped arrows shot below.
     */
    private static ItemStack stack(Item item, RegistryObject<Potion> potion) {
        return PotionUtils.m_43549_(new ItemStack(item), potion.get());
    }

    @Test
    void electricCallsLightningOnWhatItsPlayerHurts() {
        ServerLevel level = serverLevel();
        ServerPlayer player = player(level, 0, 0, 0);
        Zombie target = zombie(level, 2, 0, 3);
        // Before the potion, neither the player's hit nor a hurt from another source on a second
        // zombie calls lightning.
        player.attack(target);
        zombie(level, 4, 0, 0).m_6469_(DamageSource.f_19319_, 1);
        assertTrue(all(level, LightningBolt.class).isEmpty());

        tick(level, 10);
        drink(player, ModPotions.ELECTRIC_POTION);
        player.attack(target);
        List<LightningBolt> bolts = all(level, LightningBolt.class);
        assertEquals(1, bolts.size());
        // The single bolt stands exactly at the hit zombie's position, compared through toString
        // for an exact match.
        assertEquals(target.m_20182_().toString(), bolts.get(0).m_20182_().toString());
    }

    @Test
    void overclockedAttackSparksDischargesAndDeals2More() {
        ServerLevel level = serverLevel();
        ServerPlayer player = player(level, 0, 0, 0);
        Zombie target = zombie(level, 1, 0, 0);
        player.attack(target);
        // A plain hit takes 1 from 20 and adds no particles.
        assertEquals(19, target.getHealth());
        assertTrue(level.particles.isEmpty());

        tick(level, 10);
        player.m_7292_(new MobEffectInstance(ModEffects.TECHNOMANCER_OVERCLOCK.get(), 600));
        player.attack(target);
        // The overclocked hit deals 1 + 2 = 3, leaving 16. It also adds 20 particles of the spark
        // type and a discharge sound at pitch 1.2.
        assertEquals(16, target.getHealth());
        assertEquals(20, level.particles.stream().filter(p -> p.type() == ParticleTypes.f_175830_).count());
        assertEquals(1.2f, level.sounds.stream().filter(s -> s.sound() == ModSounds.DISCHARGE.get()).findFirst().orElseThrow().pitch());

        // Hitting a lightning bolt, which is not living, adds no particles, so the count stays at
        // 20.
        player.attack(EntityType.f_20465_.m_20615_(level));
        assertEquals(20, level.particles.size());
    }

    @Test
    void rangeShieldTurnsProjectilesIntoAnArrowBurst() {
        ServerLevel level = serverLevel();
        ServerPlayer archer = player(level, 0, 0, 0);
        ServerPlayer shielded = player(level, 6, 0, 0);
        drink(shielded, ModPotions.RANGE_SHIELD_POTION);
        AbstractArrow shot = archer.shootArrow(new ItemStack(Items.ARROW), new Vec3(1, 0, 0));
        while (!shot.isRemoved()) tick(level, 1);
        // The shielded player keeps full health, and the shot becomes 20 arrows. Each reports the
        // shielded player from m_37282_ and moves at speed 2 within 0.1.
        assertEquals(20, shielded.getHealth());
        List<Arrow> burst = all(level, Arrow.class);
        assertEquals(20, burst.size());
        assertTrue(burst.stream().allMatch(a -> a.m_37282_() == shielded && Math.abs(a.m_20184_().length() - 2) < 0.1));

        tick(level, 10);
        // Damage from another source still lands (20 - 3 = 17), so the shield only acts on
        // projectiles.
        shielded.m_6469_(DamageSource.f_19319_, 3);
        assertEquals(17, shielded.getHealth());

        ServerLevel plain = serverLevel();
        ServerPlayer bare = player(plain, 6, 0, 0);
        player(plain, 0, 0, 0).shootArrow(new ItemStack(Items.ARROW), new Vec3(1, 0, 0));
        tick(plain, 3);
        // Without the shield, the same shot over 6 blocks takes 6 within 3 ticks, leaving 14.
        assertEquals(14, bare.getHealth());
    }

    @Test
    void phoenixRebirthRevivesWithBlastFlamesPushbackAndPackets() {
        ServerLevel level = serverLevel();
        ServerPlayer player = player(level, 0, 0, 0);
        Zombie mob = zombie(level, 3, 0, 0);
        drink(player, ModPotions.PHOENIX_REBIRTH_POTION);
        drink(player, ModPotions.BATTLE_POTION);
        // m_20254_(5) sets fire on the player, so the revival can be checked for clearing fire
        // ticks to 0.
        player.m_20254_(5);
        // The shared client needs a level to take the shake and flash packets that the revival
        // sends.
        Minecraft.m_91087_().f_91073_ = new ClientLevel();

        // 100 damage from 20 health is lethal. Instead the player lives at 20, loses both potion
        // effects, holds a 200-tick effect, and is not left invulnerable.
        player.m_6469_(DamageSource.f_19319_, 100);
        assertTrue(player.m_6084_());
        assertEquals(20, player.getHealth());
        assertEquals(0, player.getRemainingFireTicks());
        assertFalse(player.m_21023_(ModEffects.PHOENIX_REBIRTH.get()));
        assertFalse(player.m_21023_(ModEffects.BATTLE.get()));
        assertEquals(200, player.m_21124_(MobEffects.f_19607_).getDuration());
        assertFalse(player.isInvulnerable());
        // Exactly one radius-4 explosion is recorded at the player's feet, with no fire and no
        // block interaction. The mob 3 away along +x is then pushed away at speed 2.
        assertEquals(List.of(new Explosion(null, 0, 0, 0, 4f, false, Explosion.BlockInteraction.NONE)), level.explosions);
        assertEquals(1, level.sounds.stream().filter(s -> s.sound() == ModSounds.PHOENIX_SCREECH.get()).count());
        assertEquals(2, mob.m_20184_().length(), 1e-9);
        assertTrue(mob.m_20184_().x > 0);
        // The flash packet set a time of 15. A fresh camera event then gets pitch 1.2, which is
        // cos(0) * 1.2 on the new client level.
        assertEquals(15, FlashHandler.time);
        CameraShakeEvent shake = new CameraShakeEvent(0, 0);
        CameraShakeHandler.onCamera(shake);
        assertEquals(1.2f, shake.pitch, 1e-6);

        // Flame particles are sent only on the next tick, not during the hurt. That tick sends 30
        // + 52 + 20 = 102 of them.
        assertTrue(level.sentParticles.isEmpty());
        tick(level, 1);
        assertEquals(30 + 52 + 20, level.sentParticles.stream().filter(p -> p.type() == ModParticles.PHOENIX_FLAME.get()).count());

        // Ten ticks later the rebirth effect is gone, so a second lethal hit kills.
        tick(level, 10);
        player.m_6469_(DamageSource.f_19319_, 100);
        assertFalse(player.m_6084_());
    }

    @Test
    void splashPotionsExplodeOrLeaveAMagnetField() {
        ServerLevel level = serverLevel();
        ServerPlayer thrower = player(level, 0, 10, 0);
        // Thrown straight down from y 10. Within 30 ticks the potion has broken at the origin.
        thrower.throwPotion(stack(Items.f_42736_, ModPotions.TNT_POTION), new Vec3(0, -1, 0));
        tick(level, 30);
        assertEquals(1, level.explosions.size());
        Explosion blast = level.explosions.get(0);
        // The TNT splash yields one radius-2 explosion at the origin with no fire. The five values
        // are packed into one list of doubles so they compare in a single assertion.
        assertEquals(List.of(0.0, 0.0, 0.0, 2.0, 0.0), List.of(blast.x(), blast.y(), blast.z(), (double) blast.radius(), blast.fire() ? 1.0 : 0.0));
        assertSame(Explosion.BlockInteraction.NONE, blast.blockInteraction());

        ServerLevel field = serverLevel();
        Zombie zombie = zombie(field, 10, 0, 0);
        player(field, 0, 10, 0).throwPotion(stack(Items.f_42736_, ModPotions.MAGNET_POTION), new Vec3(0, -1, 0));
        while (all(field, MagnetFieldEntity.class).isEmpty()) tick(field, 1);
        MagnetFieldEntity magnet = all(field, MagnetFieldEntity.class).get(0);
        // Resetting the zombie to rest at (10, 0, 0) and ticking only the field isolates a single
        // pull. That pull gives the zombie -0.125 along x.
        zombie.m_20256_(Vec3.ZERO);
        zombie.m_6034_(10, 0, 0);
        magnet.m_8119_();
        assertEquals(-0.125, zombie.m_20184_().x, 1e-9);
        // Within 60 more ticks the field has removed itself.
        tick(field, 60);
        assertTrue(magnet.isRemoved());

        ServerLevel other = serverLevel();
        // A battle splash produces neither an explosion nor a field, so only the TNT and magnet
        // potions have splash outcomes.
        player(other, 0, 10, 0).throwPotion(stack(Items.f_42736_, ModPotions.BATTLE_POTION), new Vec3(0, -1, 0));
        tick(other, 30);
        assertTrue(other.explosions.isEmpty());
        assertTrue(all(other, MagnetFieldEntity.class).isEmpty());
    }

    @Test
    void magnetArrowsReplaceTippedArrowsPullAndLeaveAField() {
        ServerLevel level = serverLevel();
        ServerPlayer archer = player(level, 0, 0, 0);
        Zombie bystander = zombie(level, 0, 0, 8);
        // The plain arrow flies on. The magnet-tipped arrow is removed and replaced by one magnet
        // arrow with the same m_37282_ result, position and motion.
        AbstractArrow plain = archer.shootArrow(new ItemStack(Items.ARROW), new Vec3(1, 0, 0));
        AbstractArrow tipped = archer.shootArrow(stack(Items.f_42738_, ModPotions.MAGNET_POTION), new Vec3(1, 0, 0));
        assertFalse(plain.isRemoved());
        assertTrue(tipped.isRemoved());
        List<MagnetArrowEntity> magnets = all(level, MagnetArrowEntity.class);
        assertEquals(1, magnets.size());
        MagnetArrowEntity magnet = magnets.get(0);
        assertSame(archer, magnet.m_37282_());
        assertEquals(tipped.m_20182_().toString(), magnet.m_20182_().toString());
        assertEquals(tipped.m_20184_().toString(), magnet.m_20184_().toString());

        // With the plain arrow gone, one tick later the bystander at z 8 gains 0.0075 of its z
        // offset to the magnet arrow. The archer who shot it does not move.
        level.entities.remove(plain);
        tick(level, 1);
        assertEquals(0.0075 * (magnet.m_20189_() - 8), bystander.m_20184_().z, 1e-9);
        assertEquals(0, archer.m_20184_().length());
        while (!magnet.isRemoved()) tick(level, 1);
        List<MagnetFieldEntity> fields = all(level, MagnetFieldEntity.class);
        assertEquals(1, fields.size());
        assertEquals(20, fields.get(0).life);

        // On a client level the tipped arrow is kept and only tagged magnet_potion, so the
        // replacement happens on server levels alone. A plain arrow gets no tag.
        ClientLevel client = new ClientLevel();
        LocalPlayer local = spawn(client, new LocalPlayer(client), 0, 0, 0);
        AbstractArrow kept = local.shootArrow(stack(Items.f_42738_, ModPotions.MAGNET_POTION), new Vec3(1, 0, 0));
        assertFalse(kept.isRemoved());
        assertTrue(kept.getTags().contains("magnet_potion"));
        assertFalse(plain.getTags().contains("magnet_potion"));

        // The mod's magnet arrow item is also replaced. The count stays at 1 because the earlier
        // magnet arrow was already removed.
        AbstractArrow fromItem = archer.shootArrow(new PotionArrowItem(ModPotions.MAGNET_POTION).m_7968_(), new Vec3(1, 0, 0));
        assertTrue(fromItem.isRemoved());
        assertEquals(1, all(level, MagnetArrowEntity.class).size());
    }

    @Test
    void quantumSplitKeepsOneCloneThatFollowsCopiesAndRepeatsAttacks() {
        ServerLevel level = serverLevel();
        ServerPlayer player = player(level, 0, 0, 0);
        Zombie target = zombie(level, 2, 0, 0);
        // The player's held item is later found on the clone as a separate stack of the same item.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42416_));
        drink(player, ModPotions.QUANTUM_SPLIT_POTION);
        // Two ticks after drinking there is exactly one clone, with max health 40 and 0.3 in the
        // attribute checked.
        tick(level, 2);
        List<QuantumCloneEntity> clones = all(level, QuantumCloneEntity.class);
        assertEquals(1, clones.size());
        QuantumCloneEntity clone = clones.get(0);
        assertEquals(40, clone.m_21233_());
        assertEquals(0.3, clone.getAttributes().getValue(Attributes.f_22279_), 1e-9);
        assertSame(Items.f_42416_, clone.m_21205_().m_41720_());
        assertNotSame(player.m_21205_(), clone.m_21205_());

        // The player moves to x 3. One tick later the clone, starting from 0, is at 0.33, so it
        // closes 0.11 of the gap per tick.
        player.m_6034_(3, 0, 0);
        tick(level, 1);
        assertEquals(0.33, clone.m_20185_(), 1e-9);
        // The clone refuses damage: the hurt call returns false and health stays at 40.
        assertFalse(clone.m_6469_(DamageSource.f_19319_, 10));
        assertEquals(40, clone.getHealth());

        // The player's hit takes 1. The clone's repeat lands on the fifth tick after it and takes
        // 4 (19 to 15), leaving the clone swinging.
        player.attack(target);
        tick(level, 4);
        assertEquals(19, target.getHealth());
        tick(level, 1);
        assertEquals(15, target.getHealth());
        assertTrue(clone.isSwinging());

        // Removing the effect removes the clone at once. Drinking again spawns a different clone
        // object.
        player.m_21195_(ModEffects.QUANTUM_SPLIT.get());
        assertTrue(clone.isRemoved());
        drink(player, ModPotions.QUANTUM_SPLIT_POTION);
        tick(level, 1);
        QuantumCloneEntity second = all(level, QuantumCloneEntity.class).get(0);
        assertNotSame(clone, second);

        // A lethal hit on the player removes the second clone within one tick.
        player.m_6469_(DamageSource.f_19319_, 100);
        tick(level, 1);
        assertTrue(second.isRemoved());
    }

    @Test
    void canceledHurtDeathOrImpactLeaveTheOutcomeToTheHandler() {
        // At 5 health, the 6 that an unshielded arrow deals in the earlier test would be lethal.
        // The shield still leaves health at 5.
        ServerLevel level = serverLevel();
        ServerPlayer shielded = player(level, 6, 0, 0);
        drink(shielded, ModPotions.RANGE_SHIELD_POTION);
        shielded.m_21153_(5);
        ServerPlayer archer = player(level, 0, 0, 0);
        archer.shootArrow(new ItemStack(Items.ARROW), new Vec3(1, 0, 0));
        tick(level, 3);
        assertEquals(5, shielded.getHealth());

        tick(level, 10);
        drink(shielded, ModPotions.PHOENIX_REBIRTH_POTION);
        // 5 damage at 5 health is lethal, and the rebirth brings the player back to 20.
        shielded.m_6469_(DamageSource.f_19319_, 5);
        assertEquals(20, shielded.getHealth());

        ServerLevel blocked = serverLevel();
        Zombie target = zombie(blocked, 6, 0, 0);
        player(blocked, 0, 0, 0).shootArrow(stack(Items.f_42738_, ModPotions.MAGNET_POTION), new Vec3(1, 0, 0));
        MagnetArrowEntity arrow = all(blocked, MagnetArrowEntity.class).get(0);
        // This listener cancels impact for this arrow only. The target stays at 20, the arrow
        // stays, and no field appears, so hits and fields both wait on the impact event.
        MinecraftForge.EVENT_BUS.addListener((ProjectileImpactEvent event) -> event.setCanceled(event.getEntity() == arrow));
        tick(blocked, 3);
        assertEquals(20, target.getHealth());
        assertFalse(arrow.isRemoved());
        assertTrue(all(blocked, MagnetFieldEntity.class).isEmpty());
    }
}
