/*
 * Client config spec holding screen positions and RGB colors for the two HUD labels. The HUD and
 * the settings screen read these values, and the screen writes them back.
 */
package org.Galrozo.dpshub;

import net.neoforged.neoforge.common.ModConfigSpec;

public class DpsConfig {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    /**
     * Positions are pixel coordinates limited to 0..4000 and kept as doubles so drag coordinates
     * can be stored directly; readers truncate them with intValue.
     */
    public static final ModConfigSpec.DoubleValue LAST_DAMAGE_X = BUILDER.defineInRange("lastDamageX", 100.0, 0, 4000);
    public static final ModConfigSpec.DoubleValue LAST_DAMAGE_Y = BUILDER.defineInRange("lastDamageY", 100.0, 0, 4000);
    /**
     * Colors are 0xRRGGBB; the HUD adds its own alpha when drawing.
     */
    public static final ModConfigSpec.ConfigValue<Integer> LAST_DAMAGE_COLOR = BUILDER.define("lastDamageColor", 0xFF5555);

    public static final ModConfigSpec.ConfigValue<Integer> HISTORY_COLOR = BUILDER.define("historyColor", 0xAAAAAA);
    public static final ModConfigSpec.DoubleValue HISTORY_X = BUILDER.defineInRange("historyX", 50.0, 0, 4000);
    public static final ModConfigSpec.DoubleValue HISTORY_Y = BUILDER.defineInRange("historyY", 100.0, 0, 4000);

    public static final ModConfigSpec SPEC = BUILDER.build();
    public static final ModConfigSpec.BooleanValue ENABLED = BUILDER.define("enabled", true);
}
