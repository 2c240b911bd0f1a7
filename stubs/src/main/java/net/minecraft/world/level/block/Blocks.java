// Stand-in for the Minecraft 1.20.1 host, not part of the mod.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import java.util.Map;

public class Blocks {
    /**
     * The game has no such map; its blocks are found through the block registry by id.
     */
    public static final Map<String, Block> BY_NAME = new LinkedHashMap<>();
    public static final Block AIR = register("air", false, false, false);
    public static final Block STONE = register("stone", true, false, false);
    public static final Block f_50493_ = register("dirt", true, false, false);
    public static final Block f_50546_ = register("coarse_dirt", true, false, false);
    public static final Block OAK_LEAVES = register("oak_leaves", false, false, true);
    public static final Block f_49990_ = register("water", false, true, false);
    public static final Block f_49991_ = register("lava", false, true, false);
    public static final Block f_50083_ = register("fire", false, false, false);
    public static final Block f_50084_ = register("soul_fire", false, false, false);
    public static final Block f_50450_ = register("magma_block", true, false, false);
    public static final Block f_50752_ = register("bedrock", true, false, false);
    public static final Block TNT = register("tnt", true, false, false);

    private static Block register(String name, boolean solid, boolean fluid, boolean leaves) {
        Block block = new Block(name, solid, fluid, leaves);
        BY_NAME.put(name, block);
        return block;
    }
}
