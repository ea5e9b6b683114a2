package com.veltario.coreandroid.webview

import android.view.ViewGroup
import android.webkit.WebView

/**
 * The windows a page opened, laid over it in container, the last one on top.
 */
class WebViewStack(private val container: ViewGroup) {

    private val windows = ArrayDeque<WebView>()

    fun add(window: WebView) {
        windows.addLast(window)
        container.addView(window, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * Closes the top window; with none open, goes back in the page's own history. False when
     * there is nothing to go back to.
     */
    fun tryGoBack(): Boolean {
        windows.removeLastOrNull()?.let { window ->
            container.removeView(window)
            window.destroy()
            return true
        }
        val page = (0 until container.childCount).map(container::getChildAt).filterIsInstance<WebView>().lastOrNull()
        return if (page?.canGoBack() == true) {
            page.goBack()
            true
        } else {
            false
        }
    }
}
