/*
 * Holds one consultant's display data; only operatorName and caption are readable outside the
 * class.
 */
package com.veltario.client.features.onlineconsultantchat

class ConsultantUi(
    private val channelId: Long,
    val operatorName: String,
    private val photoUrl: String,
    val caption: String
)
