// Stand-in for the Minecraft 1.20.1 host, not part of the mod.
package net.minecraft.client.renderer.culling;

import net.minecraft.world.phys.AABB;

/** The camera's view; the stand-in sees everything. */
public class Frustum {
    public boolean isVisible(AABB box) {
        return true;
    }
}
