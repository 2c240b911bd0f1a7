package com.melvetra.config;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;

public class MelveTraConfig {

    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * Ids of the mob types that a Horn Blower's horn rallies. An entry that is not a valid
     * resource location is dropped when the file loads, so HornBlowerEntity can parse every entry.
     */
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> AFFECTED_ENTITIES = BUILDER
            .comment("Entity ids of the mobs that a Horn Blower's horn sends toward its target")
            .defineList("affectedEntities",
                    List.of("minecraft:zombie", "minecraft:husk", "minecraft:drowned", "minecraft:zombie_villager",
                            "melvetra:bomber", "melvetra:rocket_creeper", "melvetra:digger"),
                    entry -> entry instanceof String id && ResourceLocation.m_135830_(id));

    public static final ForgeConfigSpec SPEC = BUILDER.build();
}
