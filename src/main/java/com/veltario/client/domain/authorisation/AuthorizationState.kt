package com.veltario.client.domain.authorisation

/** Состояния авторизации. */
sealed class AuthorizationState {
    /** Состояние ввода номера телефона. */
    object PhoneInput : AuthorizationState()

    /** Состояние входа по паролю. */
    class SignInPasswordInput(val phone: String) : AuthorizationState()

    /** Состояние регистрации пользователя по паролю. */
    class SignUpPasswordInput(val phone: String) : AuthorizationState()

    /** Состояние верификации номера телефона. */
    class PhoneVerification(
        val phone: String,
        val seconds: Long,
        val token: String
    ) : AuthorizationState()

    /** Состояние подтверждения ввода номера телефона. */
    class PhoneConfirmation(val phone: String, val seconds: Long) : AuthorizationState()

    /** Состояние ввода нового пароля. */
    class RestorePasswordInput(val phone: String, val token: String) : AuthorizationState()

    /** Состояние успешного входа в приложение. */
    class SingInSuccessful(val token: String) : AuthorizationState()
}
