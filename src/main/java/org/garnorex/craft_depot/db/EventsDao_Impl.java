/*
 * Stores and reads Event rows in the events table through Room. insert writes a list in one
 * transaction, and each row replaces any stored row with the same id. clear deletes all rows.
 * selectAll and getById return Flowables that RxRoom re-runs after the invalidation tracker
 * reports a change to events. The insert binding and both read loops cover the same ten columns,
 * turning isDelete into 0 or 1 and missing map sizes into NULL.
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

import org.garnorex.craft_depot.model.Event;

/**
 * Room DAO for the events table; title keeps its own column name.
 */
@SuppressWarnings("unchecked")
public class EventsDao_Impl implements EventsDao {
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT OR REPLACE, and insert binds each Event of the list into it in turn.
   */
  private final EntityInsertionAdapter __insertionAdapterOfEvent;

  /**
   * Shares one compiled DELETE. acquire hands out the cached statement when it is free, or a fresh
   * one while it is in use, and release gives it back.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public EventsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // The ten placeholders follow the column list; bind indexes 1 to 10 below use the same
        // order.
        return "INSERT OR REPLACE INTO `events`(`id`,`title`,`conductingDate`,`address`,`imagePath`,`content`,`isDelete`,`mapPath`,`mapWidth`,`mapHeight`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        // Because of OR REPLACE, an Event whose id matches a stored row replaces that row. For
        // example, inserting id 5 when id 5 is already stored leaves one row holding the new
        // values.
        stmt.bindLong(1, value.getId());
        // title and address are NOT NULL columns without a default. A null bound here makes SQLite
        // abort the statement even under OR REPLACE, and insert then rolls back the whole list.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getConductingDate());
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImagePath());
        }
        if (value.getContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent());
        }
        final int _tmp;
        // true is stored as 1 and false as 0, and both readers below turn any non-zero value back
        // into true.
        _tmp = value.isDelete() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getMapPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMapPath());
        }
        // The map size is boxed, so a missing width or height is stored as NULL rather than 0.
        if (value.getMapWidth() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMapWidth());
        }
        if (value.getMapHeight() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getMapHeight());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM events";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Event> events) {
    // One transaction covers the whole list. If any bind or insert throws,
    // setTransactionSuccessful is skipped and endTransaction discards every row of the call. An
    // empty list commits without changes.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEvent.insert(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned even when the delete throws. Ending the transaction lets
    // the tracker see the change, after which selectAll emits an empty list.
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
   * Emits every stored event and re-queries whenever the events table changes.
   */
  @Override
  public Flowable<List<Event>> selectAll() {
    final String _sql = "SELECT * FROM events";
    // The pooled query object is kept for the Flowable's whole life, because every re-run of
    // call() reuses it. It goes back to the pool only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the tables named in this array trigger a re-run. A change to any other table leaves the
    // last emitted list in place.
    return RxRoom.createFlowable(__db, new String[]{"events"}, new Callable<List<Event>>() {
      @Override
      public List<Event> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up by name on each run. getColumnIndexOrThrow throws if
          // SELECT * stops returning one of these columns.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfConductingDate = _cursor.getColumnIndexOrThrow("conductingDate");
          final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
          final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("imagePath");
          final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
          final int _cursorIndexOfIsDelete = _cursor.getColumnIndexOrThrow("isDelete");
          final int _cursorIndexOfMapPath = _cursor.getColumnIndexOrThrow("mapPath");
          final int _cursorIndexOfMapWidth = _cursor.getColumnIndexOrThrow("mapWidth");
          final int _cursorIndexOfMapHeight = _cursor.getColumnIndexOrThrow("mapHeight");
          // The list is sized to the row count. An empty table gives an empty, non-null list,
          // which RxRoom still emits.
          final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Event _item;
            _item = new Event();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item.setConductingDate(_cursor.getLong(_cursorIndexOfConductingDate));
            _item.setAddress(_cursor.getString(_cursorIndexOfAddress));
            _item.setImagePath(_cursor.getString(_cursorIndexOfImagePath));
            _item.setContent(_cursor.getString(_cursorIndexOfContent));
            final boolean _tmpIsDelete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDelete);
            _tmpIsDelete = _tmp != 0;
            _item.setDelete(_tmpIsDelete);
            _item.setMapPath(_cursor.getString(_cursorIndexOfMapPath));
            final Integer _tmpMapWidth;
            // isNull is checked first because getInt gives 0 for a NULL column, which would turn a
            // missing width into 0.
            if (_cursor.isNull(_cursorIndexOfMapWidth)) {
              _tmpMapWidth = null;
            } else {
              _tmpMapWidth = _cursor.getInt(_cursorIndexOfMapWidth);
            }
            _item.setMapWidth(_tmpMapWidth);
            final Integer _tmpMapHeight;
            if (_cursor.isNull(_cursorIndexOfMapHeight)) {
              _tmpMapHeight = null;
            } else {
              _tmpMapHeight = _cursor.getInt(_cursorIndexOfMapHeight);
            }
            _item.setMapHeight(_tmpMapHeight);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it even if a setter throws partway through a row.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the event with this id and again after each change to the events table. While no such
   * row exists the callable returns null, which RxRoom filters out, so nothing is emitted.
   */
  @Override
  public Flowable<Event> getById(final long id) {
    final String _sql = "SELECT * FROM events WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, when getById is called, and every re-run reuses it. For example,
    // getById(12) keeps matching id 12 for the Flowable's life.
    _statement.bindLong(_argIndex, id);
    return RxRoom.createFlowable(__db, new String[]{"events"}, new Callable<Event>() {
      @Override
      public Event call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfConductingDate = _cursor.getColumnIndexOrThrow("conductingDate");
          final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
          final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("imagePath");
          final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
          final int _cursorIndexOfIsDelete = _cursor.getColumnIndexOrThrow("isDelete");
          final int _cursorIndexOfMapPath = _cursor.getColumnIndexOrThrow("mapPath");
          final int _cursorIndexOfMapWidth = _cursor.getColumnIndexOrThrow("mapWidth");
          final int _cursorIndexOfMapHeight = _cursor.getColumnIndexOrThrow("mapHeight");
          final Event _result;
          // moveToFirst reads at most one row, and because id is the primary key no second row can
          // match.
          if(_cursor.moveToFirst()) {
            _result = new Event();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _result.setConductingDate(_cursor.getLong(_cursorIndexOfConductingDate));
            _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
            _result.setImagePath(_cursor.getString(_cursorIndexOfImagePath));
            _result.setContent(_cursor.getString(_cursorIndexOfContent));
            final boolean _tmpIsDelete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDelete);
            _tmpIsDelete = _tmp != 0;
            _result.setDelete(_tmpIsDelete);
            _result.setMapPath(_cursor.getString(_cursorIndexOfMapPath));
            final Integer _tmpMapWidth;
            if (_cursor.isNull(_cursorIndexOfMapWidth)) {
              _tmpMapWidth = null;
            } else {
              _tmpMapWidth = _cursor.getInt(_cursorIndexOfMapWidth);
            }
            _result.setMapWidth(_tmpMapWidth);
            final Integer _tmpMapHeight;
            if (_cursor.isNull(_cursorIndexOfMapHeight)) {
              _tmpMapHeight = null;
            } else {
              _tmpMapHeight = _cursor.getInt(_cursorIndexOfMapHeight);
            }
            _result.setMapHeight(_tmpMapHeight);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is freed whether a row was found, missing, or a
          // setter threw.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
