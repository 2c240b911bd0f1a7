// Stand-in for the Minecraft 1.20.1 host, not part of the mod.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    WALKABLE, DANGER_OTHER
}
