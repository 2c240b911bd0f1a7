// Stand-in for the Minecraft 1.20.1 host, not part of the mod.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_220219_ = register("goat_horn");
    public static final Item f_41996_ = register("tnt");
    public static final Item f_42385_ = register("iron_pickaxe");

    private static Item register(String name) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
        return item;
    }
}
