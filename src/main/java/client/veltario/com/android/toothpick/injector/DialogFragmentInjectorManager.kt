/*
 * Manages the scope of a dialog fragment: initialize resolves the parent injector and opens a
 * child scope, saveState writes the scope name, and destroy closes it. On restore it opens the
 * scope by name again and never consults scopeMap.
 */
package client.veltario.com.android.toothpick.injector

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import timber.log.Timber

object DialogFragmentInjectorManager {

    fun <Target> initialize(target: Target, bundle: Bundle?) where Target : DialogFragment, Target : HasInjector {
        val parentName = target.findParentInjector().injector.getName()
        // A null bundle means first creation, so a fresh name is generated; otherwise the saved
        // name must be present or requireNotNull throws.
        val scopeName = if (bundle == null) target.generateScopeName() else requireNotNull(bundle.getString(SCOPE_NAME))
        target.createAndInitializeScope(parentName, scopeName)
        Timber.d("Initialized scope: ${target.injector.scope}")
    }

    fun <Target> saveState(target: Target, outState: Bundle) where Target : DialogFragment, Target : HasInjector {
        outState.putString(SCOPE_NAME, target.injector.getName())
        Timber.d("Saving scope name: ${target.injector.getName()}")
    }

    fun <Target> destroy(target: Target) where Target : DialogFragment, Target : HasInjector =
            target.destroy()
}
