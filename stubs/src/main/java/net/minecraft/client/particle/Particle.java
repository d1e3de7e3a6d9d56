// Stand-in for the game's Particle: moves by its speed each tick until its lifetime is up.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {

    protected final ClientLevel level;
    protected final RandomSource random = RandomSource.create();
    protected double x;
    protected double y;
    protected double z;
    protected double f_107215_;
    protected double f_107216_;
    protected double f_107217_;
    protected int age;
    protected int f_107225_ = 20;
    private boolean removed;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Moves in a straight line, unlike the game's Particle, which also applies gravity, friction
     * and block collision.
     */
    public void m_5989_() {
        if (age++ >= f_107225_) {
            removed = true;
            return;
        }
        x += f_107215_;
        y += f_107216_;
        z += f_107217_;
    }

    public abstract ParticleRenderType m_7556_();

    public boolean isAlive() {
        return !removed;
    }

    public double[] getSpeed() {
        return new double[] {f_107215_, f_107216_, f_107217_};
    }
}
