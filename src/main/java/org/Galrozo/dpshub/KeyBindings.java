/*
 * Declares the open-settings and toggle-HUD key mappings in one category. They are registered
 * through the mod-bus event, and DamageEventHandler polls them with consumeClick.
 */
package org.Galrozo.dpshub;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

public class KeyBindings {
    /**
     * The first argument is the translation key shown on the controls screen; the last names the
     * shared category.
     */
    public static final KeyMapping OPEN_SETTINGS = new KeyMapping(
            "key.dpshub.settings", 
            InputConstants.Type.KEYSYM,
            48, // '0'
            "category.dpshub"
    );

    public static final KeyMapping TOGGLE_HUD = new KeyMapping(
            "key.dpshub.toggle",
            InputConstants.Type.KEYSYM,
            90, // Z
            "category.dpshub"
    );

    public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(OPEN_SETTINGS);
        event.register(TOGGLE_HUD);
    }
}
