/*
 * Settings screen for moving and recoloring the two HUD labels. It draws placeholder text at the
 * configured positions. A left click on a label starts a drag that moves it with the cursor, and a
 * right click opens a ring of color swatches whose next click sets that label's color. The four
 * fields carry drag and palette state between mouse callbacks. Edits go straight into DpsConfig
 * and are saved when the screen closes.
 */
package org.Galrozo.dpshub;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class EditScreen extends Screen {
    /**
     * Set on a left press over a label and cleared on any release; mouseDragged reads them.
     */
    private boolean draggingLast = false;
    private boolean draggingHistory = false;
    private boolean showPalette = false;
    /**
     * Which label the open palette recolors: true means the last-damage label.
     */
    private boolean pickingForLast = true;

    private final int[] colors = {0xFF5555, 0xFFAA00, 0xFFFF55, 0x55FF55, 0x55FFFF, 0x5555FF, 0xFF55FF, 0xFFFFFF};

    public EditScreen() {
        super(Component.literal("Seting DPS Hub"));
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        graphics.drawCenteredString(this.font, "LMB - Postpone | RMB- Color", this.width / 2, 10, 0xFFFFFF);

        graphics.drawString(this.font, "[Last Damage]", DpsConfig.LAST_DAMAGE_X.get().intValue(), DpsConfig.LAST_DAMAGE_Y.get().intValue(), DpsConfig.LAST_DAMAGE_COLOR.get());
        graphics.drawString(this.font, "[Previous Damage]", DpsConfig.HISTORY_X.get().intValue(), DpsConfig.HISTORY_Y.get().intValue(), DpsConfig.HISTORY_COLOR.get());

        if (showPalette) {
            int centerX = this.width / 2;
            int centerY = this.height / 2;
            for (int i = 0; i < colors.length; i++) {
                // Swatches sit at 45-degree steps on a 40-pixel circle around the screen center. i
                // = 0 is 40 px right of center, and i = 2 is 40 px below it because screen y grows
                // downward. i = 1 truncates 28.28 to 28 on both axes.
                double angle = Math.toRadians(i * (360.0 / colors.length));
                int x = centerX + (int) (Math.cos(angle) * 40);
                int y = centerY + (int) (Math.sin(angle) * 40);
                // A 16-pixel black square frames a 12-pixel opaque swatch.
                graphics.fill(x - 8, y - 8, x + 8, y + 8, 0xFF000000);
                graphics.fill(x - 6, y - 6, x + 6, y + 6, 0xFF000000 | colors[i]);
            }
        }
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (showPalette) {
            int centerX = this.width / 2;
            int centerY = this.height / 2;
            for (int i = 0; i < colors.length; i++) {
                // Positions are recomputed exactly as in render, so the hit boxes match the drawn
                // 16-pixel squares.
                double angle = Math.toRadians(i * (360.0 / colors.length));
                int x = centerX + (int) (Math.cos(angle) * 40);
                int y = centerY + (int) (Math.sin(angle) * 40);
                if (mouseX >= x - 8 && mouseX <= x + 8 && mouseY >= y - 8 && mouseY <= y + 8) {
                    if (pickingForLast) DpsConfig.LAST_DAMAGE_COLOR.set(colors[i]);
                    else DpsConfig.HISTORY_COLOR.set(colors[i]);
                    showPalette = false;
                    return true;
                }
            }
            // A click anywhere else closes the palette. Returning true in both cases stops the
            // click from also starting a drag or opening the palette again.
            showPalette = false; return true;
        }

        if (button == 0) {
            // When the two label boxes overlap, the last-damage label takes precedence.
            if (isHovered(mouseX, mouseY, DpsConfig.LAST_DAMAGE_X.get(), DpsConfig.LAST_DAMAGE_Y.get())) draggingLast = true;
            else if (isHovered(mouseX, mouseY, DpsConfig.HISTORY_X.get(), DpsConfig.HISTORY_Y.get())) draggingHistory = true;
        } else if (button == 1) {
            if (isHovered(mouseX, mouseY, DpsConfig.LAST_DAMAGE_X.get(), DpsConfig.LAST_DAMAGE_Y.get())) { showPalette = true; pickingForLast = true; }
            else if (isHovered(mouseX, mouseY, DpsConfig.HISTORY_X.get(), DpsConfig.HISTORY_Y.get())) { showPalette = true; pickingForLast = false; }
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) {
        // The label's top-left corner snaps to the cursor rather than keeping the grab offset.
        if (draggingLast) { DpsConfig.LAST_DAMAGE_X.set(mouseX); DpsConfig.LAST_DAMAGE_Y.set(mouseY); }
        if (draggingHistory) { DpsConfig.HISTORY_X.set(mouseX); DpsConfig.HISTORY_Y.set(mouseY); }
        return super.mouseDragged(mouseX, mouseY, button, dragX, dragY);
    }

    @Override
    public boolean mouseReleased(double mouseX, double mouseY, int button) { draggingLast = false; draggingHistory = false; return super.mouseReleased(mouseX, mouseY, button); }

    @Override
    public void removed() {
        // Persists every edited entry once the screen closes.
        DpsConfig.LAST_DAMAGE_X.save(); DpsConfig.LAST_DAMAGE_Y.save();
        DpsConfig.HISTORY_X.save(); DpsConfig.HISTORY_Y.save();
        DpsConfig.LAST_DAMAGE_COLOR.save(); DpsConfig.HISTORY_COLOR.save();
        super.removed();
    }

    /**
     * The hit box is a fixed 80 by 10 pixels from the label's top-left, inclusive on all edges,
     * regardless of text width.
     */
    private boolean isHovered(double mx, double my, double x, double y) { return mx >= x && mx <= x + 80 && my >= y && my <= y + 10; }
}
