package hu.draviria.adismorepotions.entity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class QuantumCloneCombatHandler {

    /**
     * The owner's clone repeats each attack on a living target through its delayed queue.
     */
    @SubscribeEvent
    public static void onAttack(AttackEntityEvent event) {

        // Only living targets can be queued; other entities are ignored.
        if (!(event.getTarget() instanceof LivingEntity target)) return;

        // Owners without a clone have nothing to queue on.
        QuantumCloneEntity clone = QuantumCloneManager.getClone(event.getEntity());
        if (clone == null) return;

        clone.queueAttack(target);
    }
}
