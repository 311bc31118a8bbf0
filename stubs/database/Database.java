// Stand-in for Room's database: its close lock, open helper and raw queries.
package database;

import android.database.Cursor;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import query.SqlQuery;
import sqlite.OpenHelper;

public class Database {
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
    public OpenHelper openHelper;
    public boolean writeAheadLogging;

    public Cursor query(SqlQuery query) {
        return openHelper.getWritableDatabase().delegate.rawQuery(query.sql, null);
    }
}
