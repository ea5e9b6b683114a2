/*
 * Gson-filled holder for a commission value kept as raw text.
 */
package com.core.models.data.estate

import com.google.gson.annotations.SerializedName

class SaleCommission {

    @SerializedName("commission")
    var commission: String? = null
        private set
}
