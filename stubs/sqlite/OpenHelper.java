// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper.OpenHelper: a real SQLiteOpenHelper driven by a callback.
package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class OpenHelper extends SQLiteOpenHelper {
    public final DatabaseHolder holder;
    public final Callback callback;

    public OpenHelper(Context context, String name, DatabaseHolder holder, Callback callback) {
        super(context, name, null, callback.version);
        this.holder = holder;
        this.callback = callback;
    }

    /**
     * Only create and upgrade reach the callback here, while the real OpenHelper also forwards
     * configure, open and downgrade.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        holder.database = db;
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        holder.database = db;
        callback.onUpgrade(db, oldVersion, newVersion);
    }

    /** Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Callback. */
    public abstract static class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(SQLiteDatabase db);

        public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
    }
}
