/*
 * Describes one event both as a row in the Room table "events" and as an object Gson fills from
 * JSON, so a fetched record can be stored without conversion. The annotations map each JSON key
 * and column to one property.
 */
package org.garnorex.craft_depot.model

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, so
 * fields absent from JSON or a row keep the defaults shown, for example isDelete starting as true.
 * The JSON key "name" lands in the property and column called title.
 */
@Entity(tableName = "events")
data class Event(

        @PrimaryKey
        @SerializedName("id")
        @ColumnInfo(name = "id")
        var id: Long = 0L,

        @SerializedName("name")
        @ColumnInfo(name = "title")
        var title: String = "",

        @SerializedName("conductingDate")
        @ColumnInfo(name = "conductingDate")
        var conductingDate: Long = 0L,

        @SerializedName("address")
        @ColumnInfo(name = "address")
        var address: String = "",

        @SerializedName("imagePath")
        @ColumnInfo(name = "imagePath")
        var imagePath: String? = "",

        @SerializedName("content")
        @ColumnInfo(name = "content")
        var content: String? = "",

        @SerializedName("isDelete")
        @ColumnInfo(name = "isDelete")
        var isDelete: Boolean = true,

        @SerializedName("mapPath")
        @ColumnInfo(name = "mapPath")
        var mapPath: String? = "",

        @SerializedName("mapWidth")
        @ColumnInfo(name = "mapWidth")
        var mapWidth: Int? = 0,

        @SerializedName("mapHeight")
        @ColumnInfo(name = "mapHeight")
        var mapHeight: Int? = 0
)
