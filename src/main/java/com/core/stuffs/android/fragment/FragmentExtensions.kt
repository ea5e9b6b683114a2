/*
 * Helpers that hand work to other apps: the dialer, the share sheet, the browser, app stores, the
 * camera and the system download manager. Most Fragment versions get the context through
 * requireContext and delegate to the Context versions, so they throw if the fragment is not
 * attached. Several helpers catch launch failures and only log them or show a toast, while
 * tryOpenPlayMarket reports the outcome through its Boolean result.
 */
package com.core.stuffs.android.fragment

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.URLUtil
import android.widget.Toast
import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment
import com.talmetec.AnalyticsInteractor
import com.talmetec.conversion.ConversionAnalyticsEvent
import com.core.stuffs.R
import com.core.stuffs.android.fileprovider.getFileUri
import com.core.stuffs.android.fragment.enums.MarketPlace
import java.io.File
import timber.log.Timber

fun Fragment.tryToOpenUrl(url: String) {
    requireContext().tryOpenUrlLink(url)
}

fun Fragment.dispatchTakePictureIntent(requestCode: Int, photoFile: File) {
    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    // Returns silently when no app handles image capture, so the caller never gets a result for
    // requestCode.
    if (takePictureIntent.resolveActivity(requireContext().packageManager) == null) {
        Timber.w("Doesn't have camera")
        return
    }
    try {
        val photoURI: Uri?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoURI = requireContext().getFileUri(photoFile)
            // When getFileUri returns null, the camera still starts, but without EXTRA_OUTPUT.
            if (photoURI != null) {
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            }
        } else {
            photoURI = Uri.fromFile(photoFile)
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        }
        // The result arrives in this fragment's onActivityResult under requestCode; when
        // EXTRA_OUTPUT is set, the image is written to that URI rather than returned in the data.
        startActivityForResult(takePictureIntent, requestCode)
    } catch (e: Exception) {
        Timber.e(e)
    }
}

fun Fragment.tryToCall(phone: String) {
    requireContext().tryToCall(phone)
}

fun Fragment.tryToShare(link: String) {
    requireContext().tryToShare(link)
}

fun Fragment.tryOpenPlayMarket(): Boolean {
    return requireContext().tryOpenPlayMarket()
}

/**
 * isNewTask is for callers whose context is not an activity, because starting an activity from
 * such a context without FLAG_ACTIVITY_NEW_TASK throws.
 */
fun Context.tryToCall(phone: String, isNewTask: Boolean = false, vacancyId: Long? = null) {
    try {
        val intent = Intent(Intent.ACTION_DIAL)

        if (isNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        intent.data = Uri.parse("tel:$phone")
        startActivity(intent)

        // отправляем аналитику и конвенсию о звонке
        ConversionAnalyticsEvent.CONV_CALL.let { event ->
            AnalyticsInteractor.sendEvent(event)
            // This runs only if startActivity did not throw. A null vacancyId passes null instead
            // of a map; for example, vacancyId 42 gives mapOf("id" to "42").
            AnalyticsInteractor.sendEventToFb(
                event, vacancyId?.let {
                    mapOf("id" to vacancyId.toString())
                }
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.tryToShare(link: String) {
    try {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_TEXT, link)
        // The chooser shows the app picker every time, titled with R.string.shared_share, instead
        // of using a remembered default app.
        startActivity(
            Intent.createChooser(
                sharingIntent,
                getString(R.string.shared_share)
            )
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.tryOpenUrlLink(url: String, vararg flags: Int) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        flags.forEach(intent::addFlags)
        startActivity(intent)
    } catch (e: Exception) {
        // Any failure, including having no app that can view the URL, is logged and shown to the
        // user as a short toast.
        Timber.e(e)

        Toast.makeText(
            this@tryOpenUrlLink,
            R.string.documents_common_url_app_404,
            Toast.LENGTH_SHORT
        ).show()
    }
}

fun Context.tryOpenPlayMarket(): Boolean {
    // Stores are tried in MarketPlace declaration order; the first store whose own package handles
    // the URI is launched, and the search stops there.
    MarketPlace.values().forEach {
        val packageName = packageName
        val fallbackUrl = Uri.parse("${it.marketName}://details?id=$packageName")
        val marketIntent = Intent(Intent.ACTION_VIEW, fallbackUrl)

        for (otherApp in packageManager
            .queryIntentActivities(marketIntent, 0)) {

            val otherAppPackageName = otherApp.activityInfo.applicationInfo.packageName

            // Only an activity from the store's own package counts; other apps that also handle
            // the scheme are skipped.
            if (otherAppPackageName == it.packageName) {
                val componentName = ComponentName(
                    otherApp.activityInfo.applicationInfo.packageName,
                    otherApp.activityInfo.name
                )

                // NEW_TASK allows launching from any context, and setting the component pins the
                // intent to that store's activity, so no chooser appears.
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                marketIntent.component = componentName

                startActivity(marketIntent)

                return true
            }
        }
    }

    // Если не удалось открыть ни одним из магазинов то открываем ссылку в любом удобном
    Intent(
        Intent.ACTION_VIEW,
        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
    ).run {
        // Falls back to the web listing in any app that can open it; the function returns false
        // only when nothing resolves it.
        if (resolveActivity(packageManager) != null) {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(this)

            return true
        }
    }

    return false
}

/**
 * Returns whole pixels. For example, a 16dp dimen on a screen with density 2.0 yields 32.
 */
fun Fragment.getDimen(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

fun Fragment.downloadMedia(
    url: String,
    name: String? = null,
    token: String? = null
) {
    requireContext().downloadMedia(url, name, token)
}

fun Context.downloadMedia(
    url: String,
    name: String?,
    token: String?
) {
    val request = DownloadManager.Request(Uri.parse(url))
    // Without a name, the file name is guessed from the URL alone, because no content disposition
    // or MIME type is passed.
    val fileName = name ?: URLUtil.guessFileName(url, null, null)
    // A non-null token is sent as a Bearer Authorization header on the download request.
    if (token != null) {
        request.addRequestHeader(
            "Authorization",
            "Bearer $token"
        )
    }
    // Allows Wi-Fi and mobile networks but not roaming, notifies on completion, and saves into the
    // public Downloads directory under the URI-encoded file name.
    request
        .setAllowedNetworkTypes(
            DownloadManager.Request.NETWORK_WIFI
                    or DownloadManager.Request.NETWORK_MOBILE
        )
        .setAllowedOverRoaming(false)
        .setTitle(fileName)
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED) // Visibility of
        // the download Notification
        .setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            Uri.encode(fileName)
        ) // Uri of the destination
        // file

    val dm = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    // This id lets the receiver tell this download apart from other completions.
    val dlId = dm.enqueue(request)
    val br = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context?,
            intent: Intent?
        ) {
            // A missing extra reads as -1 and a null intent gives null, so only a broadcast
            // carrying this download's id passes the check.
            val id = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (id != null && dlId == id) {
                // The receiver unregisters itself only when its own download completes, so it
                // stays registered until then.
                this@downloadMedia.unregisterReceiver(this)
                Toast.makeText(
                    this@downloadMedia,
                    R.string.shared_file_saved,
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }
    registerReceiver(br, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
}

/**
 * Reads the fragment argument under key on first use.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.arg(key: String): Lazy<T> = lazy { requireArguments().get(key) as T }
