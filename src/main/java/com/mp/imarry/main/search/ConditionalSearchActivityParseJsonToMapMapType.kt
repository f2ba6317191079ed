/*
 * Gson type token for a String-to-String map, used when parsing JSON into a Map.
 */
package com.mp.imarry.main.search

import com.google.gson.reflect.TypeToken

private val mapTypes = object : TypeToken<Map<String, String>>() {}
