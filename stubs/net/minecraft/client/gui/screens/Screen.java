// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    public int width;
    public int height;
    protected Font font;

    protected Screen(Component title) {}

    /**
     * The stub stores only the font and size, while Minecraft's Screen also keeps the client and
     * runs its own init hook.
     */
    public void init(Minecraft minecraft, int width, int height) {
        this.font = minecraft.font;
        this.width = width;
        this.height = height;
    }

    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}

    public boolean mouseClicked(double mouseX, double mouseY, int button) { return false; }

    public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) { return false; }

    public boolean mouseReleased(double mouseX, double mouseY, int button) { return false; }

    public void removed() {}
}
