// Stand-in of Minecraft.
package net.minecraft.world.phys;

public class Vec3 {
    public static final Vec3 ZERO = new Vec3(0, 0, 0);
    public final double f_82479_, f_82480_, f_82481_;
    public Vec3(double x, double y, double z) { f_82479_ = x; f_82480_ = y; f_82481_ = z; }
    public Vec3 m_82520_(double x, double y, double z) { return new Vec3(f_82479_ + x, f_82480_ + y, f_82481_ + z); }
    public Vec3 m_82546_(Vec3 other) { return m_82520_(-other.f_82479_, -other.f_82480_, -other.f_82481_); }
    public Vec3 scale(double factor) { return new Vec3(f_82479_ * factor, f_82480_ * factor, f_82481_ * factor); }
    public double length() { return Math.sqrt(m_82526_(this)); }
    public Vec3 m_82541_() {
        double length = length();
        return length < 1.0E-4 ? ZERO : scale(1 / length);
    }
    public double m_82526_(Vec3 other) { return f_82479_ * other.f_82479_ + f_82480_ * other.f_82480_ + f_82481_ * other.f_82481_; }
    public Vec3 m_165921_(Vec3 to, double delta) { return m_82520_((to.f_82479_ - f_82479_) * delta, (to.f_82480_ - f_82480_) * delta, (to.f_82481_ - f_82481_) * delta); }
}
