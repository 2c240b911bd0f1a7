/*
 * Checks the client side of the Digger and Rocket Creeper through TestGame command scripts: that
 * each renderer finds its texture, that the Digger renderer's m_7860_ offset and DiggerModel's
 * m_6973_ pose follow emergence progress, and that dig and rocket trail particles reach the
 * client. Each test runs commands such as player, summon, tick and render, then reads the printed
 * log or the client twin of entity 2, the Digger wherever twin is used.
 */
package com.melvetra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Map;

import com.melvetra.client.model.DiggerModel;
import com.melvetra.client.renderer.DiggerRenderer;
import com.melvetra.entity.ModEntities;
import com.melvetra.entity.custom.DiggerEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClientTest {

    @TempDir
    Path dir;

    /** A Digger summoned beside a still player emerges at once: tick 1, then 30 ticks of rising. */
    private TestGame emerging() throws Exception {
        // At distance 1 from the player the Digger starts emerging on tick 1, which the tick
        // counts below are measured from.
        return new TestGame(dir).run("player 0 64 0 still", "summon melvetra:digger 1 64 0");
    }

    private static DiggerRenderer renderer() {
        // Built through the provider that ModEntityRenderers registered, so a missing or wrong
        // registration fails here.
        return (DiggerRenderer) EntityRenderers.PROVIDERS.get(ModEntities.DIGGER.get()).create(new EntityRendererProvider.Context());
    }

    private static DiggerEntity twin(TestGame game) {
        return (DiggerEntity) game.game.twins.get(2);
    }

    /** J12: every monster has its renderer and texture; the Digger is hidden underground and rises while emerging. */
    @Test
    void rendersTheMonstersAndTheDiggerRising() throws Exception {
        TestGame game = new TestGame(dir).run("player 0 64 0 still", "summon melvetra:digger 12 64 0",
                "summon melvetra:horn_blower 5 64 5", "summon melvetra:bomber 5 64 -5", "summon melvetra:rocket_creeper 60 64 0",
                "tick", "render");
        assertTrue(game.printed("render #2 melvetra:digger texture melvetra:textures/entity/tunneler.png found shouldRender false"));
        assertTrue(game.printed("horn_blower texture melvetra:textures/entity/horn_blower.png found shouldRender true"));
        assertTrue(game.printed("bomber texture melvetra:textures/entity/bomber.png found"));
        assertTrue(game.printed("rocket_creeper texture melvetra:textures/entity/rocket_creeper.png found"));

        game = emerging().run("tick 10");
        float progress = twin(game).getEmergenceProgress(0.5F);
        // At tick 10 the Digger has risen 9 ticks, so with partial tick 0.5 progress is 9.5 / 30;
        // f_82480_ must be -1.2 times the squared remaining fraction.
        assertEquals(-1.2 * (1 - progress) * (1 - progress), renderer().m_7860_(twin(game), 0.5F).f_82480_, 1.0E-6);
    }

    @Test
    void offsetShakesOnlyBeforeSevenTenthsAndEndsAtTheSurface() throws Exception {
        TestGame game = emerging().run("tick 5");
        Vec3 early = renderer().m_7860_(twin(game), 0.5F);
        // At tick 5 progress is 4.5 / 30 = 0.15, under 0.7, so f_82479_ may shake within 0.04
        // shrinking linearly to 0 at 0.7, and f_82481_ is that shake times 0.6.
        assertTrue(Math.abs(early.f_82479_) <= 0.04F * (1 - twin(game).getEmergenceProgress(0.5F) / 0.7F));
        assertEquals(early.f_82479_ * 0.6, early.f_82481_, 1.0E-6);

        game.run("tick 18");
        Vec3 late = renderer().m_7860_(twin(game), 0.5F);
        // Tick 23 gives 22.5 / 30 = 0.75, past 0.7, so the shake is gone and f_82480_ is -1.2 *
        // 0.25 * 0.25.
        assertEquals(0.0, late.f_82479_);
        assertEquals(-1.2 * 0.25 * 0.25, late.f_82480_, 1.0E-6);

        game.run("tick 10");
        // By tick 33 the 30 rising ticks are over and the offset equals Vec3.f_82478_.
        assertEquals(Vec3.f_82478_, renderer().m_7860_(twin(game), 0.5F));
    }

    @Test
    void modelDigsUndergroundReachesUpWhileEmergingAndStandsOnTheSurface() throws Exception {
        DiggerModel model = renderer().m_7200_();
        TestGame game = new TestGame(dir).run("player 0 64 0 still", "summon melvetra:digger 12 64 0", "tick");
        model.m_6973_(twin(game), 0, 0, 1, 0, 0);
        assertEquals(0.5F, model.f_102810_.f_104203_);
        assertEquals(0.6F, model.f_102808_.f_104203_);

        game = emerging().run("tick 16");
        model.m_6973_(twin(game), 0, 0, 16, 0, 0);
        // At tick 16 the model sees 15 of 30 ticks risen, progress 0.5 with no partial tick, so
        // -2.8 * (1 - 0.25) = -2.1 for both f_102811_ and f_102812_.
        assertEquals(-2.8F * (1.0F - 0.5F * 0.5F), model.f_102811_.f_104203_, 1.0E-6);
        assertEquals(model.f_102811_.f_104203_, model.f_102812_.f_104203_);

        game.run("tick 20");
        model.m_6973_(twin(game), 0, 0, 36, 0, 0);
        // Tick 36 is past emerging, so the surface pose applies.
        assertEquals(-(float) Math.PI / 2.25F, model.f_102811_.f_104203_);
        assertEquals(0.0F, model.f_102810_.f_104203_);
    }

    @Test
    void clientSpawnsDigAndRocketTrailParticles() throws Exception {
        TestGame game = new TestGame(dir).run("player 0 64 0 still", "summon melvetra:digger 12 64 0", "tick 2");
        // Two underground ticks give 10 block and 10 smoke particles; one emerging tick gives 12
        // and 6.
        assertEquals(Map.of("block", 10, "smoke", 10), game.game.client.particles);

        game = emerging().run("tick");
        assertEquals(Map.of("block", 12, "smoke", 6), game.game.client.particles);

        game = new TestGame(dir).run("player 0 64 0 still", "summon melvetra:rocket_creeper 40 64 0", "tick 2");
        // At 40 blocks the creeper makes no particles; after the player moves to 20 blocks away,
        // two ticks give exactly 6 flame and 6 smoke.
        assertFalse(game.game.client.particles.containsKey("flame"));
        game.run("player 20 64 0 still", "tick 2");
        assertEquals(Map.of("flame", 6, "smoke", 6), game.game.client.particles);
    }
}
