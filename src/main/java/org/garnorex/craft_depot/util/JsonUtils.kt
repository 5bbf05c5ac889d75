/*
 * Holds a Gson helper that reads a type through its TypeToken, and a check that a millisecond
 * timestamp is over ten seconds old.
 */
package org.garnorex.craft_depot.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.TimeUnit

private inline fun <reified T> Gson.fromJson(json: String?): T =
    this.fromJson(json, object : TypeToken<T>() {}.type)

fun Long.isTooOld(): Boolean = System.currentTimeMillis() - this > TimeUnit.SECONDS.toMillis(10)
