/*
 * Declares twelve mob effects through one Forge DeferredRegister under the adismorepotions
 * namespace. Each register call stores a supplier, and the effect object is built only when the
 * register runs during registry loading, so get() on these fields works only after that. An effect
 * that needs constructor arguments uses a lambda instead of a constructor reference.
 */
package hu.draviria.adismorepotions.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {

    /**
     * Nothing is registered until this register is attached to the mod event bus. It must be
     * initialised before the register calls below, which static field order guarantees.
     */
    public static final DeferredRegister<MobEffect> EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "adismorepotions");

    public static final RegistryObject<MobEffect> BATTLE =
            EFFECTS.register("battle", BattleEffect::new);

    public static final RegistryObject<MobEffect> ELECTRIC =
            EFFECTS.register("electric", ElectricEffect::new);

    public static final RegistryObject<MobEffect> MAGNET_EFFECT =
            EFFECTS.register("magnet_effect", MagnetEffect::new);

    public static final RegistryObject<MobEffect> TNT_EFFECT =
            EFFECTS.register("tnt_effect", TntEffect::new);

    public static final RegistryObject<MobEffect> ECHO_VISION =
            EFFECTS.register("echo_vision", EchoVisionEffect::new);

    public static final RegistryObject<MobEffect> INFERNO =
            EFFECTS.register("inferno", InfernoEffect::new);

    /**
     * Registry paths must be unique within the namespace; a repeated name here makes registration
     * fail.
     */
    public static final RegistryObject<MobEffect> MINER =
            EFFECTS.register("miner", () ->
                    new MinerEffect(MobEffectCategory.BENEFICIAL, 0xFFE0A800)
            );

    public static final RegistryObject<MobEffect> RANGE_SHIELD =
            ModEffects.EFFECTS.register("range_shield", RangeShieldEffect::new);

    public static final RegistryObject<MobEffect> QUANTUM_SPLIT =
            ModEffects.EFFECTS.register("quantum_split", QuantumSplitEffect::new);

    public static final RegistryObject<MobEffect> PHOENIX_REBIRTH =
            ModEffects.EFFECTS.register("phoenix_rebirth", PhoenixRebirthEffect::new);

    public static final RegistryObject<MobEffect> TECHNOMANCER_OVERCLOCK =
            ModEffects.EFFECTS.register("technomancer_overclock",
                    TechnomancerOverclockEffect::new);

    public static final RegistryObject<MobEffect> ROCKET_AURA =
            ModEffects.EFFECTS.register("rocket_aura",
                    RocketAuraEffect::new);
}
