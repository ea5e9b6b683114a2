/*
 * Shows a blocking loading overlay as a dialog fragment driven by an MVP presenter fetched from
 * the dependency scope. The presenter pushes a LoaderOverlayState and a subtitle string through
 * the LoaderOverlayView calls. The fragment writes the text into its views and switches between a
 * Lottie animation and a LoaderView spinner, keeping exactly one of them visible.
 */
package com.veltario.coreandroid.loader

import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.coreandroid.R
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.loader.LoaderView
import com.veltario.uikit.lottie.LottieAnim

class LoaderOverlayFragment : BaseMvpDialogFragment(), LoaderOverlayView {

    companion object {

        fun newInstance() =
            LoaderOverlayFragment()

    }

    private val messageView by bind<TextView>(R.id.message_txt)
    private val submessageView by bind<TextView>(R.id.submessage_txt)
    private val loader by bind<LoaderView>(R.id.loader)
    private val lottie by bind<LottieAnimationView>(R.id.lottie)

    @InjectPresenter
    lateinit var presenter: LoaderOverlayPresenter

    @ProvidePresenter
    fun providePresenter() =
        scope.getInstance(LoaderOverlayPresenter::class.java)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The LoaderOverlayWhite theme styles this anonymous Dialog's window.
        val dialog = object : Dialog(requireContext(), R.style.LoaderOverlayWhite) {}
        dialog.setContentView(R.layout.fragment_loader_overlay)

        val window = dialog.window
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        // Back presses and outside touches cannot dismiss the overlay, so it stays until code
        // removes it.
        dialog.setCancelable(false)
        return dialog
    }

    override fun showMessage(state: LoaderOverlayState) {
        messageView.text = state.message
        val anim = state.lottieAnim
        if (anim != null) {
            // Only the Auth variant loads a new animation; any other non-null animation just shows
            // the Lottie view with whatever animation it already holds.
            if (anim is LottieAnim.Auth)
                lottie.setAnimation(anim.getAnim(requireContext()))
            lottie.setVisible()
            loader.setGone()
        } else {
            lottie.setGone()
            loader.setVisible()
        }
    }

    override fun showSubmessage(submessage: String) {
        submessageView.text = submessage
    }

}
