/*
 * Holds one lineup entry, tied to a festival by festivalId, as a Room row in the lineup table and
 * as a Gson JSON object; startDate, endDate and createDate are Long values.
 */
package org.garnorex.craft_depot.model

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity(tableName = "lineup")
data class Lineup(
        @SerializedName("id") @ColumnInfo(name = "id") @PrimaryKey var id: Long,
        @SerializedName("festivalId") @ColumnInfo(name = "festivalId") var festivalId: Long,
        @SerializedName("name") @ColumnInfo(name = "name") var name: String,
        @SerializedName("createDate") @ColumnInfo(name = "createDate") var createDate: Long,
        @SerializedName("startDate") @ColumnInfo(name = "startDate") var startDate: Long,
        @SerializedName("endDate") @ColumnInfo(name = "endDate") var endDate: Long,
        @SerializedName("locationName") @ColumnInfo(name = "locationName") var locationName: String,
        @SerializedName("isDelete") @ColumnInfo(name = "isDelete") var isDelete: Boolean,
        @ColumnInfo(name = "time") var time: Long
) {
    /**
     * Defaults leave isDelete true and stamp time with the current epoch milliseconds, so
     * Gson-built objects without a time key carry the moment they were parsed.
     */
    constructor() : this(0L, 0L, "", 0L, 0L, 0L, "", true, System.currentTimeMillis())
}
