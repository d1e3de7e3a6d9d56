/*
 * Registers twelve potions, each holding a single effect from ModEffects at amplifier 0. Effects
 * are looked up inside the suppliers, so the lookup waits until the potion registry event, and by
 * then the effect handles must already resolve. Durations are in ticks: eleven potions last 3600
 * ticks and one lasts 600.
 */
package hu.draviria.adismorepotions.potion;

import hu.draviria.adismorepotions.effect.ModEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModPotions {

    /**
     * Entries reach the game only once POTIONS is attached to an event bus; before that, get() on
     * any field below fails.
     */
    public static final DeferredRegister<Potion> POTIONS =
            DeferredRegister.create(ForgeRegistries.POTIONS, "adismorepotions");

    /**
     * At the game's 20 ticks per second, 3600 ticks is 180 s, or three minutes. The two-argument
     * MobEffectInstance leaves the amplifier at 0, so the effect runs at level I.
     */
    public static final RegistryObject<Potion> BATTLE_POTION =
            POTIONS.register("battle_potion",
                    () -> new Potion(
                            new MobEffectInstance(ModEffects.BATTLE.get(), 3600)
                    ));

    /**
     * Each id, here adismorepotions:electric_potion, must stay unique in this register.
     * ModCreativeTabs reads the potion through this field, not by its id.
     */
    public static final RegistryObject<Potion> ELECTRIC_POTION = POTIONS.register("electric_potion", () ->
            new Potion(new MobEffectInstance(ModEffects.ELECTRIC.get(), 3600))
    );

    public static final RegistryObject<Potion> MAGNET_POTION = POTIONS.register("magnet_potion", () ->
            new Potion(new MobEffectInstance(ModEffects.MAGNET_EFFECT.get(), 3600))
    );

    public static final RegistryObject<Potion> TNT_POTION = POTIONS.register("tnt_potion", () ->
            new Potion(new MobEffectInstance(ModEffects.TNT_EFFECT.get(), 3600))
    );

    public static final RegistryObject<Potion> ECHO_VISION_POTION =
            POTIONS.register("echo_vision_potion",
                    () -> new Potion(
                            new MobEffectInstance(ModEffects.ECHO_VISION.get(), 3600)
                    )
            );

    public static final RegistryObject<Potion> INFERNO_POTION =
            POTIONS.register("inferno_potion",
                    () -> new Potion(
                            new MobEffectInstance(ModEffects.INFERNO.get(), 3600)
                    ));

    public static final RegistryObject<Potion> MINER_POTION =
            POTIONS.register("miner_potion",
                    () -> new Potion(
                            new MobEffectInstance(ModEffects.MINER.get(), 3600)
                    ));

    public static final RegistryObject<Potion> RANGE_SHIELD_POTION =
            POTIONS.register("range_shield_potion",
                    () -> new Potion(
                            new MobEffectInstance(ModEffects.RANGE_SHIELD.get(), 3600)
                    ));

    public static final RegistryObject<Potion> QUANTUM_SPLIT_POTION =
            POTIONS.register("quantum_split_potion",
                    () -> new Potion(
                            new MobEffectInstance(ModEffects.QUANTUM_SPLIT.get(), 3600)
                    ));

    public static final RegistryObject<Potion> PHOENIX_REBIRTH_POTION =
            POTIONS.register("phoenix_rebirth_potion",
                    () -> new Potion(
                            new MobEffectInstance(ModEffects.PHOENIX_REBIRTH.get(), 3600)
                    ));

    /**
     * This is the only potion shorter than 3600 ticks; at 600 ticks it lasts a sixth as long as
     * the others.
     */
    public static final RegistryObject<Potion> TECHNOMANCER_OVERCLOCK_POTION =
            POTIONS.register("technomancer_overclock_potion",
                    () -> new Potion(
                            new MobEffectInstance(ModEffects.TECHNOMANCER_OVERCLOCK.get(), 600) // 30 s
                    ));

    /**
     * This is the last of the twelve. A potion added to this class also needs its own lines in
     * ModCreativeTabs before it appears in the tab.
     */
    public static final RegistryObject<Potion> ROCKET_AURA_POTION =
            POTIONS.register("rocket_aura_potion",
                    () -> new Potion(
                            new MobEffectInstance(ModEffects.ROCKET_AURA.get(), 3600)
                    ));
}
