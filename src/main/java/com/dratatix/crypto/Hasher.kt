/*
 * Hashes a string's UTF-8 bytes with SHA-256 and returns the digest as lowercase hex, two digits
 * per byte, 64 characters in all.
 */
package com.dratatix.crypto

import java.security.MessageDigest

object Hasher {
    fun sha256(value: String) = hashString(value, "SHA-256")

    private fun hashString(input: String, algorithm: String): String =
        MessageDigest
            .getInstance(algorithm)
            .digest(input.toByteArray())
            .fold("", { str, it -> str + "%02x".format(it) })
}
