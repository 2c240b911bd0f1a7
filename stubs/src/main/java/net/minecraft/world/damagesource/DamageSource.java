// Stand-in for the Minecraft 1.20.1 host, not part of the mod.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

/** What hurt an entity: the direct entity (a TNT) and the one that caused it (its owner). */
public record DamageSource(String msgId, Entity direct, Entity m_7639_) {
}
