// Stand-in for the permission library's event bus: keeps subscribers and producers by event class and calls them on post.
package bus;

import bushandlers.EventProducer;
import bushandlers.EventSubscriber;
import bushandlers.HandlerFinder;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * post matches only the event's exact class and drops unhandled events; the library bus also
 * reaches supertype handlers and posts a dead event.
 */
public class EventBus {
    private static final EventBus INSTANCE = new EventBus();

    public final HandlerFinder enforcer = new HandlerFinder();
    public final HandlerFinder handlerFinder = enforcer;
    public final ConcurrentHashMap<Class<?>, EventProducer> producersByType = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<Class<?>, Set<EventSubscriber>> handlersByType = new ConcurrentHashMap<>();

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public static void dispatchProducerResult(EventSubscriber subscriber, EventProducer producer) {
        Object event = producer.produce();
        if (event != null) {
            subscriber.handle(event);
        }
    }

    public void post(Object event) {
        enforcer.enforce(this);
        Set<EventSubscriber> subscribers = handlersByType.get(event.getClass());
        if (subscribers != null) {
            for (EventSubscriber subscriber : subscribers) {
                if (subscriber.valid) {
                    subscriber.handle(event);
                }
            }
        }
    }

    /**
     * Unregistered targets pass silently; the library throws.
     */
    public void unregister(Object target) {
        enforcer.enforce(this);
        for (EventProducer producer : producersByType.values()) {
            if (producer.target == target) {
                producer.valid = false;
                producersByType.values().remove(producer);
            }
        }
        for (Set<EventSubscriber> subscribers : handlersByType.values()) {
            for (EventSubscriber subscriber : subscribers) {
                if (subscriber.target == target) {
                    subscriber.valid = false;
                    subscribers.remove(subscriber);
                }
            }
        }
    }
}
