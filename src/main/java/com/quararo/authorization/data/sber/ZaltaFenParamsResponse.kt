/*
 * Gson model holding the nonce, scope and state strings read from JSON.
 */
package com.quararo.authorization.data.sber

import com.google.gson.annotations.SerializedName

internal class ZaltaFenParamsResponse {
    @SerializedName("nonce")
    private lateinit var nonce: String

    @SerializedName("scope")
    private lateinit var scope: String

    @SerializedName("state")
    private lateinit var state: String

    /**
     * Passes the fields in state, nonce, scope order and throws if any lateinit field was never
     * set.
     */
    fun toDomain(): ZaltaFenParams {
        return ZaltaFenParams(state, nonce, scope)
    }
}
