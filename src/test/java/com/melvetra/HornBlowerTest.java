/*
 * Tests how far the Horn Blower hears a player by movement, when it keeps or drops a target, and
 * how its horn rallies configured mob types toward that target. The Horn Blower is summoned first,
 * so it is entity 1 and the player entity 2.
 */
package com.melvetra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.world.entity.Mob;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HornBlowerTest {

    @TempDir
    Path dir;

    private TestGame game() throws Exception {
        return new TestGame(dir).run("summon melvetra:horn_blower 0 64 0");
    }

    private boolean hears(String player) throws Exception {
        // True if after one tick the Horn Blower has any target, which here can only be the
        // player.
        return ((Mob) game().run("player " + player, "tick").entity(1)).m_5448_() != null;
    }

    /** J5 and J6: a sprinting player is heard, the horn sounds, and 40 ticks later a zombie heads for the player. */
    @Test
    void hearsThePlayerAndRalliesAZombie() throws Exception {
        // The zombie at x -90 is 120 blocks from the player, yet the rally still reaches it.
        TestGame game = game().run("player 30 64 0 sprint", "summon minecraft:zombie -90 64 0", "tick");
        assertEquals("minecraft:goat_horn", ((Mob) game.entity(1)).m_21205_().toString());
        assertTrue(game.printed("[1] sound #1 melvetra:horn_blower item.goat_horn.sound.5 volume 3.0 pitch 1.0"));

        // The rally comes exactly 40 ticks after the horn: still no target after tick 40, then a
        // path to the player's position at speed 1.2 on tick 41.
        game.run("tick 39");
        assertNull(((Mob) game.entity(3)).m_5448_());
        game.run("tick");
        assertTrue(game.printed("[41] path #3 minecraft:zombie to (30.00, 64.00, 0.00) speed 1.2"));
        assertEquals(game.entity(2), ((Mob) game.entity(3)).m_5448_());

        // The second horn sounds on tick 201, 200 ticks after the first.
        game.run("tick 159");
        assertEquals(1, game.count("goat_horn.sound"));
        game.run("tick");
        assertEquals(2, game.count("goat_horn.sound"));
    }

    @Test
    void hearingDependsOnHowMuchNoiseThePlayerMakes() throws Exception {
        // Each pair pins an edge: heard at 51 blocks sprinting, 42 running, 24 walking; a still
        // player at 3 blocks, or a creative or spectator one at 10, is not heard.
        assertTrue(hears("51 64 0 sprint"));
        assertFalse(hears("52 64 0 sprint"));
        assertTrue(hears("42 64 0 run"));
        assertFalse(hears("43 64 0 run"));
        assertTrue(hears("24 64 0 walk"));
        assertFalse(hears("25 64 0 walk"));
        assertFalse(hears("3 64 0 still"));
        assertFalse(hears("10 64 0 sprint creative"));
        assertFalse(hears("10 64 0 sprint spectator"));
    }

    @Test
    void keepsOrDropsItsPlayerTarget() throws Exception {
        // Once heard, a still player at 15 is kept for five ticks, but walking at 30 is dropped on
        // the next tick.
        TestGame game = game().run("player 40 64 0 sprint", "tick", "player 15 64 0 still", "tick 5");
        assertEquals(game.entity(2), ((Mob) game.entity(1)).m_5448_());
        game.run("player 30 64 0 walk", "tick");
        assertNull(((Mob) game.entity(1)).m_5448_());

        // Sprinting out to 61 loses the target, and so does switching to creative.
        game = game().run("player 50 64 0 sprint", "tick", "player 61 64 0 sprint", "tick");
        assertNull(((Mob) game.entity(1)).m_5448_());

        game = game().run("player 10 64 0 sprint", "tick", "player 10 64 0 sprint creative", "tick");
        assertNull(((Mob) game.entity(1)).m_5448_());

        game = game().run("player 0 64 100 still", "summon minecraft:zombie 90 64 0", "tick");
        Mob hornBlower = game.entity(1);
        // A zombie set directly as target is still kept after five ticks at 90 blocks.
        hornBlower.m_6710_(game.entity(3));
        game.run("tick 5");
        assertEquals(game.entity(3), hornBlower.m_5448_());
    }

    /** A rally skips mobs that already have a target and types that the config does not name. */
    @Test
    void rallySkipsBusyMobsAndTypesNotInTheConfig() throws Exception {
        Files.createDirectories(dir.resolve("config"));
        // The config names only the bomber, so zombie #3 is skipped, bomber #4 heads for the
        // player and bomber #5, already targeting the zombie, keeps it.
        Files.writeString(dir.resolve("config/melvetra-common.toml"), "affectedEntities = [\"melvetra:bomber\"]\n");
        TestGame game = game().run("player 30 64 0 sprint", "summon minecraft:zombie -90 64 0",
                "summon melvetra:bomber -60 64 0", "summon melvetra:bomber -60 64 5", "tick");
        Mob busy = game.entity(5);
        busy.m_6710_(game.entity(3));
        game.run("tick 40");

        assertEquals(game.entity(2), ((Mob) game.entity(4)).m_5448_());
        assertNull(((Mob) game.entity(3)).m_5448_());
        assertEquals(game.entity(3), busy.m_5448_());
    }
}
