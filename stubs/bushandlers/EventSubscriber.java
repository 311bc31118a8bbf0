// Stand-in for the event bus's subscriber: a @Subscribe method on an object, called with each posted event.
package bushandlers;

import java.lang.reflect.Method;

public class EventSubscriber {
    public final Object target;
    private final Method method;
    public boolean valid = true;

    EventSubscriber(Object target, Method method) {
        this.target = target;
        this.method = method;
        method.setAccessible(true);
    }

    public void handle(Object event) {
        try {
            method.invoke(target, event);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
