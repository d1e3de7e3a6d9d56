/*
 * Checks each potion effect on server levels built by the test host, and the client-level rules
 * where they differ. It covers attribute changes, glowing, burning, dig speed, pulling, periodic
 * explosions, the overclock hum and pulse, and homing rockets. Results are compared with worked
 * numbers within small tolerances, together with the sounds and explosions the levels record.
 */
package hu.draviria.adismorepotions;

import static hu.draviria.adismorepotions.TestHost.drink;
import static hu.draviria.adismorepotions.TestHost.player;
import static hu.draviria.adismorepotions.TestHost.serverLevel;
import static hu.draviria.adismorepotions.TestHost.tick;
import static hu.draviria.adismorepotions.TestHost.zombie;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import hu.draviria.adismorepotions.effect.ModEffects;
import hu.draviria.adismorepotions.effect.TntPotionEffect;
import hu.draviria.adismorepotions.entity.HomingRocketEntity;
import hu.draviria.adismorepotions.potion.ModPotions;
import hu.draviria.adismorepotions.registry.ModEntities;
import hu.draviria.adismorepotions.sound.ModSounds;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;

class EffectsTest {

    /**
     * Counts how often one mod sound appears in the level's recorded sounds.
     */
    private static long played(Level level, RegistryObject<SoundEvent> sound) {
        return level.sounds.stream().filter(s -> s.sound() == sound.get()).count();
    }

    /**
     * Compares each component within 1e-9, since motions come from floating-point sums.
     */
    private static void assertVec(double x, double y, double z, Vec3 actual) {
        assertEquals(x, actual.x, 1e-9);
        assertEquals(y, actual.y, 1e-9);
        assertEquals(z, actual.z, 1e-9);
    }

    @Test
    void battleRaisesSpeedAndAttackUntilItEndsOrIsRemoved() {
        ServerLevel level = serverLevel();
        ServerPlayer player = player(level, 0, 0, 0);
        Zombie target = zombie(level, 1, 0, 0);
        drink(player, ModPotions.BATTLE_POTION);

        // Base speed 0.1 becomes 0.12, a rise of 20%. A hit that would take 1 takes 1.4, so 18.6
        // health remains.
        assertEquals(0.12, player.getAttributes().getValue(Attributes.f_22279_), 1e-9);
        player.attack(target);
        assertEquals(20 - 1.4f, target.getHealth(), 1e-5);

        // Removing the effect returns both attributes to their base of 0.1 and 1 at once.
        player.m_21195_(ModEffects.BATTLE.get());
        assertEquals(0.1, player.getAttributes().getValue(Attributes.f_22279_), 1e-9);
        assertEquals(1, player.getAttributes().getValue(Attributes.f_22281_), 1e-9);

        // A two-tick instance gives attack 1.4 after one tick. When it expires on the second tick,
        // both attributes are back at base.
        player.m_7292_(new MobEffectInstance(ModEffects.BATTLE.get(), 2));
        tick(level, 1);
        assertEquals(1.4, player.getAttributes().getValue(Attributes.f_22281_), 1e-9);
        tick(level, 1);
        assertFalse(player.m_21023_(ModEffects.BATTLE.get()));
        assertEquals(1, player.getAttributes().getValue(Attributes.f_22281_), 1e-9);
        assertEquals(0.1, player.getAttributes().getValue(Attributes.f_22279_), 1e-9);
    }

