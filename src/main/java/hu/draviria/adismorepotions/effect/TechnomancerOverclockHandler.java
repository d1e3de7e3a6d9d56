/*
 * Client-side particle helpers called from TechnomancerOverclockEffect. Each one spaces a fixed
 * number of particles evenly around a circle centred on the entity's x and z. They differ in
 * radius, height and particle type, and only the floating ring rotates with the tick count.
 */
package hu.draviria.adismorepotions.effect;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class TechnomancerOverclockHandler {

    /**
     * Draws the ring at radius 6, matching triggerEMP. 60 particles give a step of 2π/60, or 6
     * degrees, each placed 0.1 above the entity with an upward speed of 0.02.
     */
    public static void renderEMPRing(Level level, LivingEntity entity) {

        double radius = 6.0;
        int particles = 60;

        for (int i = 0; i < particles; i++) {

            double angle = (Math.PI * 2 / particles) * i;

            double x = entity.m_20185_() + Math.cos(angle) * radius;
            double z = entity.m_20189_() + Math.sin(angle) * radius;

            level.m_7106_(
                    ParticleTypes.f_175830_,
                    x,
                    entity.m_20186_() + 0.1,
                    z,
                    0,
                    0.02,
                    0
            );
        }
    }

    // A ring of particles above the entity that rotates with its tick count.
    public static void renderFloatingHolograms(Level level, LivingEntity entity) {

        double radius = 0.8;
        int particles = 20;
        double height = 1.2;

        for (int i = 0; i < particles; i++) {

            // Adding 0.1 radians per tick turns the whole ring once every 2π/0.1, about 63 ticks.
            double angle = (Math.PI * 2 / particles) * i + (entity.f_19797_ * 0.1);

            double x = entity.m_20185_() + Math.cos(angle) * radius;
            double z = entity.m_20189_() + Math.sin(angle) * radius;

            level.m_7106_(
                    ParticleTypes.f_123810_,
                    x,
                    entity.m_20186_() + height,
                    z,
                    0,
                    0.01,
                    0
            );
        }
    }
}
