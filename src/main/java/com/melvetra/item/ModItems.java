package com.melvetra.item;

import com.melvetra.MelveTra;
import com.melvetra.entity.ModEntities;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

	/**
	 * Entries are created lazily under the "melvetra" namespace, so each name below becomes an
	 * id like melvetra:bomber_spawn_egg. Renaming one changes the id that saved worlds refer
	 * to.
	 */
	public static final DeferredRegister<Item> ITEMS =
			DeferredRegister.create(ForgeRegistries.ITEMS, MelveTra.MOD_ID);

	// Spawn Eggs for our custom monsters
	public static final RegistryObject<Item> HORN_BLOWER_SPAWN_EGG = ITEMS.register(
			"horn_blower_spawn_egg",
			() -> new ForgeSpawnEggItem(
					ModEntities.HORN_BLOWER,
					0x4A7C59,  // Primary color - green
					0x2D4A36,  // Secondary color - dark green
					new Item.Properties()));

	/**
	 * The entity is passed as a RegistryObject rather than resolved, so the egg can be built
	 * before its entity type exists.
	 */
	public static final RegistryObject<Item> BOMBER_SPAWN_EGG = ITEMS.register(
			"bomber_spawn_egg",
			() -> new ForgeSpawnEggItem(
					ModEntities.BOMBER,
					0x8B4513,  // Primary color - brown/bronze
					0xFF0000,  // Secondary color - red (bomb color)
					new Item.Properties()));

	public static final RegistryObject<Item> ROCKET_CREEPER_SPAWN_EGG = ITEMS.register(
			"rocket_creeper_spawn_egg",
			() -> new ForgeSpawnEggItem(
					ModEntities.ROCKET_CREEPER,
					0x228B22,  // Primary color - darker creeper green
					0xFF6600,  // Secondary color - orange/rocket color
					new Item.Properties()));

	public static final RegistryObject<Item> DIGGER_SPAWN_EGG = ITEMS.register(
			"digger_spawn_egg",
			() -> new ForgeSpawnEggItem(
					ModEntities.DIGGER,
					0x6B4226,  // Primary color - brown/dirt color
					0xD4A574,  // Secondary color - tan (drill color)
					new Item.Properties()));

	/**
	 * Must be given the mod event bus during construction, or none of these items register and
	 * get() on them throws.
	 */
	public static void register(IEventBus eventBus) {
		ITEMS.register(eventBus);
	}
}
