package network

import android.net.Uri
import java.net.URLEncoder

/**
 * A local file to send in a multipart body.
 */
data class UploadFile(val name: String, val uri: Uri) {

    /**
     * The name as the server reads it back from a form field (URL-encoded UTF-8).
     */
    val encodedName: String get() = URLEncoder.encode(name, "UTF-8")
}
