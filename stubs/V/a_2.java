// Stand-in for the emoji library's named thread factory.
package V;

import java.util.concurrent.ThreadFactory;

public final class a_2 implements ThreadFactory {
    private final String name;

    public a_2(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, name);
    }
}
