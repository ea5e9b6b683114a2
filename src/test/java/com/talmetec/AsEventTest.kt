/*
 * Checks asEvent. CamelCase words become upper snake case behind the given prefix. The outer class
 * before "$", a Fragment or Screen suffix, and anything after "_" are dropped, while Activity is
 * kept.
 */
package com.talmetec

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Class names become event names as Extensions.kt describes.
 */
class AsEventTest {

    @Test
    fun wordsAreUpperCasedAndScreenSuffixesDropped() {
        assertEquals("PHONE_NUMBER_ACTIVITY", "PhoneNumberActivity".asEvent(""))
        assertEquals("CHATS", "ChatsFragment".asEvent(""))
        assertEquals("CHATS", "ChatsFragment_ChatItemClicked".asEvent(""))
        assertEquals("screen_MAIN", "Outer\$MainScreenFragment".asEvent("screen_"))
    }

    @Test
    fun longNamesAreCut() {
        // maxLength counts the prefix too: "screen_" (7 characters) plus "VERY_L" (6) reaches the
        // limit of 13.
        assertEquals("screen_VERY_L", "VeryLongNameOfSomething".asEvent("screen_", maxLength = 13))
    }
}
