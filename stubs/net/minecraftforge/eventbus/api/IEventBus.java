// Forge stand-in: calls each @SubscribeEvent method whose parameter the event fits.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.*;

public class IEventBus {
    final List<Map.Entry<Method, Object>> listeners = new ArrayList<>();

    public void register(Object target) {
        for (var method : (target instanceof Class<?> c ? c : target.getClass()).getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) listeners.add(Map.entry(method, target));
        }
    }

    public <T> T post(T event) {
        for (var listener : listeners) {
            try {
                // Calls listeners even for cancelled events, which the real bus skips unless they
                // opt in.
                if (listener.getKey().getParameterTypes()[0].isInstance(event)) listener.getKey().invoke(listener.getValue(), event);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        return event;
    }
}
