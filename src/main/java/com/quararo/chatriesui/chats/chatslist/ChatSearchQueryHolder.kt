package com.quararo.chatriesui.chats.chatslist

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * The chat search text, shared by the search field and the result list of one search screen.
 */
class ChatSearchQueryHolder {

    private val query = BehaviorRelay.createDefault("")

    fun observeQuery(): Observable<String> = query

    fun getQuery(): String = query.value.orEmpty()

    fun acceptQuery(text: String) = query.accept(text)
}
