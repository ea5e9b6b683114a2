/*
 * Passes name changes to a weakly held button, and ignores them once the button is collected.
 */
package zaltafen.sdk.auth.view

import java.lang.ref.WeakReference

internal class NameChangeListenerImpl(private val zaltaFenButton: WeakReference<ZaltaFenButton>) {

    fun onNameChange(s: String?) {
        zaltaFenButton.get()?.initMaskNameText(s)
    }
}
