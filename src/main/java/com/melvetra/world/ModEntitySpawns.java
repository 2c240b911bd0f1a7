package com.melvetra.world;

import com.melvetra.MelveTra;
import com.melvetra.entity.ModEntities;

import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * SpawnPlacementRegisterEvent fires on the mod bus, so this handler never runs if subscribed on
 * the game bus.
 */
@Mod.EventBusSubscriber(modid = MelveTra.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEntitySpawns {

	/**
	 * OR keeps any rule already registered for a type and lets a spawn pass if either check
	 * passes. The leaves-free heightmap finds the surface below tree canopies, so these monsters
	 * are not placed on top of leaves.
	 */
	@SubscribeEvent
	public static void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
		// Register spawn rules for Horn Blower
		// Spawns on ground surfaces, light level requirements handled automatically for monsters
		event.register(
				ModEntities.HORN_BLOWER.get(),
				SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				Monster::m_219013_,
				SpawnPlacementRegisterEvent.Operation.OR);

		// Register spawn rules for Bomber
		event.register(
				ModEntities.BOMBER.get(),
				SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				Monster::m_219013_,
				SpawnPlacementRegisterEvent.Operation.OR);

		// Register spawn rules for Rocket Creeper
		event.register(
				ModEntities.ROCKET_CREEPER.get(),
				SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				Monster::m_219013_,
				SpawnPlacementRegisterEvent.Operation.OR);

		// Register spawn rules for Digger
		event.register(
				ModEntities.DIGGER.get(),
				SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				Monster::m_219013_,
				SpawnPlacementRegisterEvent.Operation.OR);
	}
}
