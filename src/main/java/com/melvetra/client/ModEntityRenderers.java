/*
 * Ties each of the four mod entity types to the renderer that draws it, when Forge fires its
 * client renderer registration event on the mod bus. The method references pass constructors, so
 * each renderer is built later from the context the event supplies, not here.
 */
package com.melvetra.client;

import com.melvetra.MelveTra;
import com.melvetra.client.renderer.BomberRenderer;
import com.melvetra.client.renderer.DiggerRenderer;
import com.melvetra.client.renderer.HornBlowerRenderer;
import com.melvetra.client.renderer.RocketCreeperRenderer;
import com.melvetra.entity.ModEntities;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed for Dist.CLIENT only, so a dedicated server never loads this class or the renderers
 * it names.
 */
@Mod.EventBusSubscriber(modid = MelveTra.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModEntityRenderers {

	/**
	 * Forge finds this handler by its annotation and its event parameter type, so no listener
	 * needs adding by hand.
	 */
	@SubscribeEvent
	public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(ModEntities.HORN_BLOWER.get(), HornBlowerRenderer::new);
		event.registerEntityRenderer(ModEntities.BOMBER.get(), BomberRenderer::new);
		event.registerEntityRenderer(ModEntities.ROCKET_CREEPER.get(), RocketCreeperRenderer::new);
		event.registerEntityRenderer(ModEntities.DIGGER.get(), DiggerRenderer::new);
	}
}
