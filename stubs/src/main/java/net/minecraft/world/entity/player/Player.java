// Stand-in for the Minecraft 1.20.1 host, not part of the mod.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** The one player; it stays where the game puts it, moving on the spot with the motion it is given. */
public class Player extends LivingEntity {
    public String gameMode = "survival";

    public Player(EntityType<? extends Player> type, Level level) {
        super(type, level);
    }

    public boolean m_7500_() {
        return gameMode.equals("creative");
    }

    @Override
    public boolean m_5833_() {
        return gameMode.equals("spectator");
    }

    @Override
    public void m_8107_() {
    }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return ItemStack.EMPTY;
    }
}
