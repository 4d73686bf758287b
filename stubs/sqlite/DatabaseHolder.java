// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper.DBRefHolder.
package sqlite;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseHolder {
    public SQLiteDatabase database;
}
