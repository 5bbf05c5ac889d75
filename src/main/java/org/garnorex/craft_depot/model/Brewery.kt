/*
 * Room entity and Gson model for one brewery at one festival, keyed by brandId plus festivalId so
 * the same brand can be stored once per festival. List fields are stored as JSON text through
 * BreweryConverters, and toLocal reduces a row to a Company with nulls replaced.
 */
package org.garnorex.craft_depot.model

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.TypeConverters

import com.google.gson.annotations.SerializedName

/**
 * Because festivalId is part of the key, a REPLACE insert overwrites only the row for that brand
 * within that festival; the same brandId under festival 1 and festival 2 gives two rows.
 */
@Entity(tableName = "breweries", primaryKeys = arrayOf("brandId", "festivalId"))
@TypeConverters(BreweryConverters::class)
data class Brewery(@ColumnInfo(name = "brandId")
                   @SerializedName("brandId")
                   var brandId: Int,
                   @ColumnInfo(name = "brandName")
                   @SerializedName("brandName")
                   var brandName: String?,
                   @ColumnInfo(name = "latitude")
                   @SerializedName("latitude")
                   var latitude: Int?,
                   @ColumnInfo(name = "longtitude")
                   @SerializedName("longtitude")
                   var longtitude: Int?,
                   @ColumnInfo(name = "mapPath")
                   @SerializedName("mapPath")
                   var mapPath: String?,
                   @ColumnInfo(name = "mapPath2")
                   @SerializedName("mapPath2")
                   var mapPath2: String?,
                   @ColumnInfo(name = "code")
                   @SerializedName("code")
                   var code: String?,
                   @ColumnInfo(name = "description")
                   @SerializedName("description")
                   var description: String?,
                   @ColumnInfo(name = "imagePath")
                   @SerializedName("imagePath")
                   var imagePath: String?,
                   @ColumnInfo(name = "products")
                   @SerializedName("products")
                   var products: List<Product>?,
                   @ColumnInfo(name = "productTypes")
                   @SerializedName("productTypes")
                   var productTypes: List<ProductType>,
                   @ColumnInfo(name = "id")
                   @SerializedName("id")
                   var id: Int?,
                   @ColumnInfo(name = "createDate")
                   @SerializedName("createDate")
                   var createDate: Int?,
                   @ColumnInfo(name = "updateDate")
                   @SerializedName("updateDate")
                   var updateDate: Int?,
                   @ColumnInfo(name = "isDelete")
                   @SerializedName("isDelete")
                   var isDelete: Boolean,
                   @ColumnInfo(name = "tags")
                   @SerializedName("tags")
                   var tags: List<String>?,
                   @ColumnInfo(name = "time")
                   var time: Long,
                   @ColumnInfo(name = "festivalId")
                   var festivalId: Long) {
    // Gson calls this no-arg constructor before filling fields from JSON, so anything absent from
    // the payload keeps these defaults: isDelete is true, time is the moment of creation and
    // festivalId is -1. A row with festivalId -1 is returned by selectAll(festivalId) only when -1
    // is the argument.
    constructor() : this(0, "", 0, 0, "", "", "", "", "", emptyList(), emptyList(), 0,
            0, 0, true, emptyList(), System.currentTimeMillis(), -1)

    // Null brandName, description and tags become empty values; imagePath passes through and may
    // stay null.
    fun toLocal(): Company = Company(brandId, brandName ?: "", imagePath, description ?: "", tags ?: emptyList())

}
