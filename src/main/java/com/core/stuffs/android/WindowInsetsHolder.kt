package com.core.stuffs.android

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * The system bar and keyboard insets of the window whose root view was attached.
 */
object WindowInsetsHolder {

    private val insets = BehaviorRelay.create<Insets>()

    fun attach(root: View) {
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, windowInsets ->
            insets.accept(windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()))
            windowInsets
        }
    }

    fun observe(): Observable<Insets> = insets.hide()
}
