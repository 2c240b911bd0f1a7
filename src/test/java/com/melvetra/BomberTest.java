package com.melvetra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.PrimedTnt;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BomberTest {

    @TempDir
    Path dir;

    /** A Bomber walking at a player behind a two-block wall (x 5 and 6), stopped by it at x 7.3. */
    private TestGame blocked(String player) throws Exception {
        return new TestGame(dir).run("player " + player, "fill 5 64 -3 6 67 3 stone", "summon melvetra:bomber 10 64 0");
    }

    /** J7: stuck for over 40 ticks, it places primed TNT on the ground by the wall and plays the TNT sound. */
    @Test
    void breachesAWallWithTnt() throws Exception {
        TestGame game = blocked("0 64 0 still").run("tick 60");

        assertEquals("minecraft:tnt", ((Mob) game.entity(2)).m_21205_().toString());
        assertTrue(game.printed("added #3 minecraft:tnt at (4.50, 64.00, 0.50)"));
        assertTrue(game.printed("sound #2 melvetra:bomber entity.tnt.primed volume 1.0 pitch 1.0"));
        assertEquals(80 - (60 - 52), ((PrimedTnt) game.entity(3)).m_32100_());
    }

    @Test
    void placesNoTntOutOfRangeWithoutAWallOrTooSoon() throws Exception {
        assertFalse(blocked("-15 64 0 still").run("tick 200").printed("minecraft:tnt"));

        TestGame ledge = new TestGame(dir).run("player 0 64 0 still", "fill 5 64 -3 25 64 3 stone",
                "summon melvetra:bomber 19 65 0", "tick 80");
        assertFalse(ledge.printed("minecraft:tnt"));

        TestGame thinWall = new TestGame(dir).run("player 0 64 0 still", "fill 6 64 -3 6 67 3 stone",
                "summon melvetra:bomber 10 64 0", "tick 200");
        assertFalse(thinWall.printed("minecraft:tnt"));

        TestGame game = new TestGame(dir).run("player 0 64 0 still", "fill 5 64 -3 6 67 3 bedrock",
                "summon melvetra:bomber 10 64 0", "tick 421");
        assertEquals(1, game.count("minecraft:tnt at"));
        game.run("tick 100");
        assertEquals(2, game.count("minecraft:tnt at"));
    }

    /** J8: it runs at 1.4 to the best reachable point away from the TNT, and places none while it is near. */
    @Test
    void fleesPrimedTnt() throws Exception {
        TestGame game = blocked("0 64 0 still").run("summon minecraft:tnt 7 64 0", "tick");

        assertTrue(game.printed("[1] path #2 melvetra:bomber to (20.50, 64.00, 0.50) speed 1.4"));
        game.run("tick 70");
        assertFalse(game.printed("added #4"));
    }

    @Test
    void staysPutWhenNoSafePointCanBeReached() throws Exception {
        TestGame game = new TestGame(dir).run("player 0 64 0 still", "fill 7 64 -2 13 65 2 stone",
                "fill 8 64 -1 12 65 1 air", "summon melvetra:bomber 10 64 0",
                "summon minecraft:tnt 11 64 0", "tick");

        assertFalse(game.printed("speed 1.4"));
    }
}
