package com.quararo.authorization.data.smstimeout

import com.google.gson.annotations.SerializedName

/**
 * timeOut is in seconds until a new code may be asked for; countOfAttempts is how many checks are
 * left.
 */
class SmsTimeOut(
    @SerializedName("timeout") val timeOut: Long,
    @SerializedName("count_of_granted_attempts") val countOfAttempts: Int
)
