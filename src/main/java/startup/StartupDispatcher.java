package startup;

import android.os.Handler;
import android.os.Looper;

/** Runs the application's startup work on the main thread, after the application is created. */
public final class StartupDispatcher {
    private static final StartupDispatcher INSTANCE = new StartupDispatcher();
    private final Scheduler scheduler = new Scheduler();

    public static StartupDispatcher getInstance() {
        return INSTANCE;
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    public static final class Scheduler {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public void schedule(Runnable task) {
            handler.post(task);
        }
    }
}
