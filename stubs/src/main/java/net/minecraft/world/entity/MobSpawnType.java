// Stand-in for the Minecraft 1.20.1 host, not part of the mod.
package net.minecraft.world.entity;

public enum MobSpawnType {
    NATURAL, SPAWNER, SPAWN_EGG, COMMAND
}
