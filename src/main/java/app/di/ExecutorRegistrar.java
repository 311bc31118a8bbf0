/*
 * Supplies ExecutorWrapper components to a ComponentContainer, with one static factory per
 * executor qualifier. The kind code picks the qualifier in create: 0 is Blocking, 1 Lightweight, 2
 * Background, and 3 or any other value falls to the default branch and means UiThread. create
 * fetches the Executor registered under that qualifier annotation, requires it to be non-null and
 * wraps it.
 */
package app.di;

import concurrent.ExecutorWrapper;

import annotations.Background;
import annotations.Blocking;
import annotations.Lightweight;
import annotations.UiThread;

import components.ComponentFactory;
import components.Qualified;

import java.util.concurrent.Executor;

import client.ComponentContainer;

import kotlin.jvm.internal.Intrinsics;

public final class ExecutorRegistrar implements ComponentFactory {

    public static final ExecutorRegistrar blockingFactory = new ExecutorRegistrar(0);
    public static final ExecutorRegistrar lightweightFactory = new ExecutorRegistrar(1);
    public static final ExecutorRegistrar backgroundFactory = new ExecutorRegistrar(2);
    public static final ExecutorRegistrar uiFactory = new ExecutorRegistrar(3);
    /**
     * Fixed at construction, so one instance always resolves the same qualifier.
     */
    public final int kind;

    public ExecutorRegistrar(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Each call performs a fresh container lookup and builds a new wrapper; nothing is cached
        // here.
        switch (this.kind) {
            case 0:
                Object obj = container.get(new Qualified(Blocking.class, Executor.class));
                // A null lookup throws here, before any wrapper is built; a bound object that
                // isn't an Executor fails at the cast below instead.
                Intrinsics.checkNotNullExpressionValue(obj, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new ExecutorWrapper((Executor) obj);
            case 1:
                Object obj2 = container.get(new Qualified(Lightweight.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(obj2, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new ExecutorWrapper((Executor) obj2);
            case 2:
                Object obj3 = container.get(new Qualified(Background.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(obj3, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new ExecutorWrapper((Executor) obj3);
            default:
                Object obj4 = container.get(new Qualified(UiThread.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(obj4, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new ExecutorWrapper((Executor) obj4);
        }
    }
}
