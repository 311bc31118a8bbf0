// Stand-in for Room's writable database: passes transactions to the platform database.
package sqlite;

import android.database.sqlite.SQLiteDatabase;

public class WritableDatabase {
    public final SQLiteDatabase delegate;

    public WritableDatabase(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    public void beginTransaction() {
        delegate.beginTransaction();
    }

    public void setTransactionSuccessful() {
        delegate.setTransactionSuccessful();
    }

    public void endTransaction() {
        delegate.endTransaction();
    }
}
