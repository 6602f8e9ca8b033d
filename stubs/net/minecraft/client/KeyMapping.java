// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
    public final int key;
    private int clickCount;

    /**
     * The stub keeps only the key code and drops the name and category.
     */
    public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) { this.key = keyCode; }

    public void click() { clickCount++; }

    public boolean consumeClick() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }
}
