// Stand-in for the game's RandomSource, backed by java.util.Random.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {

    double m_188500_();

    float m_188501_();

    int nextInt(int bound);

    double nextGaussian();

    /**
     * The game's create instead returns its own LegacyRandomSource generator.
     */
    static RandomSource create() {
        return new Default();
    }

    final class Default extends Random implements RandomSource {

        @Override
        public double m_188500_() {
            return nextDouble();
        }

        @Override
        public float m_188501_() {
            return nextFloat();
        }
    }
}
