// Stand-in for the Minecraft 1.20.1 host, not part of the mod.
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {
    public final String name;

    public ParticleType(String name) {
        this.name = name;
    }
}
