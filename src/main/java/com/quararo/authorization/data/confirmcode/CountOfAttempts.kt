/*
 * Nested JSON object with a read-only count_of_granted_attempts, which stays 0 when the field is
 * absent.
 */
package com.quararo.authorization.data.confirmcode

import com.google.gson.annotations.SerializedName

class CountOfAttempts {
    @SerializedName("count_of_granted_attempts")
    var countGrantedAttempts: Int = 0
        private set
}
