/*
 * Unwraps list responses: reads the "data" member and parses it as an ArrayList of the requested
 * element type.
 */
package org.garnorex.craft_depot.api

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class DataDeserializer<T> : JsonDeserializer<T> {
    override fun deserialize(je: JsonElement, type: Type, jdc: JsonDeserializationContext): T {
        val obj = je.asJsonObject
        val json = obj.get("data")
        // The cast requires a parameterized type such as List<News>.
        val listOfItemType = (type as ParameterizedType).actualTypeArguments.first()
        val gsonListOfItemType = CollectionType(listOfItemType)
        // The fresh Gson has no custom adapters, so items are parsed with default rules.
        return Gson().fromJson(json, gsonListOfItemType)
    }
}
