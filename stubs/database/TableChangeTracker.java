// Stand-in for Room's invalidation tracker: the database, pending-refresh flag, observers and cleanup statement.
package database;

import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class TableChangeTracker {
    public Database database;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean();
    public final List<Map.Entry<Object, ObserverEntry>> observers = new ArrayList<>();
    public SQLiteStatement cleanupStatement;

    public boolean ensureInitialized() {
        return database.openHelper.getWritableDatabase().delegate.isOpen();
    }
}
