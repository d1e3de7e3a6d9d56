// Stand-in for the game's Vec3.
package net.minecraft.world.phys;

/**
 * Unlike the game's Vec3, there is no equals or hashCode, so equal coordinates match only as one
 * object.
 */
public class Vec3 {

    public static final Vec3 ZERO = new Vec3(0, 0, 0);

    public final double x;
    public final double y;
    public final double z;

    public Vec3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3 m_82541_() {
        double length = length();
        return length < 1.0E-4 ? ZERO : m_82490_(1 / length);
    }

    public Vec3 m_82490_(double factor) {
        return new Vec3(x * factor, y * factor, z * factor);
    }

    public Vec3 m_82520_(double dx, double dy, double dz) {
        return new Vec3(x + dx, y + dy, z + dz);
    }

    public Vec3 m_82546_(Vec3 other) {
        return m_82520_(-other.x, -other.y, -other.z);
    }

    public double length() {
        return Math.sqrt(x * x + y * y + z * z);
    }

    public double distanceTo(Vec3 other) {
        return m_82546_(other).length();
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
