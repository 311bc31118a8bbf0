// Stand-in for Room's open helper: wraps the platform open helper.
package sqlite;

import android.database.sqlite.SQLiteOpenHelper;

public class OpenHelper {
    public SQLiteOpenHelper helper;

    public WritableDatabase getWritableDatabase() {
        return new WritableDatabase(helper.getWritableDatabase());
    }
}
