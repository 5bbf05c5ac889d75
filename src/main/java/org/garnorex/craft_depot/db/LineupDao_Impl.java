/*
 * Stores festival lineup rows in Room's lineup table and reads them back as a stream per festival.
 * The constructor builds two things once: an insertion adapter whose query and bind method map
 * each Lineup field to a positional parameter, and a shared DELETE statement. insert and clear
 * each run inside a transaction that commits only when setTransactionSuccessful is reached.
 * selectAll wraps a cursor read in RxRoom.createFlowable, so the same bound query runs again
 * whenever the lineup table is invalidated.
 */
package org.garnorex.craft_depot.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.garnorex.craft_depot.model.Lineup;

/**
 * Room DAO for the lineup table. Reads are per festival, while clear empties every festival.
 */
@SuppressWarnings("unchecked")
public class LineupDao_Impl implements LineupDao {
  /**
   * The database that every statement here runs against; insert, clear and the flowable's queries
   * all use its transactions and table tracking.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor; its insert(list) binds and executes the prepared INSERT for
   * each element of the list.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLineup;

  /**
   * One reusable DELETE statement; each acquire must be matched by a release so the statement
   * returns to the shared slot.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public LineupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLineup = new EntityInsertionAdapter<Lineup>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing key replace the old row rather than
        // abort the batch; the column order here fixes bind indices 1 to 9 below.
        return "INSERT OR REPLACE INTO `lineup`(`id`,`festivalId`,`name`,`createDate`,`startDate`,`endDate`,`locationName`,`isDelete`,`time`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Lineup value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFestivalId());
        // Strings may be null and are then bound as SQL NULL; the long fields are primitives and
        // are bound directly.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getCreateDate());
        stmt.bindLong(5, value.getStartDate());
        stmt.bindLong(6, value.getEndDate());
        if (value.getLocationName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocationName());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0; selectAll reads any nonzero
        // value back as true.
        _tmp = value.isDelete() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getTime());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM lineup";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Lineup> lineup) {
    // One transaction for the whole list, so if any row throws, endTransaction rolls back every
    // row already inserted in this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLineup.insert(lineup);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even on an exception, so no transaction is left open; without
      // setTransactionSuccessful it rolls the work back.
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // Acquired before the transaction and released in finally after it ends, so the statement is
    // returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  /**
   * Emits this festival's lineup and re-queries on every change to the lineup table, including
   * changes to other festivals' rows.
   */
  @Override
  public Flowable<List<Lineup>> selectAll(final long festivalId) {
    final String _sql = "SELECT * FROM lineup WHERE festivalId = ?";
    // Takes a query with one argument slot from RoomSQLiteQuery's pool; it lives as long as the
    // Callable below and is released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, festivalId);
    return RxRoom.createFlowable(__db, new String[]{"lineup"}, new Callable<List<Lineup>>() {
      @Override
      public List<Lineup> call() throws Exception {
        // Each re-query reuses this one bound statement, so every emission is filtered by the
        // festivalId passed to selectAll.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indices are looked up by name on each query, so the mapping doesn't depend on SELECT *
          // column order; a missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfFestivalId = _cursor.getColumnIndexOrThrow("festivalId");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
          final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
          final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
          final int _cursorIndexOfLocationName = _cursor.getColumnIndexOrThrow("locationName");
          final int _cursorIndexOfIsDelete = _cursor.getColumnIndexOrThrow("isDelete");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          // Sized from the row count; a festival with no rows yields an empty list, never null.
          final List<Lineup> _result = new ArrayList<Lineup>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Lineup _item;
            _item = new Lineup();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setFestivalId(_cursor.getLong(_cursorIndexOfFestivalId));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate));
            _item.setStartDate(_cursor.getLong(_cursorIndexOfStartDate));
            _item.setEndDate(_cursor.getLong(_cursorIndexOfEndDate));
            _item.setLocationName(_cursor.getString(_cursorIndexOfLocationName));
            final boolean _tmpIsDelete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDelete);
            // A stored 1 gives true and 0 gives false, mirroring the bind in the insertion
            // adapter.
            _tmpIsDelete = _tmp != 0;
            _item.setDelete(_tmpIsDelete);
            _item.setTime(_cursor.getLong(_cursorIndexOfTime));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so a failing setter or column lookup doesn't leak the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only once the Callable is garbage collected, so the statement
        // stays bound for every re-query until then.
        _statement.release();
      }
    });
  }
}
