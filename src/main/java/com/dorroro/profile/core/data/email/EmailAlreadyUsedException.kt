package com.dorroro.profile.core.data.email

/**
 * Исключение которое выбрасывается при изменении Email на уже используемый другим клиентом.
 *
 * @param message сообщение для отображения пользователю.
 */
class EmailAlreadyUsedException(override val message: String) : RuntimeException(message)
