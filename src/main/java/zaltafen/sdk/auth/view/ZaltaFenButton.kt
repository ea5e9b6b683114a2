// Part of the stand-in for the Sber ID sign-in SDK (not served here).
package zaltafen.sdk.auth.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * The sign-in button; it shows the user's name once the SDK knows it.
 */
class ZaltaFenButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {

    internal fun initMaskNameText(name: String?) {
        text = name
    }
}
