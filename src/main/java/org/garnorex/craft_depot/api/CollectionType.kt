/*
 * Describes ArrayList<type> at runtime, so Gson can build lists of an item type known only at
 * runtime.
 */
package org.garnorex.craft_depot.api

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayList

class CollectionType(private val type: Type) : ParameterizedType {
    override fun getRawType() = ArrayList::class.java
    override fun getOwnerType() = null
    override fun getActualTypeArguments() = arrayOf(type)
}
