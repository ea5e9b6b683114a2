/*
 * Unchecked exception carrying an unrecognised packet code, with the raw data quoted in its
 * message.
 */
package com.veltario.esocket.internal

import com.veltario.esocket.packet.PacketCode

class UnknownPacketCodeException(val code: PacketCode, rawData: String) :
    RuntimeException("Unknown packet code $code with data $rawData")
