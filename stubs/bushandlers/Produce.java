// Stand-in for the event bus's producer mark: the no-argument method yields the current event of its return class.
package bushandlers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Produce {
}
