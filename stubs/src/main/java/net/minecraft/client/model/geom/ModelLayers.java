// Stand-in for the Minecraft 1.20.1 host, not part of the mod.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ModelLayerLocation f_171223_ = new ModelLayerLocation(new ResourceLocation("zombie"), "main");
    public static final ModelLayerLocation f_171226_ = new ModelLayerLocation(new ResourceLocation("zombie"), "inner_armor");
    public static final ModelLayerLocation f_171227_ = new ModelLayerLocation(new ResourceLocation("zombie"), "outer_armor");
    public static final ModelLayerLocation f_171285_ = new ModelLayerLocation(new ResourceLocation("creeper"), "main");
}
