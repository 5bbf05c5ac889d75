/*
 * Turns the Brewery list columns into JSON text for storage and back again, using one Gson
 * instance for every direction.
 */
package org.garnorex.craft_depot.model

import android.arch.persistence.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class BreweryConverters {
    private var gson = Gson()

    @TypeConverter
    fun toProductList(json: String?): List<Product>? {
        // The anonymous TypeToken subclass keeps the generic element type that a plain class
        // literal would lose, so Gson builds Product objects rather than maps; a null column
        // yields a null list.
        val type = object : TypeToken<List<Product>?>() {

        }.type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun fromProductList(someObjects: List<Product>): String {
        return gson.toJson(someObjects)
    }

    @TypeConverter
    fun toProductTypeList(json: String?): List<ProductType>? {
        val type = object : TypeToken<List<ProductType>?>() {

        }.type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun fromProductTypeList(someObjects: List<ProductType>): String {
        return gson.toJson(someObjects)
    }

    @TypeConverter
    fun toStringList(json: String?): List<String>? {
        val type = object : TypeToken<List<String>?>() {

        }.type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun fromStringList(someObjects: List<String>): String {
        return gson.toJson(someObjects)
    }
}
