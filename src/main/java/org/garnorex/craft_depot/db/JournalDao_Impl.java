/*
 * Stores and reads Journal rows in the journal table through Room. insert writes a list in one
 * transaction, and each row replaces a stored row with the same id. clear deletes all rows in its
 * own transaction. selectAll returns a Flowable that re-runs the query after changes to journal.
 * The insert binding and the read loop cover the same six columns in the same meanings.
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

import org.garnorex.craft_depot.model.Journal;

/**
 * Room DAO for the journal table. Only filePath is nullable; the other text columns are NOT NULL.
 */
@SuppressWarnings("unchecked")
public class JournalDao_Impl implements JournalDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfJournal;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public JournalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJournal = new EntityInsertionAdapter<Journal>(__db) {
      @Override
      public String createQuery() {
        // The six placeholders follow the column list: id 1, title 2, imagePath 3, filePath 4,
        // createDate 5, isDelete 6. The binds below use these indexes.
        return "INSERT OR REPLACE INTO `journal`(`id`,`title`,`imagePath`,`filePath`,`createDate`,`isDelete`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Journal value) {
        stmt.bindLong(1, value.getId());
        // title and imagePath are NOT NULL without a default, so a null here aborts the statement
        // despite OR REPLACE, and insert rolls back the whole list.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImagePath());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFilePath());
        }
        stmt.bindLong(5, value.getCreateDate());
        final int _tmp;
        // true is stored as 1 and false as 0, and selectAll maps any non-zero value back to true.
        _tmp = value.isDelete() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM journal";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Journal> journals) {
    // One transaction per call, so if any row throws, none of the list is kept. An empty list
    // commits without changes.
    __db.beginTransaction();
    try {
      __insertionAdapterOfJournal.insert(journals);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // The statement is acquired before the transaction and released after it, even on failure.
    // Ending the transaction lets the tracker see the deletion, so selectAll then emits an empty
    // list.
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
   * Emits all journals and re-queries whenever the journal table changes.
   */
  @Override
  public Flowable<List<Journal>> selectAll() {
    final String _sql = "SELECT * FROM journal";
    // The query object stays with the Flowable for its whole life and is released only in
    // finalize, because each re-run reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"journal"}, new Callable<List<Journal>>() {
      @Override
      public List<Journal> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("imagePath");
          final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
          final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
          final int _cursorIndexOfIsDelete = _cursor.getColumnIndexOrThrow("isDelete");
          // An empty table yields an empty list, which RxRoom still emits.
          final List<Journal> _result = new ArrayList<Journal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Journal _item;
            _item = new Journal();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item.setImagePath(_cursor.getString(_cursorIndexOfImagePath));
            // filePath comes back null for a NULL column because getString returns null there.
            _item.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
            _item.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate));
            final boolean _tmpIsDelete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDelete);
            _tmpIsDelete = _tmp != 0;
            _item.setDelete(_tmpIsDelete);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is freed even if reading a row throws.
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
