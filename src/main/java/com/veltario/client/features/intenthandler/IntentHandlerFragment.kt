/*
 * Shows the result of handling an incoming intent. newInstance packs the intent's action, data and
 * extra entries into the fragment arguments, and the injector binds those arguments into the scope
 * that supplies the presenter. Once the view exists, the presenter handles the intent and answers
 * through IntentHandlerView calls. Each call picks the progress bar, the main stub or the
 * alternate stub and sets the toolbar to match. Error stubs either retry through handleIntent or
 * close through exit.
 */
package com.veltario.client.features.intenthandler

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import client.veltario.com.android.toothpick.injector.ToothpickInjector

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.resources.ColorDesc
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.di.IntentBundle
import com.veltario.notification.firebase.getBundleDataFromInfo
import com.veltario.uikit.ProgressBar
import com.veltario.uikit.StubView
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.extensions.fillAsNetworkError
import com.veltario.uikit.extensions.fillAsServiceError
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.topbar.TopBarView

import toothpick.config.Module

class IntentHandlerFragment : BaseMvpFragment(), IntentHandlerView {

    @InjectPresenter
    lateinit var presenter: IntentHandlerPresenter

    @ProvidePresenter
    fun providePresenter(): IntentHandlerPresenter {
        return scope.getInstance(IntentHandlerPresenter::class.java)
    }

    // Exposes the fragment arguments to the scope as the intent bundle
    override val injector = ToothpickInjector {
        installModules(Module().apply {
            // Without arguments an empty bundle is still bound, so a lookup under IntentBundle
            // finds a bundle with no keys rather than nothing.
            val bundle = arguments ?: Bundle()
            bind(Bundle::class.java).withName(IntentBundle::class.java).toInstance(bundle)
        })
    }

    private val progress by bind<ProgressBar>(R.id.progress)
    private val stub by bind<StubView>(R.id.stub)
    private val stubOther by bind<StubView>(R.id.stubOther)
    private val toolbar by bind<TopBarView>(R.id.toolbar)
    /**
     * The switcher covers exactly these three views; the web view is not among them and is
     * revealed separately by showWebSite.
     */
    private val viewSwitcher by bind.stuff { ViewSwitcher(arrayOf(progress, stub, stubOther)) }
    private val webView by bind<WebView>(R.id.webViewNewComplex)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_intent_handler, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setOnNavigationClickListener { presenter.exit() }

        // Posted so that handling starts after onViewCreated has returned rather than during view
        // creation.
        post {
            presenter.handleIntent()
        }
    }

    override fun showLoader() {
        // Hidden only while loading and on the web page; every other screen makes the toolbar
        // visible again.
        toolbar.setGone()
        viewSwitcher.display(progress)
    }

    override fun showGoToSite(title: String, message: String, url: String) {
        toolbar.setVisible()
        toolbar.setTitle(R.string.shared_new_complex_name)
        stub.setIcon(R.drawable.fashion_bonus_empty)
        stub.setTitle(title)
        stub.setDescription(message)
        stub.setErrorActionText(R.string.deeplink_go_to_site)
        // The action button opens the url in the embedded web view instead of closing the screen.
        stub.setOnErrorActionClickListener { showWebSite(url) }
        viewSwitcher.display(stub)
    }

    override fun showError(title: String, message: String) {
        toolbar.setVisible()
        toolbar.setTitle(R.string.shared_error)
        stub.setIcon(R.drawable.fashion_bonus_empty)
        stub.setTitle(title)
        stub.setDescription(message)
        stub.setErrorActionText(R.string.shared_close)
        stub.setOnErrorActionClickListener { presenter.exit() }
        viewSwitcher.display(stub)
    }

    override fun showErrorOther(titleToolbar: String, @DrawableRes icon:Int, @StringRes title: Int, @StringRes message: Int, tint: ColorDesc?) {
        toolbar.setVisible()
        toolbar.setTitle(titleToolbar)
        // Filled from resource ids rather than strings, with a null tint passed straight through
        // as colorDesc.
        stubOther.fill(title, message, R.string.shared_close, { presenter.exit() }, icon, colorDesc = tint)
        viewSwitcher.display(stubOther)
    }

    private fun showWebSite(url: String){
        toolbar.setGone()
        webView.setVisible()
        webView.loadUrl(url)
        // JavaScript and DOM storage are switched on for the page, and a plain WebViewClient keeps
        // link navigation inside this WebView instead of handing it to an outside browser.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
    }

    override fun showNetworkError() {
        toolbar.setVisible()
        toolbar.setTitle(R.string.shared_error)
        // Retry re-runs handleIntent against the same fragment arguments.
        stub.fillAsNetworkError { presenter.handleIntent() }
        viewSwitcher.display(stub)
    }

    override fun showServiceError() {
        toolbar.setVisible()
        toolbar.setTitle(R.string.shared_error)
        stub.fillAsServiceError({ presenter.handleIntent() }, false)
        viewSwitcher.display(stub)
    }

    class Arguments(val action: String, val intent: Intent)

    companion object {
        fun newInstance(arguments: Arguments): IntentHandlerFragment {
            return IntentHandlerFragment().apply {
                this.arguments = Bundle().apply {
                    // The copied entries go in first, so if they hold either fixed key, the action
                    // and data written next replace them; a null data Uri is stored as null.
                    putAll(arguments.intent.getBundleDataFromInfo())
                    putString("intent_action_key", arguments.action)
                    putParcelable("intent_data_key", arguments.intent.data)
                }
            }
        }
    }

}
