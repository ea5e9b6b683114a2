/*
 * Shows a modal dialog with a top bar and a "next" button, and forwards both clicks to
 * CallForAuthorisationPresenter. Moxy gets the presenter through providePresenter, which resolves
 * it from the fragment's `scope`. The generated binder then writes it into `presenter`. The
 * fragment holds no screen state of its own; the only state is the click timestamp kept inside the
 * button listener.
 */
package com.veltario.client.features.callforauthorisation

import android.app.Dialog
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.uikit.buttons.ButtonView
import com.veltario.uikit.topbar.TopBarView

class CallForAuthorisationFragment : BaseMvpDialogFragment(), MvpView {

	private val topBar: TopBarView by bind(R.id.topBar)
	private val nextButton: ButtonView by bind(R.id.nextButton)

	@InjectPresenter
	lateinit var presenter: CallForAuthorisationPresenter

	@ProvidePresenter
	fun providePresenter(): CallForAuthorisationPresenter {
		// Called by the generated presenter binder, not by the fragment itself, so the presenter
		// always comes from `scope`.
		return scope.getInstance(CallForAuthorisationPresenter::class.java)
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		// The plain Dialog takes its look from the ModalThemeV2 style; the content comes from
		// onCreateView.
		return Dialog(requireContext(), R.style.ModalThemeV2)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.fragment_call_for_authorisation, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		topBar.setOnNavigationClickListener { presenter.onBackClick() }
		// Ignores repeated clicks within 2 seconds of the last accepted one
		nextButton.setOnClickListener(object : View.OnClickListener {
			// Starts at 0 and elapsedRealtime counts from boot, so the first click is accepted
			// unless it comes within 2 seconds of boot.
			private var lastClickTime = 0L

			override fun onClick(v: View) {
				// Example: a click at 10000 ms is accepted; one at 11500 ms is dropped (1500 <
				// 2000); one at 12000 ms is accepted again.
				if (SystemClock.elapsedRealtime() - lastClickTime < 2000L) {
					return
				}
				// The time is stored only for accepted clicks, so ignored clicks do not extend the
				// 2-second window.
				lastClickTime = SystemClock.elapsedRealtime()
				presenter.onNextClick()
			}
		})
	}

	companion object
}
