/*
 * Shows the terms-of-use screen and opens its three rule documents outside the app. The presenter
 * drives it through TermsOfUseView: showLoader, showError and showData each switch the
 * ViewSwitcher to one of its three views. showData also wires the three rows to the presenter with
 * the links it received. The presenter's click handlers then call back into openByLink, which
 * turns a link into a view intent. Row clicks pass through the time-gated onClick helper at the
 * end of the file.
 */
package com.veltario.client.features.termsofuse

import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.android.throwable.isNetworkError
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentTermsOfUseBinding
import com.veltario.client.features.rules.RulesLinksUi
import com.veltario.client.stuffs.android.intent.intentViewUri
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.placeholder.PlaceholderUiData

class TermsOfUseFragment : BaseMvpFragment(), TermsOfUseView {

    companion object {
        fun newInstance(): TermsOfUseFragment =
            TermsOfUseFragment()
    }

    @InjectPresenter
    lateinit var presenter: TermsOfUsePresenter

    /**
     * Resolves the presenter from the DI scope; the binder's providePresenter calls this and then
     * stores the result in presenter through bind.
     */
    @ProvidePresenter
    fun providePresenter(): TermsOfUsePresenter =
        scope.getInstance(TermsOfUsePresenter::class.java)

    private val termsOfUse by bind.stuff { FragmentTermsOfUseBinding.bind(requireView()) }
    /**
     * Holds the three views it can switch between; each display call below names one of them.
     */
    private val viewSwitcher by bind.stuff {
        ViewSwitcher(termsOfUse.loader, termsOfUse.placeholder, termsOfUse.content)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_terms_of_use, container, false)


    override fun onResume() {
        super.onResume()
        // Set again on every resume, replacing the earlier listener rather than adding a second
        // one.
        termsOfUse.topBar.setOnNavigationClickListener { presenter.onBackClick() }
    }


    override fun showLoader() {
        viewSwitcher.display(termsOfUse.loader)
    }

    override fun showError(error: Throwable) {
        viewSwitcher.display(termsOfUse.placeholder)
        // The presenter, which implements PlaceholderView.Listener, is passed to either
        // placeholder variant.
        if (error.isNetworkError) {
            termsOfUse.placeholder.fill(PlaceholderUiData.NetworkError(presenter))
        } else {
            termsOfUse.placeholder.fill(PlaceholderUiData.ServiceError(presenter))
        }
    }

    override fun showData(links: RulesLinksUi) {
        viewSwitcher.display(termsOfUse.content)
        // A later showData call installs new listeners, so clicks use the latest links and each
        // row's click timer starts over.
        termsOfUse.userAgreement.onClick {
            presenter.onTermsClick(links.termsOfUse)
        }
        termsOfUse.personalDataPolicy.onClick {
            presenter.onPolicyClick(links.processingPolicy)
        }
        termsOfUse.systemRulesStorageRegulations.onClick {
            presenter.onRegulationPersonalDataClick(links.regulationPersonalData)
        }
    }

    override fun openByLink(link: String) {
        // When the helper returns null, nothing is started.
        requireContext().intentViewUri(Uri.parse(link))?.also {
            startActivity(it)
        }
    }
}

// Ignores clicks that come less than [delay] ms after the last handled one.
private inline fun View.onClick(delay: Long = 2000L, crossinline action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        // Starts at 0, so a click within the first 2000 ms of elapsedRealtime is also ignored.
        private var lastClickTime = 0L

        override fun onClick(view: View) {
            // With the default delay, clicks at 10000 and 11500 ms differ by 1500, so the second
            // is dropped; a click at 12100 differs by 2100 and is handled.
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) {
                return
            }
            // Only handled clicks move this time, so dropped clicks don't extend the blocked
            // window.
            lastClickTime = SystemClock.elapsedRealtime()
            action()
        }
    })
}
