/*
 * Checks the NBT round trip of the Digger and Rocket Creeper: the keys each writes, what the
 * script's reload command keeps or resets, and how unknown or missing values load. data(id) reads
 * an entity's current saved tag.
 */
package com.melvetra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import com.melvetra.entity.ModEntities;
import com.melvetra.entity.custom.DiggerEntity;
import com.melvetra.entity.custom.DiggerEntity.DiggerState;
import com.melvetra.entity.custom.RocketCreeperEntity;

import net.minecraft.nbt.CompoundTag;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SavedStateTest {

    @TempDir
    Path dir;

    /** J11: both write their state to NBT and sync it again; a reloaded Digger restarts its phase but keeps its cooldown. */
    @Test
    void reloadKeepsTheStateAndRestartsTheDiggersPhase() throws Exception {
        TestGame game = new TestGame(dir).run("player 0 64 0 still", "summon melvetra:digger 1 64 0",
                "summon melvetra:rocket_creeper 20 64 0", "tick 10", "render", "reload");
        // Emerging since tick 1, the Digger restarts that phase on reload, so EmergeTick is 0.
        assertEquals(DiggerState.EMERGING, game.<DiggerEntity>entity(2).getDiggerState());
        assertEquals(0, game.data(2).m_128451_("EmergeTick"));
        assertEquals(1, game.data(3).m_128451_("RocketState"));
        assertEquals(21, game.data(3).m_128451_("RocketTimer"));
        game.run("tick");
        // Flame on the client one tick later shows the reloaded climb state reached it.
        assertTrue(game.game.client.particles.containsKey("flame"));

        game.run("tick 39");
        // Emerging restarted at tick 10 ends at 40, so by tick 50 SurfaceTick is 10 and the
        // 200-tick cooldown is down to 190.
        assertEquals(10, game.data(2).m_128451_("SurfaceTick"));
        assertEquals(190, game.data(2).m_128451_("ReburrowCooldown"));
        game.run("reload");
        assertEquals(DiggerState.SURFACE, game.<DiggerEntity>entity(2).getDiggerState());
        assertEquals(0, game.data(2).m_128451_("SurfaceTick"));
        // Reload zeroes SurfaceTick but keeps ReburrowCooldown.
        assertEquals(190, game.data(2).m_128451_("ReburrowCooldown"));
    }

    /** An unknown state id loads as UNDERGROUND; a Rocket Creeper tag without its keys loads as IDLE. */
    @Test
    void unknownOrMissingStateLoadsTheDefault() throws Exception {
        TestGame game = new TestGame(dir).run("player 0 64 0 still", "summon melvetra:digger 1 64 0",
                "summon melvetra:rocket_creeper 20 64 0", "tick 40");
        CompoundTag digger = game.data(2);
        digger.m_128405_("DiggerState", 7);
        DiggerEntity loaded = ModEntities.DIGGER.get().m_20615_(game.game.server);
        loaded.m_20258_(digger);
        // State id 7 matches no DiggerState, so it loads as UNDERGROUND with f_19794_ and no
        // gravity set.
        assertEquals(DiggerState.UNDERGROUND, loaded.getDiggerState());
        assertTrue(loaded.f_19794_ && loaded.isNoGravity());

        CompoundTag rocket = game.data(3);
        rocket.remove("RocketState");
        rocket.remove("RocketTimer");
        RocketCreeperEntity idle = ModEntities.ROCKET_CREEPER.get().m_20615_(game.game.server);
        idle.m_20258_(rocket);
        // With both keys removed, the creeper writes 0 for each.
        assertEquals(0, idle.m_20240_(new CompoundTag()).m_128451_("RocketState"));
        assertEquals(0, idle.m_20240_(new CompoundTag()).m_128451_("RocketTimer"));
    }
}