    @Test
    void echoVisionMakesLivingEntitiesWithin80GlowUntilRemoved() {
        ServerLevel level = serverLevel();
        ServerPlayer player = player(level, 0, 0, 0);
        // Zombies 60 and 120 away straddle the 80 radius. The drinking player itself does not
        // glow.
        Zombie near = zombie(level, 60, 0, 0);
        Zombie far = zombie(level, 120, 0, 0);
        drink(player, ModPotions.ECHO_VISION_POTION);
        tick(level, 1);
        assertTrue(near.isGlowing());
        assertFalse(far.isGlowing());
        assertFalse(player.isGlowing());

        // After removal, the zombie lit by the effect goes dark even though it moved to 500. A
        // zombie lit through m_146915_ beforehand stays lit, so only the glow the effect gave is
        // undone.
        near.m_6034_(500, 0, 0);
        Zombie lit = zombie(level, 10, 0, 0);
        lit.m_146915_(true);
        player.m_21195_(ModEffects.ECHO_VISION.get());
        assertFalse(near.isGlowing());
        assertTrue(lit.isGlowing());

        // A zombie carrying the effect lights no neighbour 2 away.
        Zombie carrier = zombie(level, 200, 0, 0);
        Zombie beside = zombie(level, 202, 0, 0);
        drink(carrier, ModPotions.ECHO_VISION_POTION);
        tick(level, 1);
        assertFalse(beside.isGlowing());
    }

    @Test
    void infernoBurnsAndHurtsLivingEntitiesWithin5() {
        ServerLevel level = serverLevel();
        Zombie near = zombie(level, 4, 0, 0);
        Zombie far = zombie(level, 8, 0, 0);
        ServerPlayer player = player(level, 0, 0, 0);
        // The drinker's own fire goes out and it takes no damage. The zombie 4 away gets 60 fire
        // ticks and loses 1, while the one at 8 is untouched.
        player.m_20254_(5);
        drink(player, ModPotions.INFERNO_POTION);
        tick(level, 1);
        assertEquals(0, player.getRemainingFireTicks());
        assertEquals(60, near.getRemainingFireTicks());
        assertEquals(19, near.getHealth());
        assertEquals(0, far.getRemainingFireTicks());
        assertEquals(20, far.getHealth());
        assertEquals(20, player.getHealth());
    }

    @Test
    void minerMultipliesDigSpeedByItsLevel() {
        ServerPlayer player = player(serverLevel(), 0, 0, 0);
        // Without the effect the speed passes through unchanged. Level 1 multiplies by 1.68 and
        // level 2 by 2.52, in the ratio 2 to 3.
        assertEquals(2f, player.getDigSpeed(2f), 1e-6);
        drink(player, ModPotions.MINER_POTION);
        assertEquals(2f * 1.68f, player.getDigSpeed(2f), 1e-5);
        player.m_7292_(new MobEffectInstance(ModEffects.MINER.get(), 100, 1));
        assertEquals(2f * 2.52f, player.getDigSpeed(2f), 1e-5);
    }

    @Test
    void magnetPullsLivingNonPlayersOnceAServerTick() {
        ServerLevel level = serverLevel();
        Zombie zombie = zombie(level, 10, 0, 0);
        ServerPlayer other = player(level, 5, 0, 0);
        LightningBolt bolt = TestHost.spawn(level, EntityType.f_20465_.m_20615_(level), -5, 0, 0);
        ServerPlayer player = player(level, 0, 0, 0);
        drink(player, ModPotions.MAGNET_POTION);
        tick(level, 1);
        // The server's END pulls by 0.0075 of the offset to a point 1 above the player's feet.
        assertVec(-0.075, 0.0075, 0, zombie.m_20184_());
        // The offset from (10, 0, 0) to (0, 1, 0) is (-10, 1, 0), and 0.0075 of it gives the
        // zombie (-0.075, 0.0075, 0). The other player and the non-living bolt stay at rest.
        assertVec(0, 0, 0, other.m_20184_());
        assertVec(0, 0, 0, bolt.m_20184_());
    }

    @Test
    void tntExplodesWhenTheRemainingDurationIsAMultipleOf40() {
        ServerLevel level = serverLevel();
        ServerPlayer player = player(level, 1, 2, 3);
        drink(player, ModPotions.TNT_POTION);
        // The first tick already explodes at the player's feet with radius 1.5. The next 39 ticks
        // add nothing, and the 40th adds the second blast.
        tick(level, 1);
        assertEquals(List.of(new Explosion(null, 1, 2, 3, 1.5f, false, Explosion.BlockInteraction.NONE)), level.explosions);
        tick(level, 39);
        assertEquals(1, level.explosions.size());
        tick(level, 1);
        assertEquals(2, level.explosions.size());

        // An 80-tick instance at amplifier 1 explodes after 40 ticks with radius 2.5, one more
        // than the 1.5 of level 1.
        player.m_7292_(new MobEffectInstance(ModEffects.TNT_EFFECT.get(), 80, 1));
        tick(level, 40);
        assertEquals(2.5f, level.explosions.get(level.explosions.size() - 1).radius());

        // A drinker on a client level causes no explosion.
        ClientLevel client = new ClientLevel();
        LocalPlayer local = TestHost.spawn(client, new LocalPlayer(client), 0, 0, 0);
        drink(local, ModPotions.TNT_POTION);
        tick(client, 1);
        assertTrue(client.explosions.isEmpty());
    }

