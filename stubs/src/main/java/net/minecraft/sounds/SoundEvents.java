// Stand-in for the Minecraft 1.20.1 host, not part of the mod.
package net.minecraft.sounds;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    /** Every sound declared here, for the sound registry. */
    public static final List<SoundEvent> ALL = new ArrayList<>();
    public static final SoundEvent f_11835_ = register("entity.creeper.death");
    public static final SoundEvent f_11836_ = register("entity.creeper.hurt");
    public static final SoundEvent f_11837_ = register("entity.creeper.primed");
    public static final SoundEvent f_11913_ = register("entity.generic.explode");
    public static final SoundEvent f_11993_ = register("block.gravel.break");
    public static final SoundEvent f_12442_ = register("block.stone.break");
    public static final SoundEvent f_12450_ = register("block.stone.step");
    public static final SoundEvent f_12512_ = register("entity.tnt.primed");
    public static final SoundEvent f_12598_ = register("entity.zombie.ambient");
    public static final SoundEvent f_12601_ = register("entity.zombie.break_wooden_door");
    public static final SoundEvent f_12603_ = register("entity.zombie.death");
    public static final SoundEvent f_12608_ = register("entity.zombie.hurt");
    public static final SoundEvent f_12614_ = register("entity.zombie.step");

    static {
        for (int i = 0; i < 8; i++) {
            register("item.goat_horn.sound." + i);
        }
    }

    /**
     * Adds to ALL only; the real class registers each sound in the built-in sound event registry,
     * and declares hundreds more than here.
     */
    private static SoundEvent register(String name) {
        SoundEvent sound = new SoundEvent(new ResourceLocation(name));
        ALL.add(sound);
        return sound;
    }
}
