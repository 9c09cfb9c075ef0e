/*
 * One callback that takes the database handle and returns no result.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Work done on an open database.
 */
public interface DatabaseAction {
    void execute(SQLiteDatabase database);
}
