// Forge stand-in; load plays the game's start.
package net.minecraftforge.fml.javafmlmod;

import java.nio.file.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.registries.RegisterEvent;

public class FMLJavaModLoadingContext {
    static final IEventBus MOD_BUS = new IEventBus();

    public static FMLJavaModLoadingContext get() { return new FMLJavaModLoadingContext(); }
    public IEventBus getModEventBus() { return MOD_BUS; }

    public static void load(String modid) throws Exception {
        Path root = Path.of(MOD_BUS.getClass().getProtectionDomain().getCodeSource().getLocation().toURI());
        for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
            Class<?> c = Class.forName(root.relativize(file).toString().replace(".class", "").replace(java.io.File.separatorChar, '.'));
            if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modid)) c.getConstructor().newInstance();
            var subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modid)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(c);
            }
        }
        // FML posts RegisterEvent once per registry among many more events; this posts three
        // events once each, with registration first.
        MOD_BUS.post(new RegisterEvent());
        MOD_BUS.post(new EntityAttributeModificationEvent());
        MOD_BUS.post(new InterModEnqueueEvent());
    }
}
