/*
 * Header for the service cost class screen. It inflates its layout into itself as a vertical
 * LinearLayout and keeps a banner, an operation-type title cell and a spacer. Callers fill in the
 * banner's title, text and "more details" button, or hide the banner. Setting an operation title
 * shows the title cell and removes the spacer.
 */
package com.veltario.client.features.servicecost

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import com.veltario.client.R
import com.veltario.uikit.banner.BannerView
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible

class ServiceCostClassHeaderView(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val applicationBannerView: BannerView
    private val operationTypeTitle: CellViewV2
    private val space: Space

    init {
        // The inflated children join this view, so the findViewById calls below only succeed after
        // this line.
        View.inflate(context, R.layout.view_cost_service_class_header, this)
        orientation = LinearLayout.VERTICAL

        applicationBannerView = findViewById(R.id.applicationBannerView)
        operationTypeTitle = findViewById(R.id.operationTypeTitle)
        space = findViewById(R.id.space)
    }

    fun setOperationTitle(operationType: CharSequence) {
        operationTypeTitle.setVisible()
        operationTypeTitle.decorateTextFirst { setText(operationType) }
        space.setGone()
    }

    fun hideBanner() {
        applicationBannerView.setGone()
    }

    fun setOnBannerClickListener(listener: () -> Unit) = applicationBannerView.apply {
        decorateFirstButton {
            setText(R.string.shared_more_details)
            setOnClickListener {
                listener()
            }
        }
    }

    fun setBannerDescription(title: String?, text: String?) = applicationBannerView.apply {
        setTitle(title)
        setText(text)
    }

    /**
     * Unlike setOnBannerClickListener, this attaches the click listener only when the button is
     * enabled; a disabled call attaches none.
     */
    fun setBannerButton(buttonEnabled: Boolean, listener: () -> Unit) {
        applicationBannerView.decorateFirstButton {
            setText(R.string.shared_more_details)
            isEnabled = buttonEnabled
            if (buttonEnabled) {
                setOnClickListener { listener() }
            }
        }
    }
}
