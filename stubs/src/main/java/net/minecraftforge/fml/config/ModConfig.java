// Stand-in for Forge 47 (Minecraft 1.20.1), not part of the mod.
package net.minecraftforge.fml.config;

public record ModConfig(Type type, IConfigSpec<?> spec, String modId, String fileName) {
    public enum Type {
        COMMON, CLIENT, SERVER
    }
}
