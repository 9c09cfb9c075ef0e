/*
 * Adapts a DatabaseAction to the ResultFunction interface: apply casts its argument to
 * SQLiteDatabase, runs the action on it and always returns null.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseCallback
  implements ResultFunction
{
  public final DatabaseAction action;
  
  public DatabaseCallback(DatabaseAction action)
  {
    this.action = action;
  }
  
  @Override
  public final Object apply(Object database)
  {
    this.action.execute((SQLiteDatabase)database);
    return null;
  }
}
