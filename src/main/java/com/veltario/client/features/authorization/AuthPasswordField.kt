/*
 * Identifies the password field on the sign-in, sign-up and restore-password screens.
 */
package com.veltario.client.features.authorization

enum class AuthPasswordField {
    SIGN_IN_FIELD,
    SIGN_UP_FIELD,
    RESTORE_PASSWORD_FIELD
}
