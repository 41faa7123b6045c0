// Minecraft stand-in.
package net.minecraft.world.phys;

public record Vec3(double x, double y, double z) {
    public static Vec3 m_82498_(float pitch, float yaw) {
        double p = Math.toRadians(pitch), w = Math.toRadians(yaw);
        return new Vec3(-Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public Vec3 m_82541_() {
        // A zero vector gives NaN here; the game returns zero for a near-zero length.
        double length = Math.sqrt(m_82526_(this));
        return new Vec3(x / length, y / length, z / length);
    }

    public Vec3 m_82546_(Vec3 other) { return new Vec3(x - other.x, y - other.y, z - other.z); }
    public double m_82526_(Vec3 other) { return x * other.x + y * other.y + z * other.z; }
}
