/*
 * Checks what exists once TestGame has loaded the mod: entity types with their sizes and tracking
 * ranges, spawn eggs bound to their types, default attribute values, and the config file with its
 * validation. Attribute fields are used as named and compared with exact values.
 */
package com.melvetra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.melvetra.config.MelveTraConfig;
import com.melvetra.entity.ModEntities;
import com.melvetra.item.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.SpawnEggItem;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LoadingTest {

    @TempDir
    Path dir;

    /**
     * Reads the registered default for the type, so no live entity is needed.
     */
    private static double attribute(EntityType<?> type, Attribute attribute) {
        return DefaultAttributes.getSupplier(type).getValue(attribute);
    }

    /** J1: the game finds the mod, registers its types, eggs and attributes, and writes its config. */
    @Test
    void loadsTypesEggsAttributesAndConfig() throws Exception {
        // Constructing the game alone loads the mod and writes the default config into the
        // temporary directory.
        new TestGame(dir);

        EntityType<?> rocket = ModEntities.ROCKET_CREEPER.get();
        EntityType<?> digger = ModEntities.DIGGER.get();
        assertEquals("melvetra:rocket_creeper", EntityType.m_20613_(rocket).toString());
        assertEquals(1.7f, rocket.height);
        assertEquals(0.6f, digger.width);
        assertEquals(1.95f, digger.height);
        assertEquals(10, digger.trackingRange);
        assertEquals(8, ModEntities.HORN_BLOWER.get().trackingRange);
        // m_43228_ with a null tag must give back the type each egg was made for.
        assertEquals(ModEntities.BOMBER.get(), ((SpawnEggItem) ModItems.BOMBER_SPAWN_EGG.get()).m_43228_(null));
        assertEquals(digger, ((SpawnEggItem) ModItems.DIGGER_SPAWN_EGG.get()).m_43228_(null));

        EntityType<?> bomber = ModEntities.BOMBER.get();
        assertEquals(25.0, attribute(bomber, Attributes.f_22276_));
        assertEquals(35.0, attribute(bomber, Attributes.f_22277_));
        assertEquals(0.28, attribute(bomber, Attributes.f_22279_));
        assertEquals(3.0, attribute(bomber, Attributes.f_22281_));
        assertEquals(30.0, attribute(ModEntities.HORN_BLOWER.get(), Attributes.f_22276_));
        assertEquals(40.0, attribute(ModEntities.HORN_BLOWER.get(), Attributes.f_22277_));
        assertEquals(4.0, attribute(digger, Attributes.f_22284_));
        assertEquals(5.0, attribute(digger, Attributes.f_22281_));
        assertEquals(25.0, attribute(rocket, Attributes.f_22277_));
        assertEquals(0.25, attribute(rocket, Attributes.f_22279_));

        // The default list is written out, so the file names melvetra:bomber.
        assertTrue(Files.readString(dir.resolve("config/melvetra-common.toml")).contains("\"melvetra:bomber\""));
    }

    /** J2: an entry that is not an id is dropped when the file loads; the others still count. */
    @Test
    void configDropsAnEntryThatIsNotAnId() throws Exception {
        // Only the middle entry fails the validator; the other two survive in order.
        Files.createDirectories(dir.resolve("config"));
        Files.writeString(dir.resolve("config/melvetra-common.toml"),
                "affectedEntities = [\"minecraft:zombie\", \"Not An Id!\", \"melvetra:digger\"]\n");

        new TestGame(dir);

        assertEquals(List.of("minecraft:zombie", "melvetra:digger"), MelveTraConfig.AFFECTED_ENTITIES.get());
        assertFalse(MelveTraConfig.AFFECTED_ENTITIES.get().contains("Not An Id!"));
    }
}
