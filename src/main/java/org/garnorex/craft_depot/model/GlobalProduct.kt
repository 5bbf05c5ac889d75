/*
 * Holds one product type of a festival, used both as a row in the Room table "global_products" and
 * as a Gson-mapped JSON record. A local time column records when each instance was created.
 */
package org.garnorex.craft_depot.model

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

import com.google.gson.annotations.SerializedName

/**
 * The primary key is productTypeId, not id, so two records sharing a productTypeId map to one row
 * even when their festivalId differs. time has no SerializedName, so Gson reads it under its own
 * field name. When absent, it takes System.currentTimeMillis() at construction, in milliseconds.
 */
@Entity(tableName = "global_products")
data class GlobalProduct(
        @SerializedName("festivalId")
        @ColumnInfo(name = "festivalId")
        var festivalId: Int = 0,

        @SerializedName("productTypeId")
        @PrimaryKey
        @ColumnInfo(name = "productTypeId")
        var productTypeId: Int = 0,

        @SerializedName("productTypeName")
        @ColumnInfo(name = "productTypeName")
        var productTypeName: String? = "",

        @SerializedName("sortIndex")
        @ColumnInfo(name = "sortIndex")
        var sortIndex: Int? = 0,

        @SerializedName("id")
        @ColumnInfo(name = "id")
        var id: Int? = 0,

        @SerializedName("createDate")
        @ColumnInfo(name = "createDate")
        var createDate: Int? = 0,

        @SerializedName("updateDate")
        @ColumnInfo(name = "updateDate")
        var updateDate: Int? = 0,

        @SerializedName("isDelete")
        @ColumnInfo(name = "isDelete")
        var isDelete: Boolean = true,
        
        @ColumnInfo(name = "time")
        var time: Long = System.currentTimeMillis())
