package com.veltario.client.domain.authorisation

/** События авторизации. */
sealed class AuthorizationEvent {
    /** Событие ввода номера телефона. */
    class OnPhoneEnter(val phone: String) : AuthorizationEvent()

    /** Событие добавления номера телефона из сохраненных в автозаполнение. */
    class OnAddSavedPhone(val phone: String) : AuthorizationEvent()

    /** Событие верного ввод телефона. */
    class OnValidPhoneEnter(val phone: String) : AuthorizationEvent()

    /** Событие не верного ввод телефона. */
    class OnInvalidPhoneEnter(private val phone: String) : AuthorizationEvent()

    /** Событие ошибки региона номера телефона. */
    class OnPhoneNotMatchCountryCodeError(private val phone: String) : AuthorizationEvent()

    /** Событие ввода пароля. */
    class OnPasswordEnter(val password: String) : AuthorizationEvent()

    /** Событие верного ввода пароля. */
    class OnValidPasswordEnter(val token: String, val password: String) : AuthorizationEvent()

    /** Событие не верного ввода пароля. */
    object OnInvalidPasswordEnter : AuthorizationEvent()

    /** Событие отработки оповещения из в очереди событий, что телефон найден. */
    class OnPhoneFound(val phone: String) : AuthorizationEvent()

    /** Событие отработки оповещения из в очереди событий, что телефон не найден. */
    class OnPhoneNotFound(val phone: String) : AuthorizationEvent()

    /** Событие входа через соц. сеть. */
    class OnSocialAccountSignIn(val token: String) : AuthorizationEvent()

    /** Событие входа через СберID. */
    class OnZaltaFenSignIn(val code: String) : AuthorizationEvent()

    /** Событие нажатия на кнопку назад. */
    object OnBack : AuthorizationEvent()

    /** Событие элемента очереди, что случилась ошибка. */
    class OnError(message: String? = null) : AuthorizationEvent() {
        /**
         * Starts as the message passed to the constructor and may be null, so readers must handle a missing message.
         */
        var message: String? = message
            /**
             * Only code inside OnError can assign it. Instances can be created with a message
             * through the public constructor.
             */
            private set
    }

    /** Событие элемента очереди, что необходима верификация телефона. */
    class OnPhoneVerificationRequired(val token: String) : AuthorizationEvent()

    /** Событие элемента очереди, что верификация телефона не требуется. */
    class OnPhoneVerificationNotRequired(val token: String) : AuthorizationEvent()

    /** Событие элемента очереди, что код был отправлен. */
    class OnCodeSent(val seconds: Long, val token: String) : AuthorizationEvent()

    /** Событие ввода кода. */
    class OnCodeEnter(val code: String) : AuthorizationEvent()

    /** Событие верного ввода кода. */
    class OnValidCodeEnter(val token: String) : AuthorizationEvent()

    /** Событие не верного ввода кода. */
    object OnInvalidCodeEnter : AuthorizationEvent()

    /** Событие повторной отправки кода. */
    object OnResendCode : AuthorizationEvent()

    /** Событие элемента очереди, что пользователь зарегистрирован. */
    class OnUserRegistered(val token: String) : AuthorizationEvent()

    /** Событие элемента очереди, что отправка кода запущена. */
    object OnCodeSendStarted : AuthorizationEvent()

    /** Событие элемента очереди, что отправка кода завершена. */
    object OnCodeSendFinished : AuthorizationEvent()

    /** Событие восстановления пароля. */
    object OnRestorePassword : AuthorizationEvent()

    /** Событие подтверждения смены пароля. */
    object OnPasswordUpdated : AuthorizationEvent()

    /** Событие элемента очереди, что код для восстановления пароля отправлен. */
    class OnCodeForPasswordRestoreSent(val seconds: Long) : AuthorizationEvent()

    /** Событие верного ввода кода для восстановления пароля. */
    class OnValidPasswordRestoreCodeEnter(val token: String) : AuthorizationEvent()

    /** Событие не верного выбраннго региона. */
    object OnInvalidCountryError : AuthorizationEvent()

    /** Событие отказа в проверке кода телефона. */
    object OnCodeCheckDenied : AuthorizationEvent()

    /** Событие подтверждения кода телефона. */
    object OnCodeCheckAllow : AuthorizationEvent()
}
