/*
 * Runs a Game built over the given directory, feeds it commands one at a time, and gathers each
 * line it prints into lines, which printed and count search by substring.
 */
package com.melvetra;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import standin.Game;

/**
 * The stand-in game with the mod loaded, driven by its own commands, keeping every line it prints.
 */
final class TestGame {

    final List<String> lines = new ArrayList<>();
    final Game game;

    TestGame(Path dir) throws Exception {
        game = new Game(dir, lines::add);
    }

    TestGame run(String... commands) {
        for (String command : commands) {
            game.command(command);
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    <T extends Entity> T entity(int id) {
        // The cast is unchecked, so a wrong T fails only where the caller uses the result as that
        // type.
        return (T) game.server.byId(id);
    }

    CompoundTag data(int id) {
        return entity(id).m_20240_(new CompoundTag());
    }

    boolean printed(String fragment) {
        return lines.stream().anyMatch(line -> line.contains(fragment));
    }

    long count(String fragment) {
        // Counts matching lines, not occurrences: a line holding the fragment twice counts once.
        return lines.stream().filter(line -> line.contains(fragment)).count();
    }
}
