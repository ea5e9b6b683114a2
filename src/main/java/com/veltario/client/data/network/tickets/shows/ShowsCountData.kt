/*
 * Future and past show totals; the data is valid when either total is positive, and count adds
 * both.
 */
package com.veltario.client.data.network.tickets.shows

class ShowsCountData(val future: Long, val past: Long) {

    fun isValid() = future > 0L || past > 0L

    val count: Long
        get() = future + past
}
