package com.veltario.client.stuffs.android.recycler.recyclerListener

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.view.hideSoftKeyboard

/** Прячет клавиатуру, когда пользователь касается списка; касание проходит к списку дальше. */
class HideKeyboardTouchListener : RecyclerView.SimpleOnItemTouchListener() {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) rv.hideSoftKeyboard()
        return false
    }
}
