// Stand-in for the Minecraft 1.20.1 host, not part of the mod.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123744_ = new SimpleParticleType("flame");
    public static final SimpleParticleType f_123762_ = new SimpleParticleType("smoke");
    public static final ParticleType<BlockParticleOption> f_123794_ = new ParticleType<>("block");
}
