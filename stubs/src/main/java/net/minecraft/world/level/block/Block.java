// Stand-in for the Minecraft 1.20.1 host, not part of the mod.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public final String name;
    public final boolean solid, fluid, leaves;
    private final BlockState defaultState = new BlockState(this);

    public Block(String name, boolean solid, boolean fluid, boolean leaves) {
        this.name = name;
        this.solid = solid;
        this.fluid = fluid;
        this.leaves = leaves;
    }

    public final BlockState m_49966_() {
        return defaultState;
    }
}
