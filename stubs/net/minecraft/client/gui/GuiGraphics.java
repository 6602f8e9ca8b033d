// Stand-in for Minecraft's GuiGraphics: prints each draw instead of rendering.
package net.minecraft.client.gui;

public class GuiGraphics {
    public int drawString(Font font, String text, int x, int y, int color) {
        System.out.printf("text \"%s\" at %d,%d color %08X%n", text, x, y, color);
        // The stub assumes a fixed 6 pixels per character, while Minecraft's Font measures each
        // glyph.
        return x + text.length() * 6;
    }

    public void drawCenteredString(Font font, String text, int x, int y, int color) { drawString(font, text, x - text.length() * 3, y, color); }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        System.out.printf("fill %d,%d to %d,%d color %08X%n", x1, y1, x2, y2, color);
    }
}
