/*
 * Shared helpers behind both managers. scopeMap caches each open scope by name,
 * createAndInitializeScope opens a child under a named parent, runs the injector's initializer and
 * records the scope, and destroy removes and closes it. Parent lookup walks the back stack, then
 * parent fragments, then the activity or its application, and throws when nothing implements
 * HasInjector.
 */
package client.veltario.com.android.toothpick.injector

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import timber.log.Timber
import toothpick.Scope
import toothpick.Toothpick

/**
 * Process-wide cache keyed by scope name: filled when a scope is opened, emptied on destroy, read
 * on restore.
 */
val scopeMap = HashMap<String, Scope>()

const val SCOPE_NAME = "SCOPE_NAME"
const val SCOPES = "SCOPES"

fun ToothpickInjector.getName() = scope.name as String

fun HasInjector.createAndInitializeScope(parentName: String, name: String) {
    // Toothpick.openScopes(parentName, name) yields the child scope, and registering it in
    // scopeMap lets a later restore reuse it.
    val openedScope = Toothpick.openScopes(parentName, name)
    injector.initializer(openedScope)
    injector.internalScope = openedScope
    scopeMap[name] = openedScope
}

fun HasInjector.destroy() {
    val name = injector.getName()
    Timber.d("Destroying scope: ${injector.scope}")
    scopeMap.remove(name)
    Toothpick.closeScope(name)
}

fun Any.injectorNotFound(): Nothing =
        throw IllegalStateException("No injector was found for $this")

/**
 * Example: a LoginFragment instance with hashCode 42 gets the name LoginFragment_42.
 */
fun Any.generateScopeName(): String = "${this.javaClass.simpleName}_${this.hashCode()}"

/**
 * Entries whose name matches no fragment tag are dropped by mapNotNull, so list indices can differ
 * from back-stack entry indices.
 */
fun FragmentManager.getBackStackFragments(): List<Fragment> =
        (0 until this.backStackEntryCount).mapNotNull {
            this.findFragmentByTag(this.getBackStackEntryAt(it).name)
        }

// Looks in the back stack first, then in parent fragments, then in the activity or its application
fun Fragment.findParentInjector(): HasInjector {
    var toothpickInjector: HasInjector? = null
    val backStack = fragmentManager?.getBackStackFragments()
        .orEmpty()
        .asSequence()
        .takeWhile { it != this }
        .toList()
    // Only the fragment just before this one is checked; if it does not implement HasInjector, the
    // search moves on to parent fragments.
    toothpickInjector =  backStack.lastOrNull() as? HasInjector
    if (toothpickInjector == null) {
        toothpickInjector = parentFragment as? HasInjector
        if (toothpickInjector == null) {
            toothpickInjector = parentFragment?.findParentInjector()
            if (toothpickInjector == null) {
                // An empty back stack falls back to this fragment's own activity.
                val lastActivity = fragmentManager
                        ?.getBackStackFragments()
                        ?.findLast { it.activity != null }
                        ?.activity ?: activity
                toothpickInjector = (lastActivity as? HasInjector
                        ?: lastActivity?.application as? HasInjector)
                // injectorNotFound returns Nothing, so past this line toothpickInjector is
                // non-null.
                if (toothpickInjector == null) injectorNotFound()
            }
        }
    }
    Timber.d("ParentInjector $toothpickInjector found for $this")
    return toothpickInjector
}

fun DialogFragment.findParentInjector(): HasInjector {
    var toothpickInjector: HasInjector? = null
    // Dialogs search all added fragments rather than the back stack, and take the last
    // DialogFragment before this one.
    val backStack = fragmentManager?.fragments
            .orEmpty()
            .asSequence()
            .takeWhile { it != this }
            .toList()
    toothpickInjector =  backStack
            .filterIsInstance(DialogFragment::class.java)
            .lastOrNull() as? HasInjector
    if (toothpickInjector == null) {
        toothpickInjector = parentFragment as? HasInjector
        if (toothpickInjector == null) {
            // A dialog with no earlier injecting dialog and no parent fragment fails this
            // requireNotNull.
            toothpickInjector = requireNotNull(parentFragment).findParentInjector()
        }
    }
    Timber.d("ParentInjector $toothpickInjector found for $this")
    return toothpickInjector
}
