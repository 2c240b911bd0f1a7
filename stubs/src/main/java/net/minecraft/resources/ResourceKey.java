// Stand-in for the Minecraft 1.20.1 host, not part of the mod.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
}
