/*
 * Top-level mutable map shared by all callers, iterating in insertion order.
 */
package com.mp.imarry.main.search

import java.util.LinkedHashMap

var searchValues = LinkedHashMap<String, String>()
