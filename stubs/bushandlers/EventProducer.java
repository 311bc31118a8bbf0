// Stand-in for the event bus's producer: a @Produce method on an object, called for the current event.
package bushandlers;

import java.lang.reflect.Method;

public class EventProducer {
    public final Object target;
    private final Method method;
    public boolean valid = true;

    EventProducer(Object target, Method method) {
        this.target = target;
        this.method = method;
        method.setAccessible(true);
    }

    public Object produce() {
        try {
            return method.invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
