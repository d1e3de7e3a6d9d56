// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {

    /**
     * A class registers its static @SubscribeEvent methods, an object its instance methods.
     */
    void register(Object target);

    <T extends Event> void addListener(Consumer<T> consumer);

    /**
     * Returns true when a listener canceled the event.
     */
    boolean post(Event event);
}
