// Stand-in for the event bus's thread enforcer and handler finder: main-thread check, annotated methods found by reflection.
package bushandlers;

import android.os.Looper;

import bus.EventBus;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Methods are taken unchecked, unlike the library, which rejects wrong argument counts and
 * duplicate producers; here a later producer replaces the earlier.
 */
public class HandlerFinder {
    public void enforce(EventBus bus) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Event bus used off the main thread");
        }
    }

    public HashMap<Class<?>, EventProducer> findAllProducers(Object target) {
        HashMap<Class<?>, EventProducer> found = new HashMap<>();
        for (Method method : target.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(Produce.class)) {
                found.put(method.getReturnType(), new EventProducer(target, method));
            }
        }
        return found;
    }

    public HashMap<Class<?>, Set<EventSubscriber>> findAllSubscribers(Object target) {
        HashMap<Class<?>, Set<EventSubscriber>> found = new HashMap<>();
        for (Method method : target.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                found.computeIfAbsent(method.getParameterTypes()[0], type -> new HashSet<>())
                        .add(new EventSubscriber(target, method));
            }
        }
        return found;
    }
}
