// Stand-in for the Minecraft 1.20.1 host, not part of the mod.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

/** A model part's rotation in radians; children are made when first asked for. */
public class ModelPart {
    public float f_104203_;
    public float f_104204_;
    public float f_104205_;
    private final Map<String, ModelPart> children = new HashMap<>();

    public ModelPart getChild(String name) {
        return children.computeIfAbsent(name, n -> new ModelPart());
    }
}
