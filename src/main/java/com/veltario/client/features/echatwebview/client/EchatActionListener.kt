/*
 * Receives page events decoded by EchatWebChromeClient: page ready, unread counter, layout change
 * and chat switch.
 */
package com.veltario.client.features.echatwebview.client

import android.os.Bundle

interface EchatActionListener {
    fun onInitPage()
    fun setUnreadMessages(info: Bundle)
    fun onChangeLayout(layout: EchatLayoutType)
    fun onChangeChat(chatId: Long)
}
