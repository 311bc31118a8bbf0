// Stand-in for the ads SDK's executors: background work runs on a new thread.
package adutil;

import java.util.concurrent.Executor;

public final class AdExecutors {
    public static final Executor background = task -> new Thread(task).start();
}
