package com.core.stuffs.android

import io.reactivex.rxkotlin.subscribeBy
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

object KeyboardInfoHolder {

    data class Info(
        val isOpen: Boolean
    )

    /**
     * The relay replays its latest Info to new subscribers and holds nothing until the first inset
     * arrives.
     */
    private val info = BehaviorRelay.create<Info>()

    init {
        // A bottom inset above 200px is treated as an open keyboard
        WindowInsetsHolder.observe()
            .map { Info(it.bottom > 200) }
            .subscribeBy(onNext = info::accept)
    }

    /**
     * hide() stops callers from pushing values into the relay.
     */
    fun observe(): Observable<Info> = info.hide()

    /**
     * Reports false until the first inset value has been received.
     */
    fun isKeyboardOpen() = info.value?.isOpen ?: false
}
