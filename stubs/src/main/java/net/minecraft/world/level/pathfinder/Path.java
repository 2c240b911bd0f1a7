// Stand-in for the Minecraft 1.20.1 host, not part of the mod.
package net.minecraft.world.level.pathfinder;

public record Path(int m_77398_) {
}
