/*
 * Connects the chat web page to the app through the browser console and the file chooser. The page
 * writes JSON objects to the console. onConsoleMessage parses each one, maps its action string to
 * an EchatAction and passes it with its optional payload to onAction, which turns it into an
 * EchatActionListener call. File chooser requests go straight to ActionListener.
 */
package com.veltario.client.features.echatwebview.client

import android.net.Uri
import android.os.Bundle
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import timber.log.Timber

class EchatWebChromeClient(
    private val actionListener: ActionListener,
    private val echatActionListener: EchatActionListener,
) : WebChromeClient() {

    override fun onShowFileChooser(
        view: WebView?,
        callback: ValueCallback<Array<Uri>>?,
        params: FileChooserParams?,
    ): Boolean {
        actionListener.openFilePicker(
            callback = callback,
            acceptTypes = params?.acceptTypes ?: arrayOf(),
        )
        // Returning true tells WebView the app handles the request, so whoever receives the
        // callback must invoke it.
        return true
    }

    override fun onConsoleMessage(message: ConsoleMessage?): Boolean {
        try {
            // A console line that is not a JSON object with a string action, such as ordinary log
            // output, makes one of these calls throw. The catch below logs it, and nothing else
            // happens.
            val jsonObject = JsonParser.parseString(message?.message()).asJsonObject
            val actionValue = jsonObject.get(KEY_ACTION).asString
            // A missing payload gives null. A payload that is present but not an object, including
            // JSON null, throws.
            val payload = jsonObject[KEY_PAYLOAD]?.asJsonObject
            val action = EchatAction.getByKey(actionKey = actionValue)
            Timber.d("action: $actionValue payload: $payload")
            // Exceptions thrown by onAction and by the listener calls it makes are caught by the
            // same handler.
            onAction(action, payload)
        } catch (e: Exception) {
            Timber.e(e)
        }
        // Every message still gets the default handling, whether or not it held an action.
        return super.onConsoleMessage(message)
    }

    private fun onAction(action: EchatAction, payload: JsonObject?) {
        // Every action except READY is dropped without a call when its payload is null. Example:
        // {"action":"CHANGE_LAYOUT","payload":{"layout":"messages"}} reaches
        // onChangeLayout(MESSAGES).
        when (action) {
            EchatAction.READY -> echatActionListener.onInitPage()
            EchatAction.CHANGE_LAYOUT -> payload?.let {
                val layoutValue = it.get(LAYOUT_KEY).asString
                val layoutType = EchatLayoutType.getByKey(typeKey = layoutValue)
                echatActionListener.onChangeLayout(layoutType)
            }
            EchatAction.CHANGE_CHAT -> payload?.let {
                // asLong accepts a number or a numeric string. A missing chatId throws and is
                // logged in onConsoleMessage.
                val chatId = it.get(CHAT_ID_KEY).asLong
                echatActionListener.onChangeChat(chatId = chatId)
            }
            EchatAction.SET_COUNTER -> payload?.let {
                // The listener gets the raw payload JSON text under info, with the action name
                // under action. For example, payload {"a":1} gives info "{\"a\":1}".
                val bundle = Bundle()
                bundle.putString(KEY_ACTION, EchatAction.SET_COUNTER.actionKey)
                bundle.putString(KEY_INFO, it.toString())
                echatActionListener.setUnreadMessages(info = bundle)
            }
        }
    }

    /**
     * These keys name the console JSON fields and the setUnreadMessages Bundle entries. onAction
     * reads CHAT_ID_KEY and LAYOUT_KEY from here, not from EchatLayoutType.
     */
    companion object {
        private const val KEY_ACTION = "action"
        private const val KEY_PAYLOAD = "payload"
        private const val KEY_INFO = "info"
        private const val CHAT_ID_KEY = "chatId"
        private const val LAYOUT_KEY = "layout"
    }
}
