package com.quararo.chatriesui.chat.extensions

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import com.core.stuffs.resources.ColorDesc
import com.quararo.chatriesui.chat.ChatAdapterV2
import com.quararo.chatriesui.chats.adapter.elements.LinkedUser

/**
 * Функция для замены всех текстовых упоминаний пользователей в сообщении на их никнеймы
 * с выделением никнеймов цветом и подчёркиванием.
 * @param message Исходное сообщение с упоминаниями в формате @name:id.
 * @param members Список пользователей для поиска соответствия с упоминаниями.
 * @param context Контекст для получения цвета ссылок.
 * @param listener Обработчик нажатия на никнейм; если null, никнеймы не кликабельны.
 * @return Сообщение с заменёнными никнеймами в местах упоминаний.
 */
fun getMessageWithMember(
    message: String,
    members: List<LinkedUser>,
    context: Context,
    listener: ChatAdapterV2.Listener? = null,
): CharSequence {
    // Spans are placed on the replaced text, so each name is found by searching for it rather than
    // by the mention's position.
    return SpannableString(getMessageWithMember(message, members)).apply {
        getReplacementValues(message, members)
            .map { (riesId, name, _) ->
                getIndexes(this, name)
                    .let {
                        Triple(riesId, it.first, it.second)
                    }
            }
            .forEach { (riesId, startIndex, endIndex) ->

                // Никнейм не найден в итоговом тексте
                if (startIndex < 0) return@forEach

                if (listener != null) {
                    this.setSpan(
                        MemberClickableSpan(listener, riesId),
                        startIndex,
                        endIndex + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }

                this.setSpan(
                    ForegroundColorSpan(ColorDesc.linksNormal.create(context)),
                    startIndex,
                    endIndex + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )

                this.setSpan(
                    UnderlineSpan(),
                    startIndex,
                    endIndex + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
    }
}

fun getMessageWithMember(
    message: String,
    members: List<LinkedUser>,
): CharSequence {
    return getReplacementValues(message, members)
        .fold(message) { result, (_, name, replacement) ->
            result.replace("(?i)${Regex.escape(replacement)}\\b".toRegex(), Regex.escapeReplacement(name))
        }
}

/**
 * Возвращает для каждого упоминания вида @name:id, найденного среди [members],
 * тройку (riesId, имя пользователя, текст упоминания).
 */
private fun getReplacementValues(
    message: String,
    members: List<LinkedUser>,
): List<Triple<Long?, String, String>> {
    // A mention counts only at the start or after whitespace, and that whitespace is part of the
    // match, so it is trimmed below.
    val regex = Regex("(^|\\s)@[\\w]+:[\\d]+")
    val messageMember: (MatchResult) -> String = { it.value.trim() }

    return regex
        .findAll(message)
        .map(messageMember)
        .toList()
        .mapNotNull {
            // Ids are compared as strings, so "007" never matches id 7. Mentions with no matching
            // member stay as plain text.
            members
                .find { member -> member.id.toString() == it.substringAfterLast(":") }
                ?.let { member ->
                    Triple(member.riesId, member.name, it)
                }
        }
}

private fun getIndexes(
    text: CharSequence,
    member: String,
): Pair<Int, Int> {
    // Only the first occurrence is found, so a repeated name gets its spans once. Not found gives
    // -1.
    val startIndex = text.indexOf(member)
    // Inclusive end. For "hi Bob" the range is 3..5, so setSpan gets 3..6.
    val endIndex = startIndex + member.length - 1

    return startIndex to endIndex
}

/**
 * A mention's click opens its member; members without a specialist id open nothing.
 */
private class MemberClickableSpan(
    private val listener: ChatAdapterV2.Listener,
    private val riesId: Long?,
) : android.text.style.ClickableSpan() {
    override fun onClick(widget: android.view.View) {
        riesId?.let { listener.onMessageMemberClick(it) }
    }
}
