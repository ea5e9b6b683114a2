/*
 * Checks that doOnFirst runs its action for the first item only, passes every item on, and
 * subscribes to the source only once.
 */
package com.core.stuffs.io.reactivex

import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test

class ExtensionsTest {

    @Test
    fun doOnFirstSubscribesOnceAndPassesEachItemOnce() {
        var subscriptions = 0
        val firsts = mutableListOf<Int>()
        Observable.just(1, 2, 3).doOnSubscribe { subscriptions++ }.doOnFirst { firsts += it }.test().assertValues(1, 2, 3)
        assertEquals(1, subscriptions)
        assertEquals(listOf(1), firsts)
    }
}
