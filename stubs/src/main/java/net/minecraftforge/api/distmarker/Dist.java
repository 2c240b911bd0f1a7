// Stand-in for Forge 47 (Minecraft 1.20.1), not part of the mod.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
