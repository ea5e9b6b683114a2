/*
 * Subclasses WebView, passing the constructor context through getProperContext, which returns it
 * unchanged. fixWebView only constructs a WebView from the given context and discards it, logging
 * any Exception through Timber instead of rethrowing it.
 */
package com.veltario.uikit

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

import timber.log.Timber

open class BrilliantWebView(context: Context, attrs: AttributeSet?) :
    WebView(getProperContext(context), attrs) {

    companion object {
        private fun getProperContext(context: Context): Context {
            return context
        }

        /**
         * Creates a throwaway WebView; any failure is only logged.
         */
        fun fixWebView(applicationContext: Context) {
            try {
                WebView(applicationContext)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
