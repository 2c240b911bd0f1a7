/*
 * Declares the four mod entity types in one DeferredRegister and exposes each as a RegistryObject,
 * all in MobCategory.MONSTER. Each supplier builds its EntityType only when Forge fires the
 * registry event after register has attached ENTITY_TYPES to the mod bus. Calls to get elsewhere
 * must therefore wait until then.
 */
package com.melvetra.entity;

import com.melvetra.MelveTra;
import com.melvetra.entity.custom.BomberEntity;
import com.melvetra.entity.custom.DiggerEntity;
import com.melvetra.entity.custom.HornBlowerEntity;
import com.melvetra.entity.custom.RocketCreeperEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {

    /**
     * All types register under the melvetra namespace. Names must stay lowercase to be valid
     * resource paths.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MelveTra.MOD_ID);

    /**
     * The string given to m_20712_ matches the registry name, as in each entry below.
     */
    public static final RegistryObject<EntityType<HornBlowerEntity>> HORN_BLOWER =
            ENTITY_TYPES.register("horn_blower",
                    () -> EntityType.Builder.m_20704_(HornBlowerEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.6f, 1.95f)
                            .m_20702_(8)
                            .m_20712_("horn_blower"));

    public static final RegistryObject<EntityType<BomberEntity>> BOMBER =
            ENTITY_TYPES.register("bomber",
                    () -> EntityType.Builder.m_20704_(BomberEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.6f, 1.95f)
                            .m_20702_(8)
                            .m_20712_("bomber"));

    /**
     * Passes 1.7f as the second m_20699_ argument where the other three pass 1.95f.
     */
    public static final RegistryObject<EntityType<RocketCreeperEntity>> ROCKET_CREEPER =
            ENTITY_TYPES.register("rocket_creeper",
                    () -> EntityType.Builder.m_20704_(RocketCreeperEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.6f, 1.7f)
                            .m_20702_(8)
                            .m_20712_("rocket_creeper"));

    /**
     * Passes 10 to m_20702_ where the other three pass 8.
     */
    public static final RegistryObject<EntityType<DiggerEntity>> DIGGER =
            ENTITY_TYPES.register("digger",
                    () -> EntityType.Builder.m_20704_(DiggerEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.6f, 1.95f)
                            .m_20702_(10)
                            .m_20712_("digger"));

    /**
     * Called from the mod constructor, as MelveTra does; attaching after the registry events have
     * fired would leave every RegistryObject here empty.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
