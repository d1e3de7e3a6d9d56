package hu.draviria.adismorepotions.sound;

import hu.draviria.adismorepotions.AdisMorePotions;

import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The sounds the effects, the rocket and the phoenix play. Each is registered under its own name,
 * and its sound event carries the same id.
 */
public class ModSounds {

    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "adismorepotions");

    public static final RegistryObject<SoundEvent> DISCHARGE = register("discharge");
    public static final RegistryObject<SoundEvent> OVERCLOCK_HUM = register("overclock_hum");
    public static final RegistryObject<SoundEvent> EMP_BOOM = register("emp_boom");
    public static final RegistryObject<SoundEvent> ROCKET_FLY = register("rocket_fly");
    public static final RegistryObject<SoundEvent> ROCKET_HIT = register("rocket_hit");
    public static final RegistryObject<SoundEvent> PHOENIX_SCREECH = register("phoenix_screech");

    private static RegistryObject<SoundEvent> register(String name) {
        return SOUNDS.register(name, () -> new SoundEvent(AdisMorePotions.rl(name)));
    }
}
