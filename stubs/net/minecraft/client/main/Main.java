// Stand-in for Minecraft's client entry point: the example host.
package net.minecraft.client.main;

import java.util.Scanner;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

public class Main {
    private static final Minecraft mc = Minecraft.getInstance();

    /**
     * Minecraft's Main parses launch options and starts the game. This one loads the mod class
     * named by the first argument and then runs each line of standard input as a command such as
     * hit, key, tick or render.
     */
    public static void main(String[] args) throws Exception {
        load(args[0]);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) run(in.nextLine());
    }

    public static void load(String modClassName) throws Exception {
        Class<?> modClass = Class.forName(modClassName);
        IEventBus modBus = BusBuilder.builder().build();
        String modId = modClass.getAnnotation(Mod.class).value();
        modClass.getConstructor(ModContainer.class, IEventBus.class).newInstance(new ModContainer(modId), modBus);
        modBus.post(new RegisterKeyMappingsEvent(mc.options));
        mc.player = new LocalPlayer();
    }

    public static void run(String line) {
        String[] w = line.trim().split(" +");
        switch (w[0]) {
            case "hit", "mob" -> NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(
                    new DamageSource(w[0].equals("hit") ? mc.player : new Entity()), Float.parseFloat(w[1])));
            case "key" -> {
                for (KeyMapping key : mc.options.keyMappings) if (key.key == Integer.parseInt(w[1])) key.click();
                run("tick 1");
            }
            case "tick" -> { for (int i = Integer.parseInt(w[1]); i > 0; i--) NeoForge.EVENT_BUS.post(new ClientTickEvent.Post()); }
            case "render" -> {
                GuiGraphics graphics = new GuiGraphics();
                NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(graphics));
                if (mc.screen != null) mc.screen.render(graphics, 0, 0, 0);
            }
            case "click" -> mc.screen.mouseClicked(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Integer.parseInt(w[3]));
            case "drag" -> mc.screen.mouseDragged(Double.parseDouble(w[1]), Double.parseDouble(w[2]), 0, 0, 0);
            case "release" -> mc.screen.mouseReleased(0, 0, 0);
            case "close" -> mc.setScreen(null);
            case "f1" -> mc.options.hideGui = !mc.options.hideGui;
            default -> System.err.println("Unknown command: " + line);
        }
    }
}
