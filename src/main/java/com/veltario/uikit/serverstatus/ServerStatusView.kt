/*
 * A centered horizontal status strip with three indicators (icon, error icon, loader) and a title.
 * The view switcher is built over those three indicators. showError sets the error text, passes
 * the error icon to the switcher, and fades the strip in over 200 ms. When the fade-in ends, the
 * strip waits 3 seconds, fades out and is then removed from layout.
 */
package com.veltario.uikit.serverstatus

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.veltario.uikit.R
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.loader.LoaderView
import com.veltario.uikit.text.ProximaTextView

class ServerStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val iconView: ImageView
    private val iconErrorView: ImageView
    private val loaderView: LoaderView
    private val titleView: ProximaTextView

    private val viewSwitcher: ViewSwitcher

    init {
        inflate(context, R.layout.view_server_status, this)

        iconView = findViewById(R.id.serverStatusIcon)
        iconErrorView = findViewById(R.id.serverStatusErrorIcon)
        loaderView = findViewById(R.id.serverStatusLoader)
        titleView = findViewById(R.id.serverStatusTitle)

        viewSwitcher = ViewSwitcher(
            arrayOf(iconView, iconErrorView, loaderView)
        )
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun showError() {
        titleView.text = context.getString(R.string.errors_has_occurred)
        viewSwitcher.display(iconErrorView)
        animateAppearance(true)
    }

    private fun animateHiding() {
        // Cancelling first keeps a running fade from competing with this one. No duration is set
        // here, so the fade-out uses the last duration set on this view's animator, such as 200 ms
        // after animateAppearance.
        animate().cancel()
        animate()
            .setStartDelay(3000L) // 3000 milliseconds = 3 seconds
            .alpha(0f)
            .setListener(null)
            .withEndAction {
                setGone()
            }
            .start()
    }

    private fun animateAppearance(hideAfterDelay: Boolean) {
        // Resetting to fully transparent makes the fade-in start from 0 even when a fade-out was
        // halfway done.
        alpha = 0f
        setVisible()
        // Cancelling drops any pending delayed hide, so calling showError again restarts the full
        // show-then-hide cycle.
        animate().cancel()
        // The start delay is reset to 0 because the view's animator keeps the 3000 ms delay left
        // by animateHiding.
        animate().alpha(1f)
            .setStartDelay(0L)
            .setDuration(200) // 200 milliseconds for the fade-in animation
            .withEndAction {
                // The hide is only chained after a fade-in that finishes, because a cancelled
                // animation does not run its end action.
                if(hideAfterDelay) animateHiding()
            }
            .setListener(null)
            .start()
    }

    companion object
}