    @Test
    void overclockHumsEvery20AndPulsesEvery40() {
        assertEquals(600, ModPotions.TECHNOMANCER_OVERCLOCK_POTION.get().getEffects().get(0).getDuration());
        ServerLevel level = serverLevel();
        Zombie pushed = zombie(level, 3, 0, 4);
        Zombie above = zombie(level, 0, 2, 0);
        ServerPlayer player = player(level, 0, 0, 0);
        drink(player, ModPotions.TECHNOMANCER_OVERCLOCK_POTION);

        // After 39 ticks the hum has played once, with no boom and no push. Tick 40 brings the
        // second hum, the first boom and the push. The first recorded sound has volume 0.4.
        tick(level, 39);
        assertEquals(1, played(level, ModSounds.OVERCLOCK_HUM));
        assertEquals(0, played(level, ModSounds.EMP_BOOM));
        assertVec(0, 0, 0, pushed.m_20184_());
        tick(level, 1);
        assertEquals(2, played(level, ModSounds.OVERCLOCK_HUM));
        assertEquals(0.4f, level.sounds.get(0).volume());
        assertEquals(1, played(level, ModSounds.EMP_BOOM));
        // The zombie at (3, 0, 4) is 5 away, and its direction (0.6, 0.8) times 1.2 gives 0.72 and
        // 0.96, plus 0.3 upward. The zombie straight above gets no push. Both are slowed for 20
        // ticks at amplifier 10, and the player is left sprinting.
        assertVec(0.72, 0.3, 0.96, pushed.m_20184_());
        assertVec(0, 0, 0, above.m_20184_());
        for (Zombie target : List.of(pushed, above)) {
            MobEffectInstance slow = target.m_21124_(MobEffects.f_19597_);
            assertEquals(20, slow.getDuration());
            assertEquals(10, slow.m_19564_());
        }
        assertTrue(player.isSprinting());
    }

    @Test
    void rocketAuraFiresAHomingRocketThatHitsTheEnemy() {
        ServerLevel level = serverLevel();
        ServerPlayer player = player(level, 0, 0, 0);
        Zombie enemy = zombie(level, 6, 0, 0);
        drink(player, ModPotions.ROCKET_AURA_POTION);
        // After 20 ticks exactly one rocket starts at the player's eye height. It covers 1.2 per
        // tick and is gone within 5 more ticks, having taken 8 from the zombie 6 away, one
        // rocket-hit sound included.
        tick(level, 20);
        List<HomingRocketEntity> rockets = level.m_45976_(HomingRocketEntity.class, player.m_20191_().m_82400_(20));
        assertEquals(1, rockets.size());
        HomingRocketEntity rocket = rockets.get(0);
        assertVec(0, player.m_20188_(), 0, rocket.m_20182_());

        Vec3 start = rocket.m_20182_();
        tick(level, 1);
        assertEquals(1.2, rocket.m_20182_().distanceTo(start), 1e-6);
        tick(level, 5);
        assertTrue(rocket.isRemoved());
        assertEquals(12, enemy.getHealth());
        assertEquals(1, played(level, ModSounds.ROCKET_HIT));
    }

