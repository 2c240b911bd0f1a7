/*
 * Drives the Digger through UNDERGROUND, EMERGING and SURFACE with TestGame scripts, checking
 * position, sounds, state and timing at exact ticks. The player is entity 1 and the Digger entity
 * 2 in every test, since they are added in that order.
 */
package com.melvetra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import com.melvetra.entity.custom.DiggerEntity;
import com.melvetra.entity.custom.DiggerEntity.DiggerState;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DiggerTest {

    @TempDir
    Path dir;

    private TestGame game(String player, String digger) throws Exception {
        return new TestGame(dir).run("player " + player, "summon melvetra:digger " + digger);
    }

    private static DiggerState state(TestGame game) {
        return game.<DiggerEntity>entity(2).getDiggerState();
    }

    /** J10: it travels 4 blocks under the surface at 0.25 a tick, then rises beside its target and emerges for 30 ticks. */
    @Test
    void travelsUndergroundAndEmergesAtItsTarget() throws Exception {
        TestGame game = game("0 64 0 still", "12 64 0").run("tick 20");
        DiggerEntity digger = game.entity(2);

        assertEquals(DiggerState.UNDERGROUND, digger.getDiggerState());
        assertTrue(digger.isNoGravity() && digger.f_19794_);
        assertEquals("minecraft:iron_pickaxe", digger.m_21205_().toString());
        // From x 12 it has made 19 moves of 0.25 by tick 20, giving x 7.25, while sitting about
        // four blocks below y 64.
        assertEquals(12 - 19 * 0.25, digger.m_20185_(), 1.0E-6);
        assertTrue(digger.m_20186_() > 60 && digger.m_20186_() < 61);

        // At tick 69 it breaks out with the door-break sound and is set to y 64 for 30 emerging
        // ticks; five step sounds follow, and on the surface isNoGravity and f_19794_ are both
        // false again.
        game.run("tick 49");
        assertTrue(game.printed("[69] sound #2 melvetra:digger entity.zombie.break_wooden_door"));
        assertEquals(DiggerState.EMERGING, digger.getDiggerState());
        assertEquals(64.0, digger.m_20186_());
        game.run("tick 30");
        assertEquals(DiggerState.SURFACE, digger.getDiggerState());
        assertEquals(5, game.count("block.stone.step"));
        assertFalse(digger.isNoGravity() || digger.f_19794_);
    }

    @Test
    void steersRoundLavaAndUpNearTheWorldBottom() throws Exception {
        TestGame lava = game("0 64 0 still", "10 64 0").run("setblock 7 64 0 lava", "tick 2");
        // Lava at x 7 lies on its straight line from x 10, so within two ticks it has stepped 0.25
        // sideways to z -0.25.
        assertEquals(-0.25, lava.entity(2).m_20189_(), 1.0E-6);

        TestGame bottom = new TestGame(dir).run("fill 8 -64 -1 12 63 1 air", "player 0 -61.5 0 still",
                "summon melvetra:digger 10 -61.5 0", "tick 2");
        // Spawned 2.5 blocks above y -64, it moves up rather than down within two ticks.
        assertTrue(bottom.entity(2).m_20186_() > -61.5);
    }

    /** With no target for 101 ticks it emerges; it despawns far from players only once on the surface. */
    @Test
    void emergesWithoutATargetAndDespawnsOnlyOnTheSurface() throws Exception {
        // With the player 500 away it has no target; tick 101 starts emerging, it outlasts the 30
        // emerging ticks and is despawned on tick 132, its first on the surface.
        TestGame game = game("500 64 0 still", "0 64 0").run("tick 100");
        assertEquals(DiggerState.UNDERGROUND, state(game));
        game.run("tick");
        assertEquals(DiggerState.EMERGING, state(game));
        game.run("tick 30");
        assertNotNull(game.entity(2));
        game.run("tick");
        assertTrue(game.printed("[132] removed #2 melvetra:digger (despawned)"));
    }

    /** A player on a pillar it cannot reach, with a bedrock wall at x 5 and 6; it surfaces at tick 48. */
    @Test
    void reburrowsAfterItsCooldownWhenTheTargetIsFarOrTimeIsUp() throws Exception {
        String wall = "fill 5 64 -3 6 67 3 bedrock";
        // Surfaced at tick 48 with the player close but unreachable, it stays up 300 ticks and
        // burrows at tick 348.
        TestGame near = game("0 67 0 still", "1 64 0").run(wall, "tick 347");
        assertEquals(DiggerState.SURFACE, state(near));
        near.run("tick");
        assertEquals(DiggerState.UNDERGROUND, state(near));

        // With the player moved 25 away it burrows once the 200-tick cooldown ends: up at 48,
        // under at 248.
        TestGame far = game("0 67 0 still", "1 64 0").run(wall, "tick 60", "player 25 67 0 still", "tick 187");
        assertEquals(DiggerState.SURFACE, state(far));
        far.run("tick");
        assertEquals(DiggerState.UNDERGROUND, state(far));

        // A creative player is no target, so after 101 idle ticks and 30 emerging it is up at 379,
        // burrows 200 ticks later at 579 with nothing near, and 100 ticks under stay short of the
        // 101 needed to emerge.
        far.run("player 25 67 0 still creative", "tick 131");
        assertEquals(DiggerState.SURFACE, state(far));
        far.run("tick 199");
        assertEquals(DiggerState.SURFACE, state(far));
        far.run("tick");
        assertEquals(DiggerState.UNDERGROUND, state(far));
        far.run("tick 100");
        assertEquals(DiggerState.UNDERGROUND, state(far));
    }

    /** Hurt underground by a living attacker it targets it and emerges; an explosion with no one behind it does not. */
    @Test
    void reactsToHurtsUnderground() throws Exception {
        // The TNT hurts it, but an explosion brings no attacker, so it stays under; the player's
        // attack makes the player its target and starts emerging.
        TestGame game = game("60 64 0 still", "0 64 0").run("tick 5", "summon minecraft:tnt 6 64 0", "tick 81");
        assertTrue(game.printed("hurt #2 melvetra:digger by explosion"));
        assertEquals(DiggerState.UNDERGROUND, state(game));

        game.run("attack 2");
        assertEquals(game.entity(1), game.<DiggerEntity>entity(2).m_5448_());
        assertEquals(DiggerState.EMERGING, state(game));
    }
}
