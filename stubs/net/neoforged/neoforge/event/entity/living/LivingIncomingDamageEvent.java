// Stand-in for NeoForge's LivingIncomingDamageEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.neoforged.bus.api.Event;

public class LivingIncomingDamageEvent extends Event {
    private final DamageSource source;
    private final float amount;

    /**
     * The stub has no target entity and no setAmount, unlike NeoForge's event.
     */
    public LivingIncomingDamageEvent(DamageSource source, float amount) {
        this.source = source;
        this.amount = amount;
    }

    public DamageSource getSource() { return source; }

    public float getAmount() { return amount; }
}
