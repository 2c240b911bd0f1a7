/*
 * Sets up the melvetra mod when Forge constructs it: registers a common config, attaches the
 * entity and item deferred registers to the mod event bus, and adds two mod-bus listeners. Once
 * the registers are filled, entityAttributeCreation gives the four entity types their attributes
 * and addCreative puts their spawn eggs into one creative tab.
 */
package com.melvetra;

import com.melvetra.config.MelveTraConfig;
import com.melvetra.entity.ModEntities;
import com.melvetra.entity.custom.BomberEntity;
import com.melvetra.entity.custom.DiggerEntity;
import com.melvetra.entity.custom.HornBlowerEntity;
import com.melvetra.entity.custom.RocketCreeperEntity;
import com.melvetra.item.ModItems;
import com.mojang.logging.LogUtils;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(MelveTra.MOD_ID)
public class MelveTra {

    /**
     * Namespace for every registry name and texture ResourceLocation in the mod.
     */
    public static final String MOD_ID = "melvetra";
    public static final Logger LOGGER = LogUtils.getLogger();

    public MelveTra() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, MelveTraConfig.SPEC);

        // Must happen during construction, because the registers have to be on the bus before the
        // registry events fire or their RegistryObjects stay empty.
        ModEntities.register(modEventBus);
        ModItems.register(modEventBus);

        modEventBus.addListener(this::entityAttributeCreation);
        modEventBus.addListener(this::addCreative);
        // Registers this instance on the game-wide bus, which is separate from the mod bus used
        // above.
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void entityAttributeCreation(EntityAttributeCreationEvent event) {
        // RocketCreeperEntity takes its attributes from m_32318_ and the other three from
        // m_34328_; m_22265_ is called on each result before it is stored.
        event.put(ModEntities.HORN_BLOWER.get(), HornBlowerEntity.m_34328_().m_22265_());
        event.put(ModEntities.BOMBER.get(), BomberEntity.m_34328_().m_22265_());
        event.put(ModEntities.ROCKET_CREEPER.get(), RocketCreeperEntity.m_32318_().m_22265_());
        event.put(ModEntities.DIGGER.get(), DiggerEntity.m_34328_().m_22265_());
    }

    /**
     * The four eggs go into the vanilla Spawn Eggs tab; every other tab is left unchanged.
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.f_256731_) {
            event.accept(ModItems.HORN_BLOWER_SPAWN_EGG);
            event.accept(ModItems.BOMBER_SPAWN_EGG);
            event.accept(ModItems.ROCKET_CREEPER_SPAWN_EGG);
            event.accept(ModItems.DIGGER_SPAWN_EGG);
        }
    }
}
