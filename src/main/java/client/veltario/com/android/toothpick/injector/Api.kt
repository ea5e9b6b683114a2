/*
 * Extension entry points that let a fragment or dialog fragment implementing HasInjector open or
 * restore its scope, save the scope name into its state bundle, and close the scope, with each
 * call forwarding to the matching manager object.
 */
package client.veltario.com.android.toothpick.injector

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

fun <T> T.initializeScope(bundle: Bundle?) where T : Fragment, T : HasInjector =
        FragmentInjectorManager.initialize(this, bundle)

fun <T> T.saveScopeState(outState: Bundle) where T : Fragment, T : HasInjector =
        FragmentInjectorManager.saveState(this, outState)

fun <T> T.destroyScope() where T : Fragment, T : HasInjector =
        FragmentInjectorManager.destroy(this)

/**
 * Dialog variants forward to DialogFragmentInjectorManager, which looks for the parent among
 * earlier dialogs.
 */
fun <T> T.initializeScope(bundle: Bundle?) where T : DialogFragment, T : HasInjector =
        DialogFragmentInjectorManager.initialize(this, bundle)

fun <T> T.saveScopeState(outState: Bundle) where T : DialogFragment, T : HasInjector =
        DialogFragmentInjectorManager.saveState(this, outState)

fun <T> T.destroyScope() where T : DialogFragment, T : HasInjector =
        DialogFragmentInjectorManager.destroy(this)
