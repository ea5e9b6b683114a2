/*
 * Response with a single emuuid string, which Gson reads by the field name itself.
 */
package com.veltario.client.data.network.opa

class OpaResponse(
    val emuuid: String
)
