/*
 * Sums the sale and lease compare counts into one total.
 */
package com.veltario.client.data.objectcompare.response

import com.google.gson.annotations.SerializedName

class ObjectCompareCountResponse(@SerializedName("lease") private val lease: CompareCount,
                                 @SerializedName("sale") private val sale: CompareCount) {

    fun count(): Int {
        // Adds active and inactive counts for both deal types; for example, sale 2+1 and lease 0+3
        // gives 6.
        return sale.active + sale.inactive + lease.active + lease.inactive
    }

}
