/*
 * Runs the mod end to end through the stub host. Each test feeds text commands to Main.run and
 * then either compares the printed draw calls and chat lines or reads DamageTracker and DpsConfig
 * directly. Standard output goes once into a shared buffer, and play clears that buffer before
 * each batch, so a batch's return value holds only that batch's output. Before each test, any open
 * screen is closed, and the tracker, the HUD switch and the position and colour settings are
 * reset, undoing what earlier tests changed.
 */
package org.Galrozo.dpshub;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DpshubTest {
    private static final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @BeforeAll
    static void start() throws Exception {
        Main.load("org.Galrozo.dpshub.Dpshub");
        // This runs after load, so anything printed while the mod loads is not captured.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
    }

    @BeforeEach
    void reset() {
        // This closes any settings screen a previous test left open before the values below are
        // reset.
        play("close");
        DamageTracker.lastDamage = 0; DamageTracker.history.clear(); DamageTracker.isHudEnabled = true;
        DpsConfig.LAST_DAMAGE_X.set(100.0); DpsConfig.LAST_DAMAGE_Y.set(100.0); DpsConfig.HISTORY_COLOR.set(0xAAAAAA);
        // The save writes the whole shared config file, so the reset positions and colour are
        // stored as well.
        DpsConfig.HISTORY_COLOR.save();
    }

    private static String play(String... commands) {
        out.reset();
        for (String command : commands) Main.run(command);
        return out.toString(StandardCharsets.UTF_8);
    }

    @Test
    void loadingRegistersConfigAndKeys() {
        assertTrue(DpsConfig.SPEC.isLoaded());
        assertEquals(List.of(KeyBindings.OPEN_SETTINGS, KeyBindings.TOGGLE_HUD), Minecraft.getInstance().options.keyMappings);
    }

    @Test
    void playerHitsKeepFiveNewestAndMobHitsAreIgnored() {
        play("hit 1", "hit 2", "hit 3", "hit 4", "hit 5", "hit 6", "hit 7", "mob 99");
        assertEquals(7f, DamageTracker.lastDamage);
        // The history lists the newest hit first. Hits 1 to 7 leave 7 as the last damage and 6
        // down to 2 in the history, so 1 falls off, and the mob's 99 never enters.
        assertEquals(List.of(6f, 5f, 4f, 3f, 2f), DamageTracker.history);
        for (float dmg : DamageTracker.history) play("hit " + dmg);
    }

    @Test
    void hudShowsHitsThenFadesAndHidesWithF1OrTimeUp() {
        // The last hit is drawn in red at the configured 100,100, and the earlier 2.0 is drawn at
        // 50,100 in the history colour.
        assertEquals("text \"Damage: 7.5\" at 100,100 color FFFF5555\ntext \"2.0\" at 50,100 color FFAAAAAA\n", play("hit 2", "hit 7.5", "render"));
        // After 140 ticks, the alpha byte has dropped from FF to 78.
        assertTrue(play("tick 140", "render").startsWith("text \"Damage: 7.5\" at 100,100 color 78FF5555\n"));
        assertEquals("", play("f1", "render"));
        // The second f1 shows the GUI again, but after 150 ticks in all nothing is drawn.
        assertEquals("", play("f1", "tick 10", "render"));
    }

    @Test
    void keyZTurnsHudOffAndOn() {
        // Key 90 is Z. Toggling the HUD prints its state as a chat line, and the render then draws
        // nothing.
        assertEquals("DPS HUD: \u00a7cOff\n", play("hit 1", "key 90", "render"));
        assertEquals("DPS HUD: \u00a7aOn\n", play("key 90"));
    }

    @Test
    void keyZeroOpensSettingsInsteadOfHud() {
        // The hint is centred on 427/2 = 213. It is 27 characters wide at 3 pixels per
        // half-character, so 213 - 81 = 132. All colours here have zero alpha.
        assertEquals("text \"LMB - Postpone | RMB- Color\" at 132,10 color 00FFFFFF\ntext \"[Last Damage]\" at 100,100 color 00FF5555\n"
                + "text \"[Previous Damage]\" at 50,100 color 00AAAAAA\n", play("hit 5", "key 48", "render"));
    }

    @Test
    void dragMovesLabelAndHud() {
        // The drag made after release does not move the label, so it stays at 150,60.
        play("key 48", "click 101 101 0", "drag 150 60", "release", "drag 10 10", "close", "hit 1");
        assertEquals("text \"Damage: 1.0\" at 150,60 color FFFF5555\n", play("render"));
    }

    @Test
    void paletteSetsColourAndClickOutsideKeepsIt() {
        // A right click on the history label opens the palette, which shows a yellow swatch from
        // 207,154 to 219,166.
        assertTrue(play("key 48", "click 51 101 1", "render").contains("fill 207,154 to 219,166 color FFFFFF55"));
        // A left click on the swatch picks yellow. A right click on the last-damage label followed
        // by a click outside closes the palette and leaves the red unchanged.
        assertFalse(play("click 213 160 0", "click 101 101 1", "click 5 5 0", "render").contains("fill"));
        assertEquals(0xFFFF55, DpsConfig.HISTORY_COLOR.get());
        assertEquals(0xFF5555, DpsConfig.LAST_DAMAGE_COLOR.get());
    }

    @Test
    void closingSavesAndNextStartReadsBack() {
        play("key 48", "click 101 101 0", "drag 150 60", "close");
        // Zeroing the value in memory means the assertion can pass only if registerConfig reloads
        // 150 from the file saved on close.
        DpsConfig.LAST_DAMAGE_X.set(0.0);
        new ModContainer("dpshub").registerConfig(ModConfig.Type.CLIENT, DpsConfig.SPEC);
        assertEquals(150.0, DpsConfig.LAST_DAMAGE_X.get());
    }
}
