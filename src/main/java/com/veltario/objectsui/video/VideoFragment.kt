/*
 * The presenter drives this screen through VideoView. showProgress and showNetworkErrorStub switch
 * between the web view with its spinner and the error stub, loadUrl opens the address from the
 * arguments, and the two mode calls handle full screen and rotation. The fragment reports view
 * creation, resume, the stub's action and full-screen changes from the web view back to the
 * presenter. A full-screen player goes into its own container, which becomes visible only once the
 * presenter answers with changeFullscreenMode.
 */
package com.veltario.objectsui.video

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.objectsui.R
import com.veltario.uikit.StubView
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.topbar.TopBarView

/**
 * A video page shown in a web view; a full-screen player goes into its own container over the
 * screen.
 */
class VideoFragment : BaseMvpDialogFragment(), VideoView {

    @InjectPresenter
    lateinit var presenter: VideoPresenter

    @ProvidePresenter
    fun providePresenter(): VideoPresenter = scope.getInstance(VideoPresenter::class.java)

    /**
     * Read on first use; requireArguments throws if the fragment was made without arguments.
     */
    private val videoUrl by lazy { requireArguments().getString(VIDEO_URL).orEmpty() }

    /**
     * Each getter looks its view up on every access, so they work only while the fragment has a
     * view.
     */
    private val toolbar get() = requireView().findViewById<TopBarView>(R.id.videoToolbar)
    private val webView get() = requireView().findViewById<WebView>(R.id.videoWebView)
    private val progress get() = requireView().findViewById<ProgressBar>(R.id.videoProgressBar)
    private val stub get() = requireView().findViewById<StubView>(R.id.videoStub)
    private val fullScreenContainer get() = requireView().findViewById<FrameLayout>(R.id.videoFullScreenContainer)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = Dialog(requireContext(), R.style.ModalTheme)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_video, container, false)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setOnNavigationClickListener { presenter.onBack() }
        // The stub's error button reports to the presenter.
        stub.fill(onErrorAction = presenter::onStubErrorActionClick)
        // JavaScript is turned on for the video page; the annotation above silences the lint
        // warning about it.
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // The spinner goes away once a page finishes and comes back only with
                // showProgress.
                progress.setGone(true)
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowCustomView(view: View, callback: CustomViewCallback) {
                // The player view is added here but shown only once the presenter calls
                // changeFullscreenMode(true).
                fullScreenContainer.addView(view)
                presenter.setFullscreenEnabled(true)
            }

            override fun onHideCustomView() {
                // Clearing the container drops the player view that the web view handed over.
                fullScreenContainer.removeAllViews()
                presenter.setFullscreenEnabled(false)
            }
        }
        // Called last, after the web view clients are set, so whatever the presenter sends finds
        // them in place.
        presenter.onViewCreated()
    }

    override fun onResume() {
        super.onResume()
        // Forwarded on every resume, not only the first.
        presenter.onResume()
    }

    override fun loadUrl() = webView.loadUrl(videoUrl)

    override fun changeFullscreenMode(isFullscreen: Boolean) {
        // The full-screen container and the toolbar swap visibility.
        fullScreenContainer.setGone(!isFullscreen)
        toolbar.setGone(isFullscreen)
    }

    override fun changeRotationMode(isRotationEnabled: Boolean) {
        // SENSOR lets the screen follow the device, and PORTRAIT locks it. Nothing happens while
        // the fragment has no activity.
        activity?.requestedOrientation =
            if (isRotationEnabled) ActivityInfo.SCREEN_ORIENTATION_SENSOR else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun showProgress() {
        // The web view and the spinner show together and the stub hides; showNetworkErrorStub does
        // the opposite.
        stub.setGone(true)
        webView.setGone(false)
        progress.setGone(false)
    }

    override fun showNetworkErrorStub() {
        progress.setGone(true)
        webView.setGone(true)
        stub.setGone(false)
    }

    companion object {
        private const val VIDEO_URL = "VIDEO_URL"

        /**
         * The only place that sets the url argument that videoUrl reads.
         */
        fun newInstance(videoUrl: String) = VideoFragment().apply {
            arguments = Bundle().apply { putString(VIDEO_URL, videoUrl) }
        }
    }
}
