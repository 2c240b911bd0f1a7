// Stand-in for the Minecraft 1.20.1 host, not part of the mod.
package net.minecraft.world.level;

public record Explosion(double x, double y, double z, float radius) {
}
