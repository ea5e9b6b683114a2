/*
 * Base dialog fragment that ties a Toothpick injection scope to the fragment's life and runs
 * posted actions only while a view exists. onCreate sets up the scope before calling super, and
 * onSaveInstanceState saves the scope and sets stateSaved. onDestroy weighs that flag against the
 * activity's state and closes the scope only when the fragment will not come back. Actions posted
 * to the main-thread handler are cancelled in onPause, and the binder skips them when the view is
 * gone.
 */
package com.veltario.basemvp

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import client.veltario.com.android.toothpick.injector.HasInjector
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import client.veltario.com.android.toothpick.injector.destroyScope
import client.veltario.com.android.toothpick.injector.initializeScope
import client.veltario.com.android.toothpick.injector.saveScopeState
import com.core.stuffs.android.activity.aware.hideSoftKeyboard
import com.core.stuffs.android.view.hideSoftKeyboard
import com.core.stuffs.handler.postDelayed
import timber.log.Timber
import toothpick.Toothpick

abstract class BaseMvpDialogFragment : MvpAppCompatDialogFragment(), HasInjector {
    init {
        Timber.d("constructor: $this")
    }

    override val injector: ToothpickInjector =
        ToothpickInjector()

    protected val scope
        get() = injector.scope

    protected val bind = createBinder(this)

    private val mainHandler = Handler(Looper.getMainLooper())

    private var stateSaved: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        initializeScope(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Cleared on resume because a fragment that saved state and then came back is live again,
        // so a later destroy is judged afresh.
        stateSaved = false
    }

    override fun onPause() {
        super.onPause()
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveScopeState(outState)
        stateSaved = true
    }

    override fun onDestroyView() {
        // Hides the keyboard through the activity before the view is torn down.
        requireActivity().hideSoftKeyboard()
        super.onDestroyView()
        bind.resetViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        val requireActivity = requireActivity()
        val needDestroyScope =
            when {
                requireActivity.isChangingConfigurations -> false
                requireActivity.isFinishing -> true
                stateSaved -> {
                    stateSaved = false
                    false
                }
                isRemoving -> true
                anyParentIsRemoving() -> true
                else -> false
            }

        if (needDestroyScope) {
            Timber.d("Destroy scope: $scope")
            destroyScope()
            val scopeName = scope.name
            Toothpick.closeScope(scopeName)
        }
    }

    fun post(
        action: () -> Unit
    ) {
        mainHandler.post { safeAction(action) }
    }

    fun postDelayed(
        delayMillis: Long,
        action: () -> Unit
    ) {
        // Like post, this action is wrapped in safeAction. onPause still cancels it.
        mainHandler.postDelayed(delayMillis) { safeAction(action) }
    }

    fun safeAction(
        action: () -> Unit
    ) {
        bind.safeAction(action)
    }

    /**
     * Проверяет, удаляется ли какой-либо из родительских фрагментов
     */
    private fun anyParentIsRemoving(
        fragment: Fragment? = parentFragment
    ): Boolean {
        // Walks up the parent chain and returns true at the first ancestor being removed; reaching
        // a null parent ends the walk with false.
        var current = fragment
        while (current != null) {
            when {
                current.isRemoving -> return true
                else -> current = current.parentFragment
            }
        }
        return false
    }

    fun dropFocus() {
        requireView().run {
            requestFocus()
            hideSoftKeyboard()
        }
    }

    companion object
}
