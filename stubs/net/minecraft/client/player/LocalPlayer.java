// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class LocalPlayer extends Entity {
    /**
     * The stub prints to standard output and ignores actionBar.
     */
    public void displayClientMessage(Component message, boolean actionBar) { System.out.println(message.getString()); }
}
