// Stand-in for the Minecraft 1.20.1 host, not part of the mod.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;

public abstract class BlockBehaviour {
    public abstract static class BlockStateBase {
        private final Block block;

        protected BlockStateBase(Block block) {
            this.block = block;
        }

        public Block getBlock() {
            return block;
        }

        public boolean m_60713_(Block b) {
            return block == b;
        }

        public boolean m_60795_() {
            return block.name.equals("air");
        }

        public boolean m_60804_(BlockGetter level, BlockPos pos) {
            return block.solid;
        }

        /** Stops a moving entity: solid blocks and leaves. */
        public boolean blocksMotion() {
            return block.solid || block.leaves;
        }
    }
}
