/*
 * Holds the single success flag that three service calls return inside Response.
 */
package com.veltario.client.data.network.common

class SuccessData(
    val success: Boolean
)
