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
    // Spans are placed on the replaced text at the positions where each mention was replaced.
    return SpannableString(getMessageWithMember(message, members)).apply {
        getMentionRanges(message, members)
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

/**
 * Repeats the replacements of getMessageWithMember and returns, for every replaced mention,
 * (riesId, start, inclusive end) in the resulting text.
 */
private fun getMentionRanges(
    message: String,
    members: List<LinkedUser>,
): List<Triple<Long?, Int, Int>> {
    var text = message
    val ranges = mutableListOf<Triple<Long?, Int, Int>>()
    getReplacementValues(message, members).forEach { (riesId, name, replacement) ->
        val regex = "(?i)${Regex.escape(replacement)}\\b".toRegex()
        regex.findAll(text).toList().asReversed().forEach { match ->
            val start = match.range.first
            val delta = name.length - match.value.length
            for (i in ranges.indices) {
                val r = ranges[i]
                if (r.second > start) ranges[i] = Triple(r.first, r.second + delta, r.third + delta)
            }
            ranges.add(Triple(riesId, start, start + name.length - 1))
        }
        text = text.replace(regex, Regex.escapeReplacement(name))
    }
    return ranges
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