    @Test
    void rocketRulesNoEnemyClientTargetAndTheClientCopy() {
        // No rocket fires when the only others are a player 3 away and a zombie 15 away.
        ServerLevel quiet = serverLevel();
        drink(player(quiet, 0, 0, 0), ModPotions.ROCKET_AURA_POTION);
        player(quiet, 3, 0, 0);
        zombie(quiet, 15, 0, 0);
        tick(quiet, 20);
        assertTrue(quiet.m_45976_(HomingRocketEntity.class, new AABB(-50, -50, -50, 50, 50, 50)).isEmpty());

        // A drinker on a client level fires nothing, so the level holds just the player and the
        // zombie.
        ClientLevel client = new ClientLevel();
        drink(TestHost.spawn(client, new LocalPlayer(client), 0, 0, 0), ModPotions.ROCKET_AURA_POTION);
        zombie(client, 3, 0, 0);
        tick(client, 20);
        assertEquals(2, client.entities.size());

        ServerLevel level = serverLevel();
        // A rocket that was never given a target is removed on its first tick, while the targeted
        // one stays.
        HomingRocketEntity aimless = TestHost.spawn(level, new HomingRocketEntity(ModEntities.HOMING_ROCKET.get(), level), 0, 0, 0);
        Zombie enemy = zombie(level, 6, 0, 0);
        HomingRocketEntity rocket = TestHost.spawn(level, new HomingRocketEntity(ModEntities.HOMING_ROCKET.get(), level), 0, 0, 0);
        rocket.setTarget(enemy);
        tick(level, 1);
        assertTrue(aimless.isRemoved());

        // Copies added to a client level keep homing. The rocket copy moves 1.2 in one tick and
        // ends closer to the zombie copy than it started.
        Zombie copy = (Zombie) client.addEntityFromServer(enemy);
        HomingRocketEntity rocketCopy = (HomingRocketEntity) client.addEntityFromServer(rocket);
        Vec3 start = rocketCopy.m_20182_();
        tick(client, 1);
        assertFalse(rocketCopy.isRemoved());
        assertEquals(1.2, rocketCopy.m_20182_().distanceTo(start), 1e-6);
        assertTrue(rocketCopy.m_20270_(copy) < start.distanceTo(copy.m_20182_()));
        // Once its target's health is 0, the server rocket is removed on the next tick.
        enemy.m_21153_(0);
        tick(level, 1);
        assertTrue(rocket.isRemoved());
    }

    @Test
    void effectRulesExpiryRemovalAndAmplifier() {
        ServerLevel level = serverLevel();
        ServerPlayer player = player(level, 0, 0, 0);
        Zombie near = zombie(level, 5, 0, 0);
        // A one-tick echo vision expires after one tick and leaves the zombie 5 away unlit.
        player.m_7292_(new MobEffectInstance(ModEffects.ECHO_VISION.get(), 1));
        tick(level, 1);
        assertFalse(player.m_21023_(ModEffects.ECHO_VISION.get()));
        assertFalse(near.isGlowing());

        // Amplifier 1 doubles the rises of level 1: attack becomes 1 + 0.8 = 1.8 and speed becomes
        // 0.1 * 1.4. After m_21219_, attack is back at 1.
        player.m_7292_(new MobEffectInstance(ModEffects.BATTLE.get(), 100, 1));
        assertEquals(1.8, player.getAttributes().getValue(Attributes.f_22281_), 1e-9);
        assertEquals(0.1 * 1.4, player.getAttributes().getValue(Attributes.f_22279_), 1e-9);
        player.m_21219_();
        assertEquals(1, player.getAttributes().getValue(Attributes.f_22281_), 1e-9);
    }

    @Test
    void tntPotionEffectExplodesOnceAndRemovesItself() {
        // The standalone TntPotionEffect on a zombie gives one radius-4, block-breaking explosion
        // within two ticks, after which the zombie no longer has the effect.
        ServerLevel level = serverLevel();
        Zombie zombie = zombie(level, 0, 0, 0);
        TntPotionEffect effect = new TntPotionEffect();
        zombie.m_7292_(new MobEffectInstance(effect, 100));
        tick(level, 2);
        assertEquals(List.of(new Explosion(null, 0, 0, 0, 4f, false, Explosion.BlockInteraction.BREAK)), level.explosions);
        assertFalse(zombie.m_21023_(effect));
    }
}
