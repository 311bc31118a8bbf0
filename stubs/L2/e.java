// Stand-in for the emoji metadata load task: nothing to load here; it shuts its executor down.
package L2;

import java.util.concurrent.ThreadPoolExecutor;

public final class e implements Runnable {
    private final ThreadPoolExecutor executor;

    public e(Object loader, Object callback, ThreadPoolExecutor executor, int kind) {
        this.executor = executor;
    }

    @Override
    public void run() {
        executor.shutdown();
    }
}
