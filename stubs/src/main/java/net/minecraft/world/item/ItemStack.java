// Stand-in for the Minecraft 1.20.1 host, not part of the mod.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((ItemLike) null);
    private final Item item;

    public ItemStack(ItemLike item) {
        this.item = item == null ? null : item.asItem();
    }

    public Item getItem() {
        return item;
    }

    @Override
    public String toString() {
        return item == null ? "air" : item.toString();
    }
}
