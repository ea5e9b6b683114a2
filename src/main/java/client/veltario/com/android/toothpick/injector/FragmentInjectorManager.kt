/*
 * Manages a plain fragment's scope across creation, state saving, recreation and destruction.
 * saveState always stores the fragment's own scope name, and when the fragment tops a back stack
 * of several injectors it also stores the names of the whole chain. restoreScopeState reads the
 * same keys back, reuses scopes still held in scopeMap, and otherwise reopens them under the saved
 * names and parents, so the array layout written here must match what restore indexes.
 */
package client.veltario.com.android.toothpick.injector

import android.os.Bundle
import androidx.fragment.app.Fragment
import timber.log.Timber

object FragmentInjectorManager {

    fun <Target> initialize(target: Target, bundle: Bundle?) where Target : Fragment, Target : HasInjector {
        if (bundle == null) {
            val parentName = target.findParentInjector().injector.getName()
            val scopeName = target.generateScopeName()
            target.createAndInitializeScope(parentName, scopeName)
            Timber.d("Newly initialized scope: ${target.injector.scope}")
        } else {
            target.restoreScopeState(bundle)
        }
    }

    fun <Target> saveState(target: Target, outState: Bundle) where Target : Fragment, Target : HasInjector {
        val backstackFrags = target.fragmentManager?.getBackStackFragments().orEmpty()
                .filterIsInstance(HasInjector::class.java )
        // Only the last back-stack injector saves the chain, and only when the stack holds more
        // than one injector.
        if (backstackFrags.size > 1 && backstackFrags.last() == target) {
            // First entry is the parent of the first back stack injector, then each injector's own scope
            val scopeNames = Array(backstackFrags.size + 1) { i ->
                Timber.d("others i: ${i}")
                // Index 0 holds the parent of the first back-stack injector and index i the scope
                // of injector i-1, e.g. injectors A, B, C give [parent of A, A, B, C].
                val injector = if(i==0) (backstackFrags[0] as Fragment).findParentInjector() else backstackFrags[i - 1]
                injector.injector.getName()
            }
            Timber.d("Saving scopes tree: ${scopeNames.joinToString()}")
            outState.putStringArray(SCOPES, scopeNames)
        } else {
            // Clears any chain left in a reused bundle, so that restore takes the single-name
            // path.
            outState.remove(SCOPES)
        }
        outState.putString(SCOPE_NAME, target.injector.getName())
        Timber.d("Saving scope name: ${target.injector.getName()}")
    }

    private fun <Target> Target.restoreScopeState(bundle: Bundle) where Target : Fragment, Target : HasInjector {
        Timber.d("Restoring scope state ${this.javaClass.simpleName}")
        // Chain path: back-stack injector idx gets others[idx] as its parent and others[idx + 1]
        // as its scope name, then the method returns without reading SCOPE_NAME.
        if (bundle.containsKey(SCOPES)) {
            var others: Array<String> = requireNotNull(bundle.getStringArray(SCOPES))
            if (others.size <= 1) throw IllegalStateException("Impossible")
            requireNotNull(this.fragmentManager).getBackStackFragments()
                    .filter { it is HasInjector }
                    .forEachIndexed { idx, fragment ->
                        if (fragment is HasInjector) {
                            val parent = others[idx]
                            val scopeName = others[idx + 1]
                            // scopeMap lives only in process memory, so a hit means the scope
                            // survived and is reused as is.
                            val cachedScope = scopeMap[scopeName]
                            if (cachedScope != null) {
                                fragment.injector.internalScope = cachedScope
                            } else {
                                fragment.createAndInitializeScope(parent, scopeName)
                                Timber.d("Restored by create new ${fragment.injector.scope} for ${fragment.javaClass.simpleName}")
                            }
                        }
                    }
            return
        }
        val scopeName = requireNotNull(bundle.getString(SCOPE_NAME))
        val cachedScope = scopeMap[scopeName]
        if (cachedScope != null) {
            injector.internalScope = cachedScope
            Timber.d("Restored from cache $cachedScope")
        } else {
            // On a miss the parent is found again from the current fragment hierarchy, not from
            // saved data.
            val parentName = this.findParentInjector().injector.getName()
            this.createAndInitializeScope(parentName, scopeName)
            Timber.d("Restored by create new ${injector.scope} for ${javaClass.simpleName}")
        }
    }

    fun <Target> destroy(target: Target) where Target : Fragment, Target : HasInjector =
            target.destroy()
}
