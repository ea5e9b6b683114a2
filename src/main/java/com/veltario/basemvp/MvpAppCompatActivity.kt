/*
 * Ties Moxy's delegate to the activity lifecycle. onCreate creates it or restores its state, and
 * start and resume attach the view. A state save or a stop detaches the view. Presenters are
 * destroyed only when the activity is finishing, so they survive when the activity is re-created.
 */
package com.veltario.basemvp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.arellomobile.mvp.MvpDelegate

/**
 * AppCompatActivity that drives Moxy's presenters through an [MvpDelegate].
 */
abstract class MvpAppCompatActivity : AppCompatActivity() {

    /**
     * Lazy, so the delegate is built on first use and not while the activity is being constructed.
     */
    val mvpDelegate: MvpDelegate<out MvpAppCompatActivity> by lazy { MvpDelegate(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mvpDelegate.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        mvpDelegate.onAttach()
    }

    override fun onResume() {
        super.onResume()
        mvpDelegate.onAttach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mvpDelegate.onSaveInstanceState(outState)
        mvpDelegate.onDetach()
    }

    override fun onStop() {
        super.onStop()
        mvpDelegate.onDetach()
    }

    override fun onDestroy() {
        super.onDestroy()
        mvpDelegate.onDetach()
        mvpDelegate.onDestroyView()
        if (isFinishing) {
            mvpDelegate.onDestroy()
        }
    }
}
