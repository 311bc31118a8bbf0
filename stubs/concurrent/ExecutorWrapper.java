// Stand-in for the component runtime's executor wrapper: runs each task through the wrapped executor.
package concurrent;

import java.util.concurrent.Executor;

public final class ExecutorWrapper implements Executor {
    public final Executor delegate;

    public ExecutorWrapper(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        delegate.execute(task);
    }
}
