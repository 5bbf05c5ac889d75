/*
 * Defines the journal row that Room stores in the journal table and that Gson reads from or writes
 * to JSON, with each JSON key identical to its column name.
 */
package org.garnorex.craft_depot.model

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity(tableName = "journal")
data class Journal(@SerializedName("id") @ColumnInfo(name = "id") @PrimaryKey var id: Long,
                   @SerializedName("title") @ColumnInfo(name = "title") var title: String,
                   @SerializedName("imagePath") @ColumnInfo(name = "imagePath") var imagePath: String,
                   @SerializedName("filePath") @ColumnInfo(name = "filePath") var filePath: String?,
                   @SerializedName("createDate") @ColumnInfo(name = "createDate") var createDate: Long,
                   @SerializedName("isDelete") @ColumnInfo(name = "isDelete") var isDelete: Boolean) {
    /**
     * No-argument constructor; fields missing from parsed JSON keep these values, so isDelete
     * starts true.
     */
    constructor() : this(0L, "", "", "", 0L, true)
}
