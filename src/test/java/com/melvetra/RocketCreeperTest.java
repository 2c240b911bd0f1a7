/*
 * Follows a Rocket Creeper from x 20 through IDLE, FLYING_UP and DIVING, checking heights, speed,
 * explosion ticks and positions, and how targets, hits and despawning interact with its state. The
 * player is entity 1 and the creeper entity 2.
 */
package com.melvetra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import com.melvetra.entity.custom.RocketCreeperEntity;
import com.melvetra.entity.custom.RocketCreeperEntity.RocketState;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RocketCreeperTest {

    @TempDir
    Path dir;

    private TestGame game(String player) throws Exception {
        return new TestGame(dir).run("player " + player, "summon melvetra:rocket_creeper 20 64 0");
    }

    /** J9: it climbs 0.4 a tick for 30 ticks without gravity, dives at 0.8 a tick and explodes after 20 dive ticks. */
    @Test
    void climbsDivesAndExplodes() throws Exception {
        TestGame game = game("0 64 0 still").run("tick 30");
        RocketCreeperEntity rocket = game.entity(2);

        assertTrue(rocket.isNoGravity());
        // By tick 30 it has climbed 29 ticks of 0.4 from y 64, giving 75.6.
        assertEquals(75.6, rocket.m_20186_(), 1.0E-6);
        game.run("tick 2");
        assertEquals(RocketState.DIVING, rocket.getRocketState());
        // The whole velocity's length, not one axis, must be 0.8 while diving.
        assertEquals(0.8, Math.sqrt(rocket.m_20184_().m_82556_()), 1.0E-6);

        game.run("tick 19");
        // The dive ends at tick 51 in a radius 3.5 explosion, after which m_213877_ holds.
        assertTrue(game.printed("[51] explosion at (6.0, 68.2, 0.0) radius 3.5"));
        assertTrue(rocket.m_213877_());
    }

    @Test
    void explodesOnAWallOrOnTheTarget() throws Exception {
        TestGame wall = game("0 64 0 still").run("fill 15 64 -3 15 80 3 stone", "tick 40");
        // A stone wall at x 15 ends the dive early, with the explosion at x 16.3 on its side of
        // the wall.
        assertTrue(wall.printed("explosion at (16.3, 73.7, 0.0)"));

        TestGame target = game("12 72 0 still").run("tick 45");
        // A player up at y 72 is struck at tick 41, ten ticks before a full dive would end.
        assertTrue(target.printed("[41] explosion at (12.5, 73.1, 0.0)"));
    }

    @Test
    void losingTheTargetWhileClimbingMakesItIdle() throws Exception {
        // Going creative at tick 11 drops the target mid-climb, so it returns to IDLE with gravity
        // and never explodes.
        TestGame game = game("0 64 0 still").run("tick 10", "player 0 64 0 still creative", "tick");
        RocketCreeperEntity rocket = game.entity(2);

        assertNull(rocket.m_5448_());
        assertEquals(RocketState.IDLE, rocket.getRocketState());
        assertFalse(rocket.isNoGravity());
        assertFalse(game.printed("explosion"));
    }

    /** A player's hit starts the climb from beyond 25 blocks; a hit during the dive changes nothing. */
    @Test
    void reactsToHitsOnlyBeforeTheDive() throws Exception {
        // The player is 40 blocks off, but the hit makes it the target and starts the climb.
        TestGame game = game("-20 64 0 still").run("tick", "attack 2");
        RocketCreeperEntity rocket = game.entity(2);
        assertEquals(RocketState.FLYING_UP, rocket.getRocketState());
        assertEquals(game.entity(1), rocket.m_5448_());

        game.run("tick 32", "attack 2");
        assertEquals(RocketState.DIVING, rocket.getRocketState());
        // Diving after 32 more ticks, the hit leaves both the state and RocketTimer 18 unchanged.
        assertEquals(18, game.data(2).m_128451_("RocketTimer"));
    }

    /** It does not despawn while flying or diving, with no player near; idle it does. */
    @Test
    void doesNotDespawnInFlight() throws Exception {
        TestGame game = game("-20 64 0 still").run("tick", "attack 2", "player 500 64 0 still", "tick 5");
        assertFalse(game.entity(2) == null);

        game = game("500 64 0 still").run("tick");
        assertTrue(game.printed("removed #2 melvetra:rocket_creeper (despawned)"));
    }
}
