// Stand-in for the Minecraft 1.20.1 host, not part of the mod.
package net.minecraft.world.entity.ai.goal;

/** A goal runs each server tick; the plain ones here do nothing. */
public abstract class Goal {
    public void tick() {
    }
}
