// Stand-in for the event bus's subscriber mark: the one-argument method receives events of its argument's class.
package bushandlers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Subscribe {
}
