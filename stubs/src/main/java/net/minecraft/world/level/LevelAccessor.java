// Stand-in for the Minecraft 1.20.1 host, not part of the mod.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.level.levelgen.Heightmap;

public interface LevelAccessor extends BlockGetter {
    Difficulty m_46791_();

    DifficultyInstance m_6436_(BlockPos pos);

    int m_6924_(Heightmap.Types type, int x, int z);

    boolean isNight();
}
