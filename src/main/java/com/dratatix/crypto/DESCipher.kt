package com.dratatix.crypto

import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec

/**
 * DES in ECB mode with a key made from the phrase: the same text always encrypts to the same
 * Base64 string, so an encrypted key can be looked up again.
 */
class DESCipher(secretPhrase: String) {

    private val key = SecretKeyFactory.getInstance("DES")
        .generateSecret(DESKeySpec(MessageDigest.getInstance("SHA-256").digest(secretPhrase.toByteArray())))

    fun encrypt(value: String): String =
        Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(value.toByteArray()), Base64.NO_WRAP)

    fun decrypt(value: String): String =
        String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(value, Base64.NO_WRAP)))

    private fun cipher(mode: Int): Cipher = Cipher.getInstance("DES/ECB/PKCS5Padding").apply { init(mode, key) }
}
