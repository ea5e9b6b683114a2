package com.talmetec

import java.util.Locale

/**
 * Преобразует имя класса в имя события: берётся часть до первого '_', слова в верхнем регистре
 * соединяются через '_', завершающие SCREEN и FRAGMENT отбрасываются.
 * Результат начинается с eventPrefix и обрезается до maxLength.
 * Например (без префикса):
 * PhoneNumberActivity               -> PHONE_NUMBER_ACTIVITY
 * ChatsFragment                     -> CHATS
 * ChatsMessageActivity              -> CHATS_MESSAGE_ACTIVITY
 * ChatsFragment_ChatItemClicked     -> CHATS
 *
 * Пример использования:
 *
 * internal class RepositoryAnalyticEvent(eventName: String) : BaseAnalyticEvent(eventName.asEvent("Repository_"))
 */
fun String.asEvent(eventPrefix: String, maxLength: Int = 32): String {
    // With prefix "Repository_", "MainScreenFragment_Click" becomes "MainScreenFragment", then
    // MAIN, SCREEN, FRAGMENT, then "Repository_MAIN". Only trailing SCREEN/FRAGMENT words are
    // dropped, and empty split pieces are filtered out.
    return removeExternalClass()
        .split('_')
        .first()
        .split(Regex("(?=\\p{Upper})"))
        .map { it.uppercase(Locale.ENGLISH) }
        .dropLastWhile { it == "SCREEN" || it == "FRAGMENT" }
        .filter { it.isNotEmpty() }
        .joinToString("_", prefix = eventPrefix)
        .take(maxLength)
}

fun String.removeExternalClass(): String {
    // Only the first '$' counts: "A$B$C" becomes "B$C".
    val first = indexOf('$')
    return if (first != -1) substring(first + 1) else this
}

/**
 * Функция для отправки событий в аналитику
 */
fun BaseAnalyticEvent.sendToAnalytic(args: Map<String, Any?>? = null) {
    AnalyticsInteractor.sendEvent(this, args)
}

fun BaseAnalyticEvent.sendToAnalytic(argsBuilder: ArgsBuilder.() -> Unit) {
    AnalyticsInteractor.sendEvent(this, ArgsBuilder().apply(argsBuilder).build())
}

fun Throwable.reportError(
    event: BaseAnalyticEvent,
    argsBuilder: ArgsBuilder.() -> Unit = {}
) {
    AnalyticsInteractor.reportError(event, this, ArgsBuilder().apply(argsBuilder).build())
}
