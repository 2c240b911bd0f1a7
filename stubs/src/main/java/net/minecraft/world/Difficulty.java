// Stand-in for the Minecraft 1.20.1 host, not part of the mod.
package net.minecraft.world;

public enum Difficulty {
    PEACEFUL, EASY, NORMAL, HARD
}
