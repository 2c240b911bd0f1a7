// Stand-in for the Minecraft 1.20.1 host, not part of the mod.
package net.minecraft.world.level.levelgen;

import java.util.function.Predicate;
import net.minecraft.world.level.block.state.BlockState;

public class Heightmap {
    public enum Types {
        WORLD_SURFACE(s -> !s.m_60795_()),
        MOTION_BLOCKING(s -> s.blocksMotion() || s.getBlock().fluid),
        MOTION_BLOCKING_NO_LEAVES(s -> (s.blocksMotion() || s.getBlock().fluid) && !s.getBlock().leaves);

        public final Predicate<BlockState> isOpaque;

        Types(Predicate<BlockState> isOpaque) {
            this.isOpaque = isOpaque;
        }
    }
}
