/*
 * Mod entry point that registers the client config, hooks key mapping registration on the mod bus
 * and subscribes one DamageEventHandler to the game event bus.
 */
package org.Galrozo.dpshub;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;

@Mod("dpshub")
public class Dpshub {
    public Dpshub(ModContainer container, IEventBus modEventBus) {
        container.registerConfig(ModConfig.Type.CLIENT, DpsConfig.SPEC);
        modEventBus.addListener(KeyBindings::onRegisterKeyMappings);
        NeoForge.EVENT_BUS.register(new DamageEventHandler());
    }
}
