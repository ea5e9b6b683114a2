/*
 * A FrameLayout that acts as the snackbar's content. It inflates its own children, caches the
 * container, icon, text and button views, and gives the container a rounded background. setData
 * fills these views from a SnackbarData and wires the button. A button tap runs the data's action
 * and then dismissListener, which SnackbarV2 sets to close the bar.
 */
package com.veltario.uikit.snackbar

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.core.stuffs.numbers.isNotNullOrZero
import com.core.stuffs.numbers.isNullOrZero
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.R
import com.veltario.uikit.buttons.ButtonView
import com.veltario.uikit.extensions.createRoundedDrawable
import com.veltario.uikit.extensions.setDrawable
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setTintColor
import com.google.android.material.snackbar.ContentViewCallback

class SnackbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), ContentViewCallback {
    
    private val containerView: ViewGroup
    private val iconView: ImageView
    private val textView: TextView
    private val buttonView: ButtonView
    
    /**
     * The default does nothing, so a tap before a listener is set still runs the action.
     */
    internal var dismissListener: () -> Unit = {}
        
    init {
        // Passing this as root attaches the inflated children directly to this view.
        inflate(context, R.layout.view_snackbar, this)
        containerView = findViewById(R.id.snackbarContainer)
        iconView = findViewById(R.id.snackbarImage)
        textView = findViewById(R.id.snackbarText)
        buttonView = findViewById(R.id.snackbarButton)
        
        containerView.background =
            context.createRoundedDrawable(
                color = ColorDesc.bgSnackbar,
                radius = context.resources.getDimensionPixelSize(R.dimen.corner_radius_h).toFloat(),
            )
        
    }
    
    fun setDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }
    
    /**
     * Both hooks are left empty because the bar's fade animation covers the whole content.
     */
    override fun animateContentIn(delay: Int, duration: Int) {
    }
    
    override fun animateContentOut(delay: Int, duration: Int) {
    }
    
    fun setData(data: SnackbarData): ButtonView {
        textView.text = when {
            // A textRes that is neither null nor 0 wins over text, and that check is what lets !!
            // below hold.
            data.textRes.isNotNullOrZero() -> {
                resources.getText(data.textRes!!)
            }
            else -> data.text
        }
        iconView.setDrawable(data.iconStyle.icon)
        iconView.setTintColor(data.iconStyle.iconTint)
        // The button is hidden only when buttonText is null and buttonTextRes is null or 0; an
        // empty buttonText still shows it.
        buttonView.setGone(data.buttonText == null && data.buttonTextRes.isNullOrZero())
        // As with the label, a non-zero resource takes precedence over buttonText.
        buttonView.setText(when {
            data.buttonTextRes.isNullOrZero() -> {
                data.buttonText
            }
            else -> {
                buttonView.resources.getString(data.buttonTextRes!!)
            }
        })
        // Ignores repeated clicks within 2 seconds
        buttonView.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L
            
            override fun onClick(view: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 2000L) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                data.buttonAction()
                dismissListener()
            }
        })
        // The button is returned so callers can adjust it further; SnackbarV2.setData ignores it.
        return buttonView
    }
}
