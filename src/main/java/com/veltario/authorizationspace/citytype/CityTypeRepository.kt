/*
 * Keeps an HTTP client, key-value storage, context and Gson; no methods use them.
 */
package com.veltario.authorizationspace.citytype

import android.content.Context
import com.google.gson.Gson
import com.dratatix.KeyValueStorage
import network.Http

class CityTypeRepository(
    private val http: Http,
    private val keyValueStorage: KeyValueStorage,
    private val context: Context,
    private val gson: Gson
) {
    companion object
}
