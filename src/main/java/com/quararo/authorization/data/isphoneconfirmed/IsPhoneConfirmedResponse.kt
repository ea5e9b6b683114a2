/*
 * Read-only Gson model of the result flag, which stays false when the field is absent.
 */
package com.quararo.authorization.data.isphoneconfirmed

import com.google.gson.annotations.SerializedName

class IsPhoneConfirmedResponse {
    @SerializedName("result")
    var isConfirmed: Boolean = false
        private set
}
