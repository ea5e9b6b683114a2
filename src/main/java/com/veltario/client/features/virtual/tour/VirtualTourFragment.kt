/*
 * Shows a 3D tour page in a full-screen dialog WebView and switches among the page, a loader, a
 * tour error stub and a network error stub. The presenter drives it through showLoader and
 * loadTour. loadTour starts loading only when the presenter reports a network, and the outcome
 * then arrives through the WebView clients set up in setupContent. A finished page, a failed
 * resource, an error alert or an error console message each ends in showing the page or in calling
 * showErrorStub, which detaches those clients. The toolbar is transparent over the loader and the
 * page, and opaque with a title over either error stub.
 */
package com.veltario.client.features.virtual.tour

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.talmetec.AnalyticsInteractor
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.string.lowCase
import com.core.stuffs.window.showStatusBar
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.buisness.analytics.virtual.VirtualTourAnalyticEvents
import com.veltario.client.stuffs.android.fragments.tryToOpenUrl
import com.veltario.uikit.StubFashionView
import com.veltario.uikit.StubView
import com.veltario.uikit.Toolbar
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.extensions.fillAsNetworkError
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible

class VirtualTourFragment : BaseMvpDialogFragment(), VirtualTourView {

    @InjectPresenter
    lateinit var presenter: VirtualTourPresenter

    /**
     * Called by the presenters binder when the library needs a new instance; the presenter comes
     * from this fragment's scope.
     */
    @ProvidePresenter
    fun providePresenter(): VirtualTourPresenter {
        return scope.getInstance(VirtualTourPresenter::class.java)
    }

    private val toolbar: Toolbar by bind(R.id.virtualTourToolbar)

    private val toolbarGradient: View by bind(R.id.virtualTourToolbarGradient)

    private val content: WebView by bind(R.id.virtualTourWebView)

    private val progress: FrameLayout by bind(R.id.virtualTourProgressContainer)

    private val stub: StubView by bind(R.id.virtualTourStub)

    private val stubService: StubFashionView by bind(R.id.serviceErrorStub)

    /**
     * All four content states are switched through display on this switcher, so each screen change
     * in this fragment goes through it.
     */
    private val viewSwitcher: ViewSwitcher by bind.stuff {
        ViewSwitcher(
                arrayOf(content, progress, stub, stubService)
        )
    }

    /**
     * Read on first use by loadTour or showErrorStub. A missing argument throws with the key and
     * class name, and a non-String value fails the cast.
     */
    internal val tourUrl: String by lazy {
        (arguments?.get(ARG_URL)
                ?: throw NullPointerException("No argument for key [$ARG_URL] in ${javaClass.simpleName}")) as String
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.ModalTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_virtual_tour, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbar()
        setupContent()
    }

    /**
     * The cache is cleared, including disk files, while the WebView is still bound, before the
     * base class tears the view down.
     */
    override fun onDestroyView() {
        content.clearCache(true)
        super.onDestroyView()
    }

    /**
     * The toolbar is made transparent before the loader is shown, so an earlier error toolbar does
     * not stay over it.
     */
    override fun showLoader() {
        makeTransparentToolbar()
        viewSwitcher.display(progress)
    }

    /**
     * When online, the switcher is left as it is, usually on the loader, until onPageFinished or
     * an error callback picks the next view. When offline, the retry click goes back to the
     * presenter.
     */
    override fun loadTour() {
        if (presenter.isNetworkAvailable()) {
            content.loadUrl(tourUrl)
        } else {
            makeErrorToolbar()
            viewSwitcher.display(stubService)
            stubService.fillAsNetworkError {
                presenter.onRetryClick()
            }
        }
    }

    private fun setupContent() {
        // JavaScript is needed both by the tour page and by the javascript: URL that
        // onPageFinished injects.
        content.settings.javaScriptEnabled = true
        content.settings.domStorageEnabled = true
        content.webChromeClient = object : WebChromeClient() {
            // Returning true after confirming the result handles the alert here, so no native
            // dialog is shown. Only alerts from a page URL containing "error" after lowCase switch
            // to the stub.
            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                if (url?.lowCase()?.contains("error") == true) {
                    showErrorStub(tourUrl)
                }
                result?.confirm()
                return true
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                if (consoleMessage?.message()?.lowCase()?.contains("error") == true) {
                    showErrorStub(tourUrl)
                }
                // The stub check does not change the return value, which is still decided by the
                // base client.
                return super.onConsoleMessage(consoleMessage)
            }
        }
        content.webViewClient = object : WebViewClient() {

            // This callback can fire for any failing resource, not only for the main page, so one
            // broken asset is enough to show the stub.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                safeAction { showErrorStub(tourUrl) }
                super.onReceivedError(view, request, error)
            }

