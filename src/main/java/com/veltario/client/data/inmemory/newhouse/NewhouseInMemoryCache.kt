/*
 * Holds new-house data keyed by Long ids in memory only.
 */
package com.veltario.client.data.inmemory.newhouse

import androidx.collection.LruCache

import com.veltario.client.data.network.estate.newhouses.NewHouseData

/**
 * Кэш новостроек без персистентности.
 */
class NewhouseInMemoryCache {
    /**
     * LruCache drops the least recently used entries past 2048.
     */
    private val lruCache = LruCache<Long, NewHouseData>(2048)
}
