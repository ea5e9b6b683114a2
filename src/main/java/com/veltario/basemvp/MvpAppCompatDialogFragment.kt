/*
 * Drives the MvpDelegate through a dialog fragment's lifecycle, and onDestroy decides whether
 * presenters end. The isStateSaved flag is set when state is saved. It is cleared on start, on
 * resume, or when onDestroy finds it set. While it is set, a destroy that follows the state save
 * keeps the presenters alive.
 */
package com.veltario.basemvp

import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment
import com.arellomobile.mvp.MvpDelegate

/**
 * AppCompatDialogFragment that drives Moxy's presenters through an [MvpDelegate]; presenters are
 * destroyed when the activity finishes or this fragment (or a parent) is removed.
 */
abstract class MvpAppCompatDialogFragment : AppCompatDialogFragment() {

    private var isStateSaved = false

    val mvpDelegate: MvpDelegate<out MvpAppCompatDialogFragment> by lazy { MvpDelegate(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mvpDelegate.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        isStateSaved = false
        mvpDelegate.onAttach()
    }

    override fun onResume() {
        super.onResume()
        isStateSaved = false
        mvpDelegate.onAttach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        isStateSaved = true
        mvpDelegate.onSaveInstanceState(outState)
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
    }

    override fun onDestroy() {
        super.onDestroy()
        val activity = requireActivity()
        if (activity.isFinishing) {
            mvpDelegate.onDestroy()
            return
        }
        // State was saved and nothing has restarted the fragment since, so this is treated as
        // re-creation: presenters are kept and the flag is reset.
        if (isStateSaved) {
            isStateSaved = false
            return
        }
        // Walks up the parent chain and stops at the first ancestor that is removing. For example,
        // a dialog inside a fragment that is being removed ends its presenters even though the
        // dialog itself is not removing.
        var anyParentIsRemoving = false
        var parent: Fragment? = parentFragment
        while (!anyParentIsRemoving && parent != null) {
            anyParentIsRemoving = parent.isRemoving
            parent = parent.parentFragment
        }
        if (isRemoving || anyParentIsRemoving) {
            mvpDelegate.onDestroy()
        }
    }
}
