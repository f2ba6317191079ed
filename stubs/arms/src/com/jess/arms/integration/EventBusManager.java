// Stand-in for MVPArms (com.jess.arms), not served: the app's event bus (greenrobot EventBus).
package com.jess.arms.integration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

public final class EventBusManager {
    private static final EventBusManager INSTANCE = new EventBusManager();

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    /** Registers a subscriber that has @Subscribe methods and is not registered yet. */
    public void register(Object subscriber) {
        EventBus bus = EventBus.getDefault();
        if (haveAnnotation(subscriber) && !bus.isRegistered(subscriber)) bus.register(subscriber);
    }

    public void register(Object owner, Object subscriber) {
        register(subscriber);
    }

    public void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().unregister(subscriber);
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }

    private static boolean haveAnnotation(Object subscriber) {
        for (Class<?> c = subscriber.getClass(); c != null && !c.getName().startsWith("android"); c = c.getSuperclass()) {
            try {
                for (Method m : c.getDeclaredMethods()) if (m.isAnnotationPresent(Subscribe.class)) return true;
            } catch (Throwable ignored) {
                // a class whose methods name classes that are not there: no subscriber methods are read from it
            }
        }
        return false;
    }
}
