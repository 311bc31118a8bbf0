/*
 * Exposes the value currently reported by ValueSource through a shared static instance.
 */
package app.core;

import platform.ValueSource;

public final class Counter {
    public static final Counter INSTANCE = new Counter();

    public final int count() {
        return ValueSource.current();
    }
}
