// Stand-in for the ads SDK's service registry: errors are reported to the log.
package services;

import logging.AdLog;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final ErrorReporter errorReporter = (where, t) -> AdLog.error(where, t);

    public interface ErrorReporter {
        void report(String where, Throwable t);
    }
}
