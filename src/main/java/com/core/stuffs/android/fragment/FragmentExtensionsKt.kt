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
import android.webkit.URLUtil
import android.widget.Toast
import androidx.annotation.DimenRes
import androidx.annotation.Dimension
import androidx.fragment.app.Fragment
import com.talmetec.AnalyticsInteractor
import com.talmetec.conversion.ConversionAnalyticsEvent
import com.core.stuffs.R
import com.core.stuffs.android.fragment.enums.MarketPlace

fun Fragment.tryToCall(phone: String) {
    requireContext().tryToCall(phone)
}

fun Fragment.tryOpenPlayMarket() = requireContext().tryOpenPlayMarket()

fun Context.tryToCall(phone: String, newTask: Boolean = false, objectId: Long? = null) {
    try {
        val intent = Intent(Intent.ACTION_DIAL)
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setData(Uri.parse("tel:$phone"))
        startActivity(intent)

        // Sent only if startActivity did not throw. Any failure is only printed.
        AnalyticsInteractor.sendEvent(ConversionAnalyticsEvent.CONV_CALL)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.tryOpenPlayMarket(): Boolean {
    // Stores are tried in enum order, and the first matching store opens.
    MarketPlace.values().forEach { marketPlace ->
        val packageName = packageName
        val uri =  Uri.parse("${marketPlace.marketName}://details?id=$packageName")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        packageManager.queryIntentActivities(intent, 0)
            .forEach { resoleInfo ->
                if (resoleInfo.activityInfo.applicationInfo.packageName == marketPlace.packageName) {
                    val activity = resoleInfo.activityInfo
                    val componentName = ComponentName(activity.applicationInfo.packageName, activity.name)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // An explicit component keeps the chooser from appearing.
                    intent.component = componentName
                    startActivity(intent)
                    return true
                }
            }
    }

    val packageName = packageName
    // Web fallback when no listed store app is installed.
    val uri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
    val intent = Intent(Intent.ACTION_VIEW, uri)
    // Checked first so a missing handler returns false instead of throwing
    // ActivityNotFoundException.
    if (intent.resolveActivity(packageManager) != null) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        return true
    }

    return false
}

@Dimension
fun Fragment.getDimen(@DimenRes dimenRes: Int) = resources.getDimensionPixelSize(dimenRes)

fun Fragment.downloadMedia(url: String, name: String?, token: String?) {
    requireContext().downloadMedia(url, name, token)
}

fun Context.downloadMedia(url: String, name: String?, token: String?) {
    val uri = Uri.parse(url)
    val dm = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    // Without a name, the file name is guessed from the URL.
    val fileName = name ?: URLUtil.guessFileName(url, null, null)
    val request = DownloadManager.Request(uri).apply {
        if (token != null) addRequestHeader("Authorization", "Bearer $token")
        setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
        setAllowedOverRoaming(false)
        setTitle(fileName)
        setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // Uri.encode escapes characters such as '/' so the name stays a single file in Downloads.
        setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, Uri.encode(fileName))
    }

    val downloadId = dm.enqueue(request)
    val onComplete = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent gives null, which never equals downloadId.
            val receivedId = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (downloadId == receivedId) {
                // Uses the outer Context because the receiver's own context parameter may be null.
                Toast.makeText(this@downloadMedia, R.string.shared_file_saved, Toast.LENGTH_SHORT).show()
                this@downloadMedia.unregisterReceiver(this)
            }
        }
    }

    val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
    // The registerReceiver overload that takes an export flag exists only from API 33.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        registerReceiver(onComplete, filter, Context.RECEIVER_EXPORTED)
    } else {
        registerReceiver(onComplete, filter)
    }
}
