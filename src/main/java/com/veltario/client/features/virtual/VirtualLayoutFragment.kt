/*
 * Shows an object's 3D layout page in a WebView and switches the screen between a progress view,
 * the loaded layout and an error stub. The presenter calls showLoader and then showVirtualLayout.
 * showVirtualLayout checks connectivity, installs a chrome client and a page client, clears the
 * failure flag and starts the load. A load error or a specific console message sets
 * pageLoadFailed. That flag stops onPageFinished from sending the success event, starting training
 * and showing the layout. The URL and object id come from the arguments that newInstance writes.
 */
package com.veltario.client.features.virtual

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar

import com.talmetec.AnalyticsInteractor
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.buisness.analytics.virtual.VirtualAnaliticsEvents
import com.veltario.uikit.StubView
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.extensions.fillAsNetworkError

/**
 * Экран с 3D-планировкой объекта в WebView
 */
class VirtualLayoutFragment : BaseMvpFragment(), VirtualLayoutView {

    /**
     * These keys are shared by newInstance and the lazy readers below; changing one side only
     * makes argument() throw.
     */
    companion object {
        private const val URL_VIRTUAL_LAYOUT_ARG = "URL_VIRTUAL_LAYOUT"
        private const val OBJECT_ID_ARG = "OBJECT_ID"
        fun newInstance(
            url: String,
            objectId: String
        ): VirtualLayoutFragment = VirtualLayoutFragment().apply {
            arguments = Bundle().apply {
                putString(URL_VIRTUAL_LAYOUT_ARG, url)
                putString(OBJECT_ID_ARG, objectId)
            }
        }
    }

    @ProvidePresenter
    fun providePresenter(): VirtualLayoutPresenter {
        return scope.getInstance(VirtualLayoutPresenter::class.java)
    }

    @InjectPresenter
    lateinit var presenter: VirtualLayoutPresenter

    /**
     * Lazy, so the bundle is read on first use, not at construction; a fragment built without
     * newInstance fails here.
     */
    private val virtualLayoutUrl: String by lazy { argument(URL_VIRTUAL_LAYOUT_ARG) }
    private val objectId: String by lazy { argument(OBJECT_ID_ARG) }

    private val toolbar: Toolbar by bind(R.id.toolbar)
    private val webView: WebView by bind(R.id.web_view)
    private val errorStub: StubView by bind(R.id.virtualLayoutNetworkErrorStub)
    internal val virtualLayout: FrameLayout by bind(R.id.virtual_layout)
    private val showProgress: LinearLayout by bind(R.id.show_progress)

    // Set when the current load failed or the 3D init error stub was shown
    private var pageLoadFailed = false

    /**
     * The switcher is built from the three views that display() chooses among: layout, error stub
     * and progress.
     */
    internal val viewSwitcher: ViewSwitcher by bind.stuff {
        ViewSwitcher(
            virtualLayout,
            errorStub,
            showProgress
        )
    }

    // Reads a required string argument of the fragment
    private fun argument(key: String): String {
        // Null comes back both when there is no bundle and when the key is absent, and both cases
        // throw.
        val value = arguments?.get(key)
            ?: throw NullPointerException("No argument for key [$key] in ${javaClass.simpleName}")
        // A value stored under the key that is not a String throws ClassCastException here.
        return value as String
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_virtual_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setNavigationOnClickListener { presenter.onBackClick() }
    }

    private fun showStubInitError() {
        // The stub's action sends an analytics event and then opens the same URL in an external
        // app. It is the fallback when the page loads but its 3D script fails to initialise.
        viewSwitcher.display(errorStub)
        errorStub.fill(
            title = R.string.virtual_layout_not_available,
            description = R.string.virtual_layout_current_not_available,
            errorActionText = R.string.shared_go_to_site,
            icon = R.drawable.ic_round_3d_rotation,
            onErrorAction = {
                AnalyticsInteractor.sendEvent(VirtualAnaliticsEvents.OBJECTS_VIEW_3D_WEB)
                val browserIntent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(virtualLayoutUrl))
                startActivity(browserIntent)
            }
        )
    }

    override fun showLoader() {
        viewSwitcher.display(showProgress)
    }

    override fun showVirtualLayout() {
        // When offline, the WebView is neither set up nor loaded, and the network error stub is
        // shown instead.
        if (presenter.checkNetworkConnection()) {
            webView.settings.javaScriptEnabled = true
            webView.webChromeClient = object : WebChromeClient() {
                override fun onConsoleMessage(message: ConsoleMessage?): Boolean {
                    message?.let {
                        // This console text marks a failed 3D init even though the page itself
                        // loaded. If it arrives before the page finishes, the flag keeps
                        // onPageFinished from replacing the stub with the layout.
                        if (it.message()?.contains("initialization is not defined") == true) {
                            AnalyticsInteractor.sendEvent(
                                VirtualAnaliticsEvents.OBJECTS_VIEW_3D_LOAD_ERROR,
                                mapOf("object_id" to objectId)
                            )
                            pageLoadFailed = true
                            showStubInitError()
                        }
                    }
                    // Returning the base result leaves the default console handling unchanged.
                    return super.onConsoleMessage(message)
                }
            }
            webView.webViewClient = object : WebViewClient() {
                @Suppress("DEPRECATION", "OverridingDeprecatedMember")
                override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                    // The flag is set before switching views, so a later onPageFinished for the
                    // same load returns early instead of covering the error stub.
                    pageLoadFailed = true
                    safeAction { showNetworkError() }
                }

                // This fires on every finished page load; only a load without a failure counts as
                // a success and shows the layout.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    if (pageLoadFailed) return
                    AnalyticsInteractor.sendEvent(VirtualAnaliticsEvents.OBJECTS_VIEW_3D_LOAD_SUCCESS)
                    // This can open the training dialog. It runs on each successful load,
                    // including reloads after a retry.
                    presenter.onShowTraining()
                    safeAction {
                        viewSwitcher.display(virtualLayout)
                    }
                }
            }
            // The flag is reset just before loading, so a retry after a failed load can succeed.
            // Both clients above are re-created on each call.
            pageLoadFailed = false
            webView.loadUrl(virtualLayoutUrl)
        } else {
            showNetworkError()
        }
    }

    private fun showNetworkError() {
        viewSwitcher.display(errorStub)
        // The presenter passed here is a StubViewListener whose error action calls
        // loadVirtualLayout again.
        errorStub.fillAsNetworkError(presenter)
    }

    override fun onPause() {
        super.onPause()
        // Only the chrome client is cleared on pause. showVirtualLayout installs a fresh one on
        // its next call.
        webView.webChromeClient = null
    }
}
