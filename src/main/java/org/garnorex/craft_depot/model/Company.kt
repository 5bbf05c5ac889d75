/*
 * Carries a company's id, name, optional picture, description and tag list between Android
 * components by flattening them into a Parcel and rebuilding them from a Parcel through CREATOR.
 */
package org.garnorex.craft_depot.model

import android.os.Parcel
import android.os.Parcelable

data class Company(
        val brandId: Int,
        val name: String,
        val picture: String?,
        val description: String,
        val tags: List<String>) : Parcelable {

    /**
     * Reads values in exactly the order writeToParcel writes them: one int, three strings, then a
     * string list. Reordering either side shifts every later value into the wrong field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(brandId)
        parcel.writeString(name)
        parcel.writeString(picture)
        parcel.writeString(description)
        parcel.writeStringList(tags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Company> {
        override fun createFromParcel(parcel: Parcel): Company {
            return Company(parcel)
        }

        /**
         * Gives the framework an array of the requested size for holding parcelled companies, each
         * slot starting as null.
         */
        override fun newArray(size: Int): Array<Company?> {
            return arrayOfNulls(size)
        }
    }
}
