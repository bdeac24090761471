// Forge 47 stand-in.
package net.minecraftforge.eventbus.api;

import java.util.*;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;

public class IEventBus {
    private final List<Map.Entry<Class<?>, Consumer<Event>>> listeners = new ArrayList<>();
    public <T extends Event> void addListener(Consumer<T> consumer) {
        listeners.add(Map.entry(TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass()), (Consumer<Event>) consumer));
    }
    public boolean post(Event event) {
        List.copyOf(listeners).stream().filter(l -> l.getKey().isInstance(event)).forEach(l -> l.getValue().accept(event));
        // Always false here, even for an event Forge would report as cancelled.
        return false;
    }
}
