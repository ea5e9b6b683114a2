/*
 * Receives file-chooser requests from EchatWebChromeClient, with the page's callback and accepted
 * types.
 */
package com.veltario.client.features.echatwebview.client

import android.net.Uri
import android.webkit.ValueCallback

interface ActionListener {
    fun openFilePicker(callback: ValueCallback<Array<Uri>>?, acceptTypes: Array<String>)
}
