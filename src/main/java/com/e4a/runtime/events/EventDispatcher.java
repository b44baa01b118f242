package com.e4a.runtime.events;

import com.e4a.runtime.components.Component;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Hands a component's events to the handlers that app code registered for them.
 */
public final class EventDispatcher {

    /**
     * Entries are only ever added, never removed, so every component with a handler stays
     * referenced from here.
     */
    private static final Map<Component, Map<String, Consumer<Object[]>>> handlers = new HashMap<>();

    private EventDispatcher() {
    }

    /**
     * Registers handler for the event eventName of component, replacing any earlier one.
     */
    public static void registerEvent(Component component, String eventName, Consumer<Object[]> handler) {
        Map<String, Consumer<Object[]>> events = handlers.get(component);
        if (events == null) {
            events = new HashMap<>();
            handlers.put(component, events);
        }
        events.put(eventName, handler);
    }

    /**
     * Calls the handler registered for this component and event with the event's arguments; does
     * nothing where none is registered.
     */
    public static void dispatchEvent(Component component, String eventName, Object... args) {
        Map<String, Consumer<Object[]>> events = handlers.get(component);
        Consumer<Object[]> handler = events == null ? null : events.get(eventName);
        if (handler != null) {
            // Arguments arrive as passed, boxed. An event with no arguments gives an empty array.
            handler.accept(args);
        }
    }
}
