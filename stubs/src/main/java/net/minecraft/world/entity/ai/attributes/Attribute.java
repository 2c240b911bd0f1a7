// Stand-in for the Minecraft 1.20.1 host, not part of the mod.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String id, double defaultValue) {
}
