/*
 * Shows a specialist info row: an image, a title, an expandable description inside a text
 * container, and a bottom divider. The constructor inflates the layout and looks up the child
 * views, and title and description pass straight through to their text views. After the
 * description's first layout, its line count sets the vertical padding of the text container.
 */
package com.veltario.client.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.core.stuffs.resources.DrawableDesc
import com.veltario.client.R
import com.veltario.uikit.DividerView
import com.veltario.uikit.extensions.applyPadding
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.text.MoreTextView
import com.veltario.uikit.text.ProximaTextView

class SpecialistInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val specialistInfoImage: ImageView
    internal val specialistInfoTextContainer: LinearLayout
    private val specialistInfoTitle: ProximaTextView
    internal val specialistInfoDescription: MoreTextView
    private val divider: DividerView

    init {
        View.inflate(context, R.layout.view_specialist_info, this)

        specialistInfoImage = findViewById(R.id.specialistInfoImage)
        specialistInfoTextContainer = findViewById(R.id.specialistInfoTextContainer)
        specialistInfoTitle = findViewById(R.id.specialistInfoTitle)
        specialistInfoDescription = findViewById(R.id.specialistInfoDescription)
        divider = findViewById(R.id.dividerBottom)

        // This runs only once, because the listener removes itself on the first layout change. The
        // padding therefore comes from the text laid out first and is not recomputed when
        // description changes later.
        specialistInfoDescription.addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                view.removeOnLayoutChangeListener(this)
                // Posting moves the lineCount read and the padding change to after the current
                // layout callback returns.
                specialistInfoDescription.post {
                    // Multi-line descriptions get larger vertical padding
                    val padding = R.dimen.spacing_xm.takeIf {
                        specialistInfoDescription.lineCount >= 2
                    } ?: R.dimen.spacing_empty
                    // Top and bottom always get the same value. For example, a lineCount of 3
                    // picks spacing_xm for both, and a lineCount of 1 picks spacing_empty.
                    specialistInfoTextContainer.applyPadding(
                        top = padding,
                        bottom = padding
                    )
                }
            }
        })
    }

    var title: CharSequence?
        get() {
            return specialistInfoTitle.text
        }
        set(value) {
            specialistInfoTitle.text = value
        }


    var description: CharSequence?
        get() {
            return specialistInfoDescription.text
        }
        set(value) {
            specialistInfoDescription.text = value
        }

    /**
     * Each call builds a new drawable from the description, using this view's context.
     */
    fun setImage(drawableDesc: DrawableDesc) {
        specialistInfoImage.setImageDrawable(drawableDesc.create(context))
    }

    /**
     * The shown code only ever hides the divider and never makes it visible again.
     */
    fun hideDivider() {
        divider.setGone()
    }
}
