/*
 * Gson-mapped product type with a required integer id and an optional name.
 */
package org.garnorex.craft_depot.model

import com.google.gson.annotations.SerializedName

data class ProductType(
    @SerializedName("id") var id: Int,
    @SerializedName("name") var name: String?
)
