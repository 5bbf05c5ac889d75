/*
 * Stores and reads News rows in the Room table news through one RoomDatabase. Writes use two
 * statements built once in the constructor: an insert-or-replace adapter for insert and a shared
 * delete-all statement for clear. Each write runs in its own transaction. Reads bind their one
 * argument into a pooled RoomSQLiteQuery and map each cursor row onto a new News by column name.
 * selectAll returns a Flowable that re-queries whenever the news table changes, while getById
 * returns a Single that runs once and fails when no row matches.
 */
package org.garnorex.craft_depot.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.garnorex.craft_depot.model.News;

@SuppressWarnings("unchecked")
public class NewsDao_Impl implements NewsDao {
  /**
   * Every operation here goes through this database's transactions and query method.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfNews;

  /**
   * Shared delete-all statement; clear acquires it and releases it around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public NewsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNews = new EntityInsertionAdapter<News>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row whose _id already exists overwrite the stored row instead of
        // failing, so inserting the same list twice leaves one row per id. bind fills the nine
        // placeholders in this column order.
        return "INSERT OR REPLACE INTO `news`(`_id`,`title`,`imagePath`,`createDate`,`festivalId`,`publishDate`,`content`,`isDelete`,`time`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, News value) {
        // Placeholder numbers start at 1 and must follow the column order of the query above.
        stmt.bindLong(1, value.getId());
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
        stmt.bindLong(4, value.getCreateDate());
        stmt.bindLong(5, value.getFestivalId());
        // publishDate is the only numeric field bound as NULL when absent; the read methods turn
        // SQL NULL back into a null Long.
        if (value.getPublishDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPublishDate());
        }
        // The body text goes into the column named content, the same name both readers look up.
        if (value.getBody() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBody());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        _tmp = value.isDelete() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getTime());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM news";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<News> news) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfNews.insert(news);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // The statement is acquired before the transaction and released in the finally block after
    // endTransaction, so it goes back to the shared pool even when the delete throws.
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

  @Override
  public Flowable<List<News>> selectAll(final long festivalId) {
    // Rows are filtered by festivalId only; isDelete is not checked, so flagged rows are returned
    // as well.
    final String _sql = "SELECT * FROM news WHERE festivalId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, festivalId);
    // RxRoom watches the news table and runs the callable again after each change, emitting a
    // fresh list each time. The bound statement is therefore kept for reuse across runs and is not
    // released after a query.
    return RxRoom.createFlowable(__db, new String[]{"news"}, new Callable<List<News>>() {
      @Override
      public List<News> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("imagePath");
          final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
          final int _cursorIndexOfFestivalId = _cursor.getColumnIndexOrThrow("festivalId");
          final int _cursorIndexOfPublishDate = _cursor.getColumnIndexOrThrow("publishDate");
          final int _cursorIndexOfBody = _cursor.getColumnIndexOrThrow("content");
          final int _cursorIndexOfIsDelete = _cursor.getColumnIndexOrThrow("isDelete");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          // Capacity comes from the row count; no matching rows yield an empty list, not an error.
          final List<News> _result = new ArrayList<News>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final News _item;
            _item = new News();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item.setImagePath(_cursor.getString(_cursorIndexOfImagePath));
            _item.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate));
            _item.setFestivalId(_cursor.getLong(_cursorIndexOfFestivalId));
            final Long _tmpPublishDate;
            // Checked with isNull so that a missing date stays null instead of being read as a
            // number.
            if (_cursor.isNull(_cursorIndexOfPublishDate)) {
              _tmpPublishDate = null;
            } else {
              _tmpPublishDate = _cursor.getLong(_cursorIndexOfPublishDate);
            }
            _item.setPublishDate(_tmpPublishDate);
            _item.setBody(_cursor.getString(_cursorIndexOfBody));
            final boolean _tmpIsDelete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDelete);
            // Any nonzero stored value reads as true; for example, 1 becomes true and 0 becomes
            // false.
            _tmpIsDelete = _tmp != 0;
            _item.setDelete(_tmpIsDelete);
            _item.setTime(_cursor.getLong(_cursorIndexOfTime));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is garbage-collected, because the
        // Flowable may run it again at any time until then.
        _statement.release();
      }
    });
  }

  @Override
  public Single<News> getById(final long id) {
    final String _sql = "SELECT * FROM news WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // fromCallable runs the query when the Single is subscribed, on whatever scheduler the
    // subscriber chooses.
    return Single.fromCallable(new Callable<News>() {
      @Override
      public News call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("imagePath");
          final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
          final int _cursorIndexOfFestivalId = _cursor.getColumnIndexOrThrow("festivalId");
          final int _cursorIndexOfPublishDate = _cursor.getColumnIndexOrThrow("publishDate");
          final int _cursorIndexOfBody = _cursor.getColumnIndexOrThrow("content");
          final int _cursorIndexOfIsDelete = _cursor.getColumnIndexOrThrow("isDelete");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final News _result;
          // Only the first matching row is mapped; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new News();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _result.setImagePath(_cursor.getString(_cursorIndexOfImagePath));
            _result.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate));
            _result.setFestivalId(_cursor.getLong(_cursorIndexOfFestivalId));
            final Long _tmpPublishDate;
            if (_cursor.isNull(_cursorIndexOfPublishDate)) {
              _tmpPublishDate = null;
            } else {
              _tmpPublishDate = _cursor.getLong(_cursorIndexOfPublishDate);
            }
            _result.setPublishDate(_tmpPublishDate);
            _result.setBody(_cursor.getString(_cursorIndexOfBody));
            final boolean _tmpIsDelete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDelete);
            _tmpIsDelete = _tmp != 0;
            _result.setDelete(_tmpIsDelete);
            _result.setTime(_cursor.getLong(_cursorIndexOfTime));
          } else {
            _result = null;
          }
          // With no matching id, the Single fails with EmptyResultSetException instead of emitting
          // null. For example, getById(42) with no row 42 signals onError with a message
          // containing the SQL text.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed and the query returned to the pool after this one run, whether
          // mapping succeeded or threw.
          _cursor.close();
          _statement.release();
        }
      }
    });
  }
}
