/*
 * Base fragment that ties a Toothpick scope, a Moxy MvpDelegate and a view binder to the
 * fragment's lifecycle. The delegate attaches on start and resume and detaches on save, stop and
 * view destruction. onDestroy destroys the scope and the delegate only when the activity is
 * finishing or this fragment or a parent is being removed, and not on rotation or after a state
 * save. Posted actions go through the binder's view check and are cancelled in onPause.
 */
package com.veltario.basemvp

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import client.veltario.com.android.toothpick.injector.HasInjector
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import client.veltario.com.android.toothpick.injector.destroyScope
import client.veltario.com.android.toothpick.injector.initializeScope
import client.veltario.com.android.toothpick.injector.saveScopeState
import com.arellomobile.mvp.MvpDelegate
import com.core.stuffs.android.view.MonkeyClickController
import com.core.stuffs.android.view.hideSoftKeyboard
import com.core.stuffs.handler.postDelayed
import timber.log.Timber

abstract class BaseMvpFragment(@LayoutRes layoutResId: Int = 0) : Fragment(layoutResId), BackButtonListener,
    HasInjector {

    override val injector: ToothpickInjector =
        ToothpickInjector()

    protected val scope
        get() = injector.scope

    protected val bind = createBinder(this)
    protected val mvpDelegate: MvpDelegate<BaseMvpFragment> by lazy { MvpDelegate(this) }

    private val mainHandler = Handler(Looper.getMainLooper())

    private var stateSaved: Boolean = false

    /**
     * Created through the binder, so resetViews drops it along with the view and the next view
     * gets a new controller.
     */
    private val monkeyClickController: MonkeyClickController by bind.stuff { MonkeyClickController() }

    protected fun View.setMadMonkeyOnClickListener(listener: View.OnClickListener) {
        monkeyClickController.setClick(MonkeyClickController.MonkeyClick(this, listener))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initializeScope(savedInstanceState)
        super.onCreate(savedInstanceState)
        mvpDelegate.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        stateSaved = false
        mvpDelegate.onAttach()
    }

    override fun onResume() {
        super.onResume()
        stateSaved = false
        mvpDelegate.onAttach()
    }

    override fun onPause() {
        super.onPause()
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveScopeState(outState)
        stateSaved = true
        mvpDelegate.onSaveInstanceState(outState)
        // Detaching here, after the delegate has saved its state, leaves the view unattached until
        // onStart or onResume attaches it again.
        mvpDelegate.onDetach()
    }

    override fun onStop() {
        super.onStop()
        mvpDelegate.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mvpDelegate.onDetach()
        mvpDelegate.onDestroyView()
        bind.resetViews()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Checked in order: rotation keeps everything, a finishing activity destroys, saved state
        // keeps and clears the flag, and otherwise removal of this fragment or any ancestor
        // decides.
        val needDestroyScopeAndPresenter = requireActivity()
            .run {
                when {
                    isChangingConfigurations -> false
                    isFinishing -> true
                    stateSaved -> {
                        stateSaved = false
                        false
                    }
                    else -> isRemoving || anyParentIsRemoving()
                }
            }

        if (needDestroyScopeAndPresenter) {
            destroyScope()
            mvpDelegate.onDestroy()
        }
    }

    /**
     * Posts to this view's queue rather than mainHandler, so onPause does not cancel it. It runs
     * only if the fragment is still added and not detached, and it logs any exception instead of
     * throwing.
     */
    fun View.postSafe(action: () -> Unit) {
        post {
            if (isAdded && !isDetached) {
                try {
                    action()
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    /**
     * Проверяет, удаляется ли какой-либо из родительских фрагментов
     */
    private fun anyParentIsRemoving(
        fragment: Fragment? = parentFragment
    ): Boolean {
        // Stops at the first ancestor being removed; reaching a null parent gives false.
        var current = fragment
        while (current != null) {
            when {
                current.isRemoving -> return true
                else -> current = current.parentFragment
            }
        }
        return false
    }

    fun post(
        action: () -> Unit
    ) {
        mainHandler.post { safeAction(action) }
    }

    /**
     * Delayed overload of post, also cancelled by onPause and skipped when the view is gone.
     */
    fun post(
        delayMillis: Long,
        action: () -> Unit
    ) {
        mainHandler.postDelayed(delayMillis) { safeAction(action) }
    }

    fun safeAction(
        action: () -> Unit
    ) {
        bind.safeAction(action)
    }

    fun dropFocus() {
        requireView().run {
            requestFocus()
            hideSoftKeyboard()
        }
    }

    override fun onBackPressed(): Boolean =
        false
}
