/*
 * Shared static state for the HUD: the latest hit, up to five earlier hits newest first, the fade
 * timer and the HUD toggle.
 */
package org.Galrozo.dpshub;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;

public class DamageTracker {
    public static float lastDamage = 0.0f;
    public static List<Float> history = new CopyOnWriteArrayList<>();
    public static int displayTicks = 0;
    public static boolean isHudEnabled = true;

    public static void addDamage(float amount) {
        // The initial zero is not pushed, so the first hit leaves history empty.
        if (lastDamage > 0) {
            history.add(0, lastDamage);
        }
        lastDamage = amount;
        displayTicks = 150;
        // One insert can bring the list to six, so dropping the oldest keeps it at five.
        if (history.size() > 5) {
            history.remove(history.size() - 1);
        }
    }
}