            // Once showErrorStub has run, this client is no longer attached, so a page that
            // finishes later cannot switch the screen back to the content.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                safeAction {
                    if (view?.title?.contains("404") == true) {
                        showErrorStub(tourUrl)
                    } else {
                        AnalyticsInteractor.sendEvent(VirtualTourAnalyticEvents.OBJECTS_VIEW_3DTOUR_SUCCESS)
                        viewSwitcher.display(content)
                    }
                    // remove overlay elements covering the tour content
                    content.loadUrl("javascript:(function removeOverlay() {\n" +
                            "    while (document.getElementsByClassName('ggskin_rectangle')[0]) {\n" +
                            "        document.getElementsByClassName('ggskin_rectangle')[0].remove();\n" +
                            "    }\n" +
                            "})()")
                }
            }
        }
    }

    /**
     * The clients are detached first so that later page events cannot override the stub. The
     * action opens the given link in a browser, and every caller passes tourUrl.
     */
    internal fun showErrorStub(str: String) {
        content.webChromeClient = null
        content.webViewClient = object : WebViewClient() {}
        AnalyticsInteractor.sendEvent(VirtualTourAnalyticEvents.OBJECTS_VIEW_3DTOUR_ERROR)
        viewSwitcher.display(stub)
        makeErrorToolbar()
        stub.apply {
            hideAction()
            setIcon(
                    R.drawable.ic_360_degrees,
                    ColorDesc.iconNormal.create(context)
            )
            setErrorActionText(R.string.shared_go_to_site)
            setTitle(R.string.virtual_layout_tour_not_available)
            setDescription(R.string.virtual_layout_tour_error)
            setOnErrorActionClickListener {
                AnalyticsInteractor.sendEvent(VirtualTourAnalyticEvents.OBJECTS_VIEW_3DTOUR_WEB)
                openInBrowser(str)
            }
        }
    }

    private fun openInBrowser(link: String) = tryToOpenUrl(link)

    private fun setupToolbar() {
        // Back navigation is handled by the presenter, not by the dialog.
        toolbar.setNavigationOnClickListener { presenter.onBackClick() }
        makeTransparentToolbar()
    }

    /**
     * The current height is kept, and the width is stretched to the parent so that the opaque
     * background and the title span the screen.
     */
    private fun makeErrorToolbar() {
        toolbar.apply {
            setLayoutParams(ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    layoutParams.height
            ))
            setBackgroundColor(ColorDesc.Attribute(R.attr.colorModalToolbar).create(requireContext()))
            title = requireContext().getString(R.string.virtual_layout_3D_tour)
        }
        toolbarGradient.setGone()
        requireDialog().window?.showStatusBar(true)
    }

    /**
     * The width is cut to one item height, which leaves room for the navigation icon only.
     * Together with the empty title and visible gradient, this lets the page show through.
     */
    private fun makeTransparentToolbar() {
        toolbar.apply {
            setLayoutParams(ConstraintLayout.LayoutParams(
                    resources.getDimensionPixelSize(R.dimen.item_height_l),
                    layoutParams.height
            ))
            setBackgroundColor(ColorDesc.transparent.create(requireContext()))
            title = ""
        }
        toolbarGradient.setVisible()
        requireDialog().window?.showStatusBar(false)
    }

    companion object {

        private const val ARG_ID = "arg:tour_object_id"

        private const val ARG_URL = "arg:tour_url"

        /**
         * tourUrl reads the URL back under ARG_URL, so a fragment created without this factory
         * throws on its first tourUrl access.
         */
        fun newInstance(objectId: Long, url: String): VirtualTourFragment {
            return VirtualTourFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_ID, objectId)
                    putString(ARG_URL, url)
                }
            }
        }
    }
}
