/*
 * Holds one product record mapped from JSON by Gson. Each property names its JSON key through
 * SerializedName, and every property is a nullable var, so callers must handle null for any of
 * them.
 */
package org.garnorex.craft_depot.model

import com.google.gson.annotations.SerializedName

/**
 * The key for productTypeName is "ProductTypeName", with a capital P, unlike the other keys.
 */
data class Product(
    @SerializedName("name") var name: String?,
    @SerializedName("brandId") var brandId: Int?,
    @SerializedName("productTypeId") var productTypeId: Int?,
    @SerializedName("ProductTypeName") var productTypeName: String?,
    @SerializedName("description") var description: String?,
    @SerializedName("imagePath") var imagePath: String?,
    @SerializedName("id") var id: Int?,
    @SerializedName("createDate") var createDate: Int?,
    @SerializedName("updateDate") var updateDate: Int?,
    @SerializedName("isDelete") var isDelete: Boolean?
)
