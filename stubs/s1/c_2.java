// Stand-in for the ads SDK's background executor.
package s1;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class c_2 {
    public static final Executor b = Executors.newCachedThreadPool();
}
