/*
 * Checks that the mask watcher rewrites the edited text in place. With the XX_XX_XX_DOT mask,
 * "123" becomes "12.3", because the mask places a dot after the second digit.
 */
package com.core.stuffs.text.maskwatcher

import android.text.SpannableStringBuilder
import com.veltario.client.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class MaskedNumberTextWatcherTest {

    @Test
    fun aDigitTypedWhereTheMaskHasADotComesAfterTheDot() {
        val text = SpannableStringBuilder("123")
        MaskedNumberTextWatcher(MaskNumeric.XX_XX_XX_DOT).afterTextChanged(text)
        assertEquals("12.3", text.toString())
    }
}
