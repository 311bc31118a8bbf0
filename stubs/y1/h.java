// Stand-in for the ads SDK's signal generator: u collects reported events, M counts tries, L marks success.
package y1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class h {
    public final List<String> u = new ArrayList<>();
    public final AtomicInteger M = new AtomicInteger();
    public final AtomicBoolean L = new AtomicBoolean();

    // No web view exists in this stand-in, so a retry has nothing to start.
    public void z3() {
    }
}
