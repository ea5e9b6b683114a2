package com.quararo.authorization.social

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.string.empty
import com.veltario.uikit.extensions.applyTint
import com.quararo.authorization.R
import com.quararo.authorization.social.authorizer.AppleAuthorizer
import com.quararo.authorization.social.authorizer.FacebookAuthorizer
import com.quararo.authorization.social.authorizer.GoogleAuthorizer
import com.quararo.authorization.social.authorizer.OdnoklassnikiAuthorizer
import com.quararo.authorization.social.authorizer.SocialAuthorizer
import com.quararo.authorization.social.authorizer.StubAuthorizer
import com.quararo.authorization.social.authorizer.VKAuthorizer

/**
 * Shows a provider's sign-in page in a WebView inside a dialog and watches every page start URL
 * with the SocialAuthorizer chosen for the provider. When a URL carries a code, it hands the code,
 * redirect URL and provider id to SignInActivity as RESULT_OK. Error URLs, failed main-frame loads
 * and SSL errors dismiss the dialog. Every dismissal finishes the host activity, so an exit
 * without a code leaves no result set, which Android reports as RESULT_CANCELED.
 */
class SignInDialog : DialogFragment() {

  private var progressBar: ProgressBar? = null
  private var webView: WebView? = null
  /**
   * Set to false after the first code is returned, so later page starts with a code URL don't
   * return again.
   */
  private var expectedResult: Boolean = true

  /**
   * Throws IllegalArgumentException when the argument is missing or matches no Social.
   */
  private val social: Social by lazy {
    val providerIdArg = arguments?.getInt(PROVIDER_ID_ARG)
    requireNotNull(providerIdArg?.let { Social.getByProviderId(it) }) { "Provider id is not verified" }
  }

  /**
   * The when covers every Social value; SBER_ID gets StubAuthorizer.
   */
  private val authorizer: SocialAuthorizer by lazy {
    when (social) {
      Social.VK -> VKAuthorizer()
      Social.FACEBOOK -> FacebookAuthorizer()
      Social.GOOGLE -> GoogleAuthorizer()
      Social.O -> OdnoklassnikiAuthorizer()
      Social.APPLE -> AppleAuthorizer()
      Social.SBER_ID -> StubAuthorizer()
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
    inflater.inflate(R.layout.dialog_sign_in, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    progressBar = view.findViewById(R.id.progress)
    webView = view.findViewById(R.id.webView)

    progressBar?.indeterminateDrawable?.let {
      it.applyTint(ColorDesc.primaryNormal, requireContext())
    }

    // Must run after both views are looked up, since loadPage only acts on the non-null webView.
    loadPage()
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = Dialog(requireContext(), R.style.Theme_AppCompat_DialogWhenLarge)
    // hide to default title for Dialog
    dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
    return dialog
  }

  /**
   * Runs on every dismissal, including after returnResult has already finished the activity.
   */
  override fun onDismiss(dialog: DialogInterface) {
    activity?.finish()
    super.onDismiss(dialog)
  }

  fun loadPage() {
    webView?.apply {
      webViewClient = object : WebViewClient() {
        // The URL is checked as soon as loading starts, so a redirect carrying the code is caught
        // before its page renders.
        override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
          super.onPageStarted(view, url, favicon)
          processUrl(url)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
          super.onPageFinished(view, url)

          webView?.visibility = View.VISIBLE
          progressBar?.visibility = View.GONE
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
          super.onReceivedError(view, request, error)
          // Called for failed sub-resources as well as the main page; only a main page failure
          // closes the dialog.
          if (request?.isForMainFrame == true) {
            dismissAllowingStateLoss()
          }
        }

        // The default WebViewClient cancels the load here, and the dialog closes.
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
          super.onReceivedSslError(view, handler, error)
          dismissAllowingStateLoss()
        }

        private fun processUrl(url: String) {
          when {
            // Error is checked first, so a URL that has both an error and a code dismisses without
            // a result.
            authorizer.hasError(url) -> dismissAllowingStateLoss()
            authorizer.hasCode(url) && expectedResult -> {
              authorizer.getCodeFromUrl(url)?.let {
                expectedResult = false
                returnResult(it)
              } ?: throw NoCodeException
            }
          }
        }
      }

      // Only these two providers get the desktop user agent.
      if (social in listOf(Social.GOOGLE, Social.FACEBOOK)) {
        settings.userAgentString = getUserAgentString()
      }

      // JavaScript is off for O and VK and on for every other provider.
      settings.javaScriptEnabled = social !in listOf(Social.O, Social.VK)
      settings.domStorageEnabled = true

      setBackgroundColor(Color.TRANSPARENT)
      setLayerType(View.LAYER_TYPE_SOFTWARE, null)
      setVerticalScrollBarEnabled(false)
      setHorizontalFadingEdgeEnabled(false)
      overScrollMode = View.OVER_SCROLL_NEVER
      // Stays hidden, with the progress bar shown, until onPageFinished.
      visibility = View.GONE


      // The client id comes from app resources and is passed to the authorizer to build the start
      // URL.
      val clientId = getClientId()
      loadUrl(authorizer.getUrl(clientId))
    }

    progressBar?.visibility = View.VISIBLE
  }

