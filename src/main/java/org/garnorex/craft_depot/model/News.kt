/*
 * Represents a festival news item, stored by Room in the news table and mapped to JSON by Gson;
 * imagePath, publishDate and body may be null.
 */
package org.garnorex.craft_depot.model

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity(tableName = "news")
data class News(
        @SerializedName("id") @ColumnInfo(name = "_id") @PrimaryKey var id: Long,
        @SerializedName("title") @ColumnInfo(name = "title") var title: String,
        @SerializedName("imagePath") @ColumnInfo(name = "imagePath") var imagePath: String?,
        @SerializedName("createDate") @ColumnInfo(name = "createDate") var createDate: Long,
        @SerializedName("festivalId") @ColumnInfo(name = "festivalId") var festivalId: Long,
        @SerializedName("publishDate") @ColumnInfo(name = "publishDate") var publishDate: Long?,
        @SerializedName("content") @ColumnInfo(name = "content") var body: String?,
        @SerializedName("isDelete") @ColumnInfo(name = "isDelete") var isDelete: Boolean,
        @ColumnInfo(name = "time") var time: Long) {
    /**
     * Nullable fields default to null and time to the current epoch milliseconds.
     */
    constructor() : this(0L, "", null, 0L, 0L, null, null, true, System.currentTimeMillis())
}
