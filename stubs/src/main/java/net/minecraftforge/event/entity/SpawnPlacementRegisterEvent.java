// Stand-in for Forge 47 (Minecraft 1.20.1), not part of the mod.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;

public class SpawnPlacementRegisterEvent extends Event {
    public enum Operation {
        AND, OR, REPLACE
    }

    /** A type with no rule yet takes the one given; OR then passes where the old rule or the new one does, AND where both do. */
    @SuppressWarnings("unchecked")
    public <T extends Entity> void register(EntityType<T> type, SpawnPlacements.Type placement, Heightmap.Types heightmap,
                                            SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        SpawnPlacements.Data<T> old = (SpawnPlacements.Data<T>) SpawnPlacements.DATA.get(type);
        SpawnPlacements.SpawnPredicate<T> combined = old == null || operation == Operation.REPLACE ? predicate
                : operation == Operation.OR ? (t, l, s, p, r) -> old.predicate().test(t, l, s, p, r) || predicate.test(t, l, s, p, r)
                : (t, l, s, p, r) -> old.predicate().test(t, l, s, p, r) && predicate.test(t, l, s, p, r);
        if (old == null && (placement == null || heightmap == null)) {
            throw new IllegalStateException("New spawn placement needs a placement type and heightmap: " + EntityType.m_20613_(type));
        }
        SpawnPlacements.DATA.put(type, new SpawnPlacements.Data<>(placement != null ? placement : old.placement(),
                heightmap != null ? heightmap : old.heightmap(), combined));
    }
}
