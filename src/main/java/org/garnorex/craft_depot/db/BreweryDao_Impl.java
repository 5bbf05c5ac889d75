/*
 * Writes and reads brewery rows and global product rows in the breweries and global_products
 * tables of the Room database given to the constructor. The constructor builds two insert adapters
 * and two delete statements once. Each insert or clear call wraps one of them in its own
 * transaction. Each query method binds its argument into a pooled query and hands RxRoom a
 * callable, which runs again whenever the watched table changes and maps each cursor row field by
 * field back into a model object. Product, product type and tag lists travel through SQL as single
 * strings via the shared converter instance.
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

import org.garnorex.craft_depot.model.Brewery;
import org.garnorex.craft_depot.model.BreweryConverters;
import org.garnorex.craft_depot.model.GlobalProduct;

@SuppressWarnings("unchecked")
public class BreweryDao_Impl implements BreweryDao {
  /**
   * Every statement, transaction and query in this class runs against this database; the
   * constructor binds the adapters and shared statements to it.
   */
  private final RoomDatabase __db;

  /**
   * One converter instance serves both directions: the from* methods flatten products, product
   * types and tags into a column string on insert, and the to* methods rebuild them on read. Each
   * from/to pair must therefore stay inverse of each other, or rows read back differ from rows
   * written.
   */
  private final BreweryConverters __breweryConverters = new BreweryConverters();

  /**
   * Holds the compiled brewery insert; insert() reuses it for every element of the list it is
   * given.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBrewery;

  private final EntityInsertionAdapter __insertionAdapterOfGlobalProduct;

  /**
   * Each shared statement compiles its DELETE once and hands the same object out through
   * acquire/release, so every acquire must be matched by a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfClearProducts;

  /**
   * Only builds the statement holders; no SQL runs here, because each holder compiles its query
   * the first time it is acquired.
   */
  public BreweryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBrewery = new EntityInsertionAdapter<Brewery>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholder positions 1 to 18, which bind() fills by number,
        // so adding or moving a column means changing both places together. OR REPLACE makes a row
        // that clashes with an existing key overwrite the stored row instead of aborting the
        // batch.
        return "INSERT OR REPLACE INTO `breweries`(`brandId`,`brandName`,`latitude`,`longtitude`,`mapPath`,`mapPath2`,`code`,`description`,`imagePath`,`products`,`productTypes`,`id`,`createDate`,`updateDate`,`isDelete`,`tags`,`time`,`festivalId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Brewery value) {
        // brandId, time and festivalId are primitives and are always bound. Every boxed or String
        // field is checked first and bound as NULL when absent, because unboxing a null Integer
        // into bindLong would throw.
        stmt.bindLong(1, value.getBrandId());
        if (value.getBrandName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBrandName());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLatitude());
        }
        if (value.getLongtitude() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getLongtitude());
        }
        if (value.getMapPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMapPath());
        }
        if (value.getMapPath2() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMapPath2());
        }
        if (value.getCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCode());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImagePath());
        }
        // The product list is flattened to one string by the converter; a null result is stored as
        // NULL, and toProductList receives that null again on read.
        final String _tmp = __breweryConverters.fromProductList(value.getProducts());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        // Product types follow the same route as products, with their own converter pair.
        final String _tmp_1 = __breweryConverters.fromProductTypeList(value.getProductTypes());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getId());
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getCreateDate());
        }
        if (value.getUpdateDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getUpdateDate());
        }
        // The boolean is stored as 1 or 0. The readers treat any non-zero value as true, so a true
        // written here reads back as true.
        final int _tmp_2 = value.isDelete() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        // Tags take the same string route as products, via fromStringList on write and
        // toStringList on read.
        final String _tmp_3 = __breweryConverters.fromStringList(value.getTags());
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_3);
        }
        // Both are bound unconditionally as longs; festivalId is the value selectAll filters on,
        // so a brewery saved under festival 3 is returned only by selectAll(3).
        stmt.bindLong(17, value.getTime());
        stmt.bindLong(18, value.getFestivalId());
      }
    };
    // Same pattern for global_products: nine columns, whose positions 1 to 9 in bind() must match
    // the column list in createQuery.
    this.__insertionAdapterOfGlobalProduct = new EntityInsertionAdapter<GlobalProduct>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `global_products`(`festivalId`,`productTypeId`,`productTypeName`,`sortIndex`,`id`,`createDate`,`updateDate`,`isDelete`,`time`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GlobalProduct value) {
        // festivalId and productTypeId are primitives and always bound; the remaining boxed and
        // String fields fall back to NULL when absent.
        stmt.bindLong(1, value.getFestivalId());
        stmt.bindLong(2, value.getProductTypeId());
        if (value.getProductTypeName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductTypeName());
        }
        if (value.getSortIndex() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSortIndex());
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCreateDate());
        }
        if (value.getUpdateDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getUpdateDate());
        }
        // Stored as 1 or 0, read back by selectAllProducts as any non-zero value meaning true.
        final int _tmp = value.isDelete() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getTime());
      }
    };
    // The DELETE has no WHERE clause, so it removes breweries of every festival, not just the one
    // a screen is showing.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM breweries";
        return _query;
      }
    };
    // Likewise empties global_products for all festivals at once.
    this.__preparedStmtOfClearProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM global_products";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<Brewery> breweries) {
    // The whole list goes in under one transaction. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the batch, so a partial list is never
    // kept. An empty list commits with no change. Once the commit succeeds, the Flowables from
    // selectAll and getById, which watch breweries, run their queries again.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrewery.insert(breweries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertProducts(List<GlobalProduct> products) {
    // Same all-or-nothing batch as insert(), against global_products; a successful commit wakes
    // the Flowables from selectAllProducts.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGlobalProduct.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // The statement is acquired before the transaction and released in finally only after the
    // transaction ends. That order returns it to the shared holder even when the delete throws,
    // and keeps another caller from reusing it while it is still executing.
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
  public void clearProducts() {
    // Mirrors clear() step for step, for global_products.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearProducts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearProducts.release(_stmt);
    }
  }

  @Override
  public Flowable<List<Brewery>> selectAll(long festivalId) {
    // festivalId is bound as placeholder 1: selectAll(3) runs the query with ? = 3 and emits only
    // breweries whose festivalId column is 3.
    final String _sql = "SELECT * FROM breweries  WHERE festivalId = ?";
    // Takes a pooled query sized for one argument. It is kept for the Flowable's whole lifetime,
    // because every rerun of call() reuses it, and it returns to the pool only in finalize().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, festivalId);
    // RxRoom watches the breweries table and calls call() again after each committed change to it,
    // so subscribers get a fresh list after every insert or clear rather than a single result.
    return RxRoom.createFlowable(__db, new String[]{"breweries"}, new Callable<List<Brewery>>() {
      @Override
      public List<Brewery> call() throws Exception {
        // The cursor is closed in finally, so each rerun frees it even if mapping a row throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per run; a missing column throws here
          // instead of letting the loop read the wrong data.
          final int _cursorIndexOfBrandId = _cursor.getColumnIndexOrThrow("brandId");
          final int _cursorIndexOfBrandName = _cursor.getColumnIndexOrThrow("brandName");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongtitude = _cursor.getColumnIndexOrThrow("longtitude");
          final int _cursorIndexOfMapPath = _cursor.getColumnIndexOrThrow("mapPath");
          final int _cursorIndexOfMapPath2 = _cursor.getColumnIndexOrThrow("mapPath2");
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("imagePath");
          final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
          final int _cursorIndexOfProductTypes = _cursor.getColumnIndexOrThrow("productTypes");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
          final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
          final int _cursorIndexOfIsDelete = _cursor.getColumnIndexOrThrow("isDelete");
          final int _cursorIndexOfTags = _cursor.getColumnIndexOrThrow("tags");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfFestivalId = _cursor.getColumnIndexOrThrow("festivalId");
          // Presized to the row count, so filling the list never grows it; zero matching rows
          // gives an empty list, not null.
          final List<Brewery> _result = new ArrayList<Brewery>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Brewery _item;
            _item = new Brewery();
            final int _tmpBrandId;
            _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
            _item.setBrandId(_tmpBrandId);
            final String _tmpBrandName;
            _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
            _item.setBrandName(_tmpBrandName);
            final Integer _tmpLatitude;
            // Nullable integer columns are checked with isNull first, because getInt alone cannot
            // tell a NULL from 0, and the model would then hold 0 where nothing was stored.
            if (_cursor.isNull(_cursorIndexOfLatitude)) { 
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getInt(_cursorIndexOfLatitude);
            }
            _item.setLatitude(_tmpLatitude);
            final Integer _tmpLongtitude;
            if (_cursor.isNull(_cursorIndexOfLongtitude)) { 
              _tmpLongtitude = null;
            } else {
              _tmpLongtitude = _cursor.getInt(_cursorIndexOfLongtitude);
            }
            _item.setLongtitude(_tmpLongtitude);
            final String _tmpMapPath;
            // getString returns null for a NULL column, so the String fields need no isNull check.
            _tmpMapPath = _cursor.getString(_cursorIndexOfMapPath);
            _item.setMapPath(_tmpMapPath);
            final String _tmpMapPath2;
            _tmpMapPath2 = _cursor.getString(_cursorIndexOfMapPath2);
            _item.setMapPath2(_tmpMapPath2);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.setCode(_tmpCode);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpImagePath;
            _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            _item.setImagePath(_tmpImagePath);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfProducts);
            // Rebuilds the list from the string that fromProductList wrote; a NULL column hands
            // the converter null.
            _item.setProducts(__breweryConverters.toProductList(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfProductTypes);
            _item.setProductTypes(__breweryConverters.toProductTypeList(_tmp_1));
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) { 
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Integer _tmpCreateDate;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) { 
              _tmpCreateDate = null;
            } else {
              _tmpCreateDate = _cursor.getInt(_cursorIndexOfCreateDate);
            }
            _item.setCreateDate(_tmpCreateDate);
            final Integer _tmpUpdateDate;
            if (_cursor.isNull(_cursorIndexOfUpdateDate)) { 
              _tmpUpdateDate = null;
            } else {
              _tmpUpdateDate = _cursor.getInt(_cursorIndexOfUpdateDate);
            }
            _item.setUpdateDate(_tmpUpdateDate);
            final boolean _tmpIsDelete;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDelete);
            // Any non-zero value reads as true, matching the 1/0 that bind() writes.
            _tmpIsDelete = _tmp_2 != 0;
            _item.setDelete(_tmpIsDelete);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfTags);
            _item.setTags(__breweryConverters.toStringList(_tmp_3));
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final long _tmpFestivalId;
            _tmpFestivalId = _cursor.getLong(_cursorIndexOfFestivalId);
            _item.setFestivalId(_tmpFestivalId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only when this callable is garbage collected; cancelling a
      // subscription alone does not return it to the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<Brewery> getById(int id) {
    // Filters on brandId, not on the id column: getById(7) binds 7 to brandId.
    final String _sql = "SELECT * FROM breweries WHERE brandId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createFlowable(__db, new String[]{"breweries"}, new Callable<Brewery>() {
      @Override
      public Brewery call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfBrandId = _cursor.getColumnIndexOrThrow("brandId");
          final int _cursorIndexOfBrandName = _cursor.getColumnIndexOrThrow("brandName");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongtitude = _cursor.getColumnIndexOrThrow("longtitude");
          final int _cursorIndexOfMapPath = _cursor.getColumnIndexOrThrow("mapPath");
          final int _cursorIndexOfMapPath2 = _cursor.getColumnIndexOrThrow("mapPath2");
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("imagePath");
          final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
          final int _cursorIndexOfProductTypes = _cursor.getColumnIndexOrThrow("productTypes");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
          final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
          final int _cursorIndexOfIsDelete = _cursor.getColumnIndexOrThrow("isDelete");
          final int _cursorIndexOfTags = _cursor.getColumnIndexOrThrow("tags");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfFestivalId = _cursor.getColumnIndexOrThrow("festivalId");
          final Brewery _result;
          // Only the first matching row is read. Further rows with the same brandId are ignored,
          // and when no row matches, call() returns null instead of a Brewery.
          if(_cursor.moveToFirst()) {
            _result = new Brewery();
            final int _tmpBrandId;
            _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
            _result.setBrandId(_tmpBrandId);
            final String _tmpBrandName;
            _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
            _result.setBrandName(_tmpBrandName);
            final Integer _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) { 
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getInt(_cursorIndexOfLatitude);
            }
            _result.setLatitude(_tmpLatitude);
            final Integer _tmpLongtitude;
            if (_cursor.isNull(_cursorIndexOfLongtitude)) { 
              _tmpLongtitude = null;
            } else {
              _tmpLongtitude = _cursor.getInt(_cursorIndexOfLongtitude);
            }
            _result.setLongtitude(_tmpLongtitude);
            final String _tmpMapPath;
            _tmpMapPath = _cursor.getString(_cursorIndexOfMapPath);
            _result.setMapPath(_tmpMapPath);
            final String _tmpMapPath2;
            _tmpMapPath2 = _cursor.getString(_cursorIndexOfMapPath2);
            _result.setMapPath2(_tmpMapPath2);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _result.setCode(_tmpCode);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmpImagePath;
            _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            _result.setImagePath(_tmpImagePath);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfProducts);
            _result.setProducts(__breweryConverters.toProductList(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfProductTypes);
            _result.setProductTypes(__breweryConverters.toProductTypeList(_tmp_1));
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) { 
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final Integer _tmpCreateDate;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) { 
              _tmpCreateDate = null;
            } else {
              _tmpCreateDate = _cursor.getInt(_cursorIndexOfCreateDate);
            }
            _result.setCreateDate(_tmpCreateDate);
            final Integer _tmpUpdateDate;
            if (_cursor.isNull(_cursorIndexOfUpdateDate)) { 
              _tmpUpdateDate = null;
            } else {
              _tmpUpdateDate = _cursor.getInt(_cursorIndexOfUpdateDate);
            }
            _result.setUpdateDate(_tmpUpdateDate);
            final boolean _tmpIsDelete;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDelete);
            _tmpIsDelete = _tmp_2 != 0;
            _result.setDelete(_tmpIsDelete);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfTags);
            _result.setTags(__breweryConverters.toStringList(_tmp_3));
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _result.setTime(_tmpTime);
            final long _tmpFestivalId;
            _tmpFestivalId = _cursor.getLong(_cursorIndexOfFestivalId);
            _result.setFestivalId(_tmpFestivalId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<GlobalProduct>> selectAllProducts(long festivalId) {
    // Same flow as selectAll, over global_products; only changes to that table, not to breweries,
    // make it run again.
    final String _sql = "SELECT * FROM global_products WHERE festivalId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, festivalId);
    return RxRoom.createFlowable(__db, new String[]{"global_products"}, new Callable<List<GlobalProduct>>() {
      @Override
      public List<GlobalProduct> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfFestivalId = _cursor.getColumnIndexOrThrow("festivalId");
          final int _cursorIndexOfProductTypeId = _cursor.getColumnIndexOrThrow("productTypeId");
          final int _cursorIndexOfProductTypeName = _cursor.getColumnIndexOrThrow("productTypeName");
          final int _cursorIndexOfSortIndex = _cursor.getColumnIndexOrThrow("sortIndex");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
          final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
          final int _cursorIndexOfIsDelete = _cursor.getColumnIndexOrThrow("isDelete");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          // Presized to the row count; a festival with no products yields an empty list.
          final List<GlobalProduct> _result = new ArrayList<GlobalProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GlobalProduct _item;
            _item = new GlobalProduct();
            final int _tmpFestivalId;
            _tmpFestivalId = _cursor.getInt(_cursorIndexOfFestivalId);
            _item.setFestivalId(_tmpFestivalId);
            final int _tmpProductTypeId;
            _tmpProductTypeId = _cursor.getInt(_cursorIndexOfProductTypeId);
            _item.setProductTypeId(_tmpProductTypeId);
            final String _tmpProductTypeName;
            _tmpProductTypeName = _cursor.getString(_cursorIndexOfProductTypeName);
            _item.setProductTypeName(_tmpProductTypeName);
            final Integer _tmpSortIndex;
            // sortIndex may be NULL, so it is read through isNull and kept as a null Integer
            // rather than 0.
            if (_cursor.isNull(_cursorIndexOfSortIndex)) { 
              _tmpSortIndex = null;
            } else {
              _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            }
            _item.setSortIndex(_tmpSortIndex);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) { 
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Integer _tmpCreateDate;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) { 
              _tmpCreateDate = null;
            } else {
              _tmpCreateDate = _cursor.getInt(_cursorIndexOfCreateDate);
            }
            _item.setCreateDate(_tmpCreateDate);
            final Integer _tmpUpdateDate;
            if (_cursor.isNull(_cursorIndexOfUpdateDate)) { 
              _tmpUpdateDate = null;
            } else {
              _tmpUpdateDate = _cursor.getInt(_cursorIndexOfUpdateDate);
            }
            _item.setUpdateDate(_tmpUpdateDate);
            final boolean _tmpIsDelete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDelete);
            // Non-zero means true, matching the 1/0 that the GlobalProduct adapter writes.
            _tmpIsDelete = _tmp != 0;
            _item.setDelete(_tmpIsDelete);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            _result.add(_item);
          }
          return _result;
        } finally {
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
