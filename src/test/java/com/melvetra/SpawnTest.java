/*
 * Tests the two ways the monsters appear: spawn eggs used on a block, and natural spawning around
 * a player at night under difficulty and ground rules. night() sets a creative player at the
 * origin, makes it night, runs the given commands, then 400 ticks.
 */
package com.melvetra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import com.melvetra.entity.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SpawnTest {

    @TempDir
    Path dir;

    private TestGame night(String... commands) throws Exception {
        return new TestGame(dir).run("player 0 64 0 still creative", "time night").run(commands).run("tick 400");
    }

    /** J3: each egg spawns its own monster on the block it is used on; the tab lists the eggs with models and names. */
    @Test
    void eggsSpawnTheirMonstersAndFillTheTab() throws Exception {
        // Each egg is used on a block at y 63, so its monster appears centred on the block above.
        TestGame game = new TestGame(dir).run("player 0 64 0 still", "use melvetra:horn_blower_spawn_egg 3 63 0",
                "use melvetra:bomber_spawn_egg 4 63 0", "use melvetra:rocket_creeper_spawn_egg 5 63 0",
                "use melvetra:digger_spawn_egg 6 63 0", "creative", "list");

        assertTrue(game.printed("added #2 melvetra:horn_blower at (3.50, 64.00, 0.50)"));
        assertTrue(game.printed("added #3 melvetra:bomber at (4.50, 64.00, 0.50)"));
        assertTrue(game.printed("added #4 melvetra:rocket_creeper at (5.50, 64.00, 0.50)"));
        assertTrue(game.printed("added #5 melvetra:digger at (6.50, 64.00, 0.50)"));
        assertTrue(game.printed("spawn_eggs: melvetra:bomber_spawn_egg \"Bomber Spawn Egg\" colours 8B4513 FF0000 model found"));
        // All four eggs are listed with colours and a model found.
        assertEquals(4, game.count("Spawn Egg\" colours"));
        assertEquals(4, game.count("model found"));
        assertTrue(game.printed("#4 melvetra:rocket_creeper \"Rocket Creeper\""));
    }

    /** J4: at night the four monsters spawn on the ground 24 to 48 blocks from the player; by day none. */
    @Test
    void monstersSpawnOnTheGroundAtNightOnly() throws Exception {
        TestGame game = night();
        // At least four natural spawns, each one a mod monster on stone at y 64.
        assertTrue(game.count("spawned naturally") >= 4);
        assertEquals(game.count("spawned naturally"), game.lines.stream().filter(line -> line.matches(
                ".*spawned naturally #\\d+ melvetra:(horn_blower|bomber|rocket_creeper|digger) on stone at -?\\d+ 64 -?\\d+")).count());
        // Ids above 1 leave out the player; bounds of 23 and 49 allow a block of slack around 24
        // to 48.
        game.game.server.entities.stream().filter(e -> e.m_19879_() > 1).forEach(e -> {
            double distance = Math.sqrt(e.m_20280_(game.game.player));
            assertTrue(distance >= 23 && distance <= 49, "distance " + distance);
        });

        // Without night, 400 ticks give no natural spawns.
        assertFalse(new TestGame(dir).run("player 0 64 0 still creative", "tick 400").printed("spawned naturally"));
    }

    @Test
    void spawnRulesNeedNormalDifficultyAndSolidGroundUnderTheLeaves() throws Exception {
        // Peaceful difficulty stops natural spawning.
        assertFalse(night("difficulty peaceful").printed("spawned naturally"));

        // A leaf canopy at y 70 still allows spawns, but only on the stone at y 64 below it.
        TestGame canopy = night("fill -60 70 -60 60 70 60 oak_leaves");
        assertTrue(canopy.printed("spawned naturally"));
        assertFalse(canopy.lines.stream().anyMatch(line -> line.contains("spawned naturally") && !line.contains(" 64 ")));

        Level level = canopy.game.server;
        // The placement rule accepts y 64 on the ground and rejects y 80 in the air.
        assertTrue(SpawnPlacements.m_217074_(ModEntities.BOMBER.get(), level, MobSpawnType.NATURAL, new BlockPos(0, 64, 0), level.random));
        assertFalse(SpawnPlacements.m_217074_(ModEntities.BOMBER.get(), level, MobSpawnType.NATURAL, new BlockPos(0, 80, 0), level.random));
    }
}