  /**
   * Needs the host to be SignInActivity; any other host fails the cast. The result is set and the
   * activity finished before the dialog is dismissed.
   */
  private fun returnResult(code: String) {
    val redirectUrl = authorizer.getRedirectUrl()
    val providerId = social.providerId
    val intent = Intent().apply {
      putExtra(EXTRA_CODE, code)
      putExtra(EXTRA_REDIRECT_URL, redirectUrl)
      putExtra(EXTRA_PROVIDER_ID, providerId)
    }

    (requireActivity() as SignInActivity).setResultAndFinish(Activity.RESULT_OK, intent)
    dismissAllowingStateLoss()
  }

  /**
   * SBER_ID has no client id, so its authorizer gets an empty string.
   */
  private fun getClientId(): String = when (social) {
    Social.FACEBOOK -> getStringResByName("facebook_app_id")
    Social.VK -> getIntResByName("com_vk_sdk_AppId").toString()
    Social.O -> getStringResByName("ok_app_id")
    Social.GOOGLE -> getStringResByName("google_sign_in_app_id")
    Social.APPLE -> getStringResByName("apple_app_id")
    Social.SBER_ID -> String.empty()
  }

  private fun getStringResByName(resName: String): String {
    val context = requireContext().applicationContext
    // getIdentifier returns 0 for an unknown name; getString(0) then throws, so the catch returns
    // an empty string.
    val id = context.resources.getIdentifier(resName, "string", context.packageName)
    return try {
      context.resources.getString(id)
    } catch (ex: Exception) {
      String.empty()
    }
  }

  private fun getIntResByName(resName: String): Int {
    val context = requireContext().applicationContext
    // As with strings, a missing resource ends in the catch and yields 0.
    val id = context.resources.getIdentifier(resName, "integer", context.packageName)
    return try {
      context.resources.getInteger(id)
    } catch (ex: Exception) {
      0
    }
  }

  private fun getUserAgentString(): String {
    // Desktop Firefox user agent, used for the Google and Facebook sign-in pages
    return "Mozilla/5.0 (Macintosh; Intel Mac OS X 10.13; rv:61.0) Gecko/20100101 Firefox/61.0"
  }

  override fun onDestroy() {
    super.onDestroy()
    // Releases the WebView when the fragment is destroyed.
    webView?.destroy()
  }

  companion object {
    private const val PROVIDER_ID_ARG = "PROVIDER_ID"
    private const val EXTRA_CODE = "EXTRA_CODE"
    private const val EXTRA_REDIRECT_URL = "EXTRA_REDIRECT_URL"
    private const val EXTRA_PROVIDER_ID = "EXTRA_PROVIDER_ID"

    /**
     * The provider id travels in the fragment arguments, so the lazy social value can read it
     * after recreation.
     */
    fun show(fragmentManager: FragmentManager, providerId: Int) {
      SignInDialog().apply {
        arguments = Bundle().apply { putInt(PROVIDER_ID_ARG, providerId) }
      }.show(fragmentManager, "SIGN_IN_DIALOG_TAG")
    }
  }
}
