// Stand-in for the Minecraft 1.20.1 host, not part of the mod.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public record SoundEvent(ResourceLocation location) {
}
