/*
 * Callback that the chrome client uses to open a native file picker, passing the accepted MIME
 * types.
 */
package com.veltario.client.features.clientwebview.client

import android.net.Uri
import android.webkit.ValueCallback

interface ActionListener {
    fun openFilePicker(
        filePathCallback: ValueCallback<Array<Uri>>,
        mimeTypes: Array<String>
    )
}
