/*
 * Client-side listener that ties the mod together. Each client tick counts down the HUD timer and
 * handles the two key mappings. Each incoming damage event credited to the local player feeds
 * DamageTracker. Each GUI render draws the last hit and its history from DamageTracker's static
 * state, at positions and colors read from DpsConfig.
 */
package org.Galrozo.dpshub;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

public class DamageEventHandler {

    @SubscribeEvent
    public void onClientTick(ClientTickEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        
        // Counted down before the player check, so the fade still advances when no player is
        // present.
        if (DamageTracker.displayTicks > 0) {
            DamageTracker.displayTicks--;
        }

        if (mc.player == null) return;

        // The loops drain every press queued since the last tick, so two toggle presses in one
        // tick cancel each other out.
        while (KeyBindings.OPEN_SETTINGS.consumeClick()) {
            mc.setScreen(new EditScreen());
        }

        while (KeyBindings.TOGGLE_HUD.consumeClick()) {
            DamageTracker.isHudEnabled = !DamageTracker.isHudEnabled;
            String status = DamageTracker.isHudEnabled ? "\u00a7aOn" : "\u00a7cOff";
            mc.player.displayClientMessage(Component.literal("DPS HUD: " + status), true);
        }
    }

    @SubscribeEvent
    public void onDamage(LivingIncomingDamageEvent event) {
        Entity source = event.getSource().getEntity();
        LocalPlayer player = Minecraft.getInstance().player;
        
        // Only damage whose source entity has the local player's UUID is recorded; damage with no
        // source entity is ignored.
        if (source != null && player != null && source.getUUID().equals(player.getUUID())) {
            DamageTracker.addDamage(event.getAmount());
        }
    }

    @SubscribeEvent
    public void onRenderGui(RenderGuiEvent.Post event) {
        // Config values are read only after the spec is loaded.
        if (!DamageTracker.isHudEnabled || DamageTracker.displayTicks <= 0 || !DpsConfig.SPEC.isLoaded()) return;

        Minecraft mc = Minecraft.getInstance();
        // The HUD is hidden while any screen is open, including the settings screen, which draws
        // its own placeholders.
        if (mc.options.hideGui || mc.screen != null) return;

        GuiGraphics graphics = event.getGuiGraphics();
        
        // addDamage sets 150 ticks, so the text stays opaque until 21 ticks remain (21 * 12 = 252)
        // and then fades; for example, 10 ticks gives alpha 120.
        int alpha = Math.min(255, DamageTracker.displayTicks * 12);
        // Any alpha in the configured color is masked off and replaced by the fade alpha.
        int lastCol = (alpha << 24) | (DpsConfig.LAST_DAMAGE_COLOR.get() & 0x00FFFFFF);
        int histCol = (alpha << 24) | (DpsConfig.HISTORY_COLOR.get() & 0x00FFFFFF);

        // --- ПОСЛЕДНИЙ НАНЕСЕННЫЙ УРОН  ---
        int lx = DpsConfig.LAST_DAMAGE_X.get().intValue();
        int ly = DpsConfig.LAST_DAMAGE_Y.get().intValue();
        graphics.drawString(mc.font, "Damage: " + String.format("%.1f", DamageTracker.lastDamage), lx, ly, lastCol);

        // --- ИСТОРИЯ УРОНА  ---
        int hx = DpsConfig.HISTORY_X.get().intValue();
        int hy = DpsConfig.HISTORY_Y.get().intValue();
        int offset = 0;
        // Newest entries come first, drawn in rows 10 pixels apart starting at the history anchor.
        for (float dmg : DamageTracker.history) {
            graphics.drawString(mc.font, String.format("%.1f", dmg), hx, hy + offset, histCol);
            offset += 10;
        }
    }
}
