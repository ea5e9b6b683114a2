/*
 * Compound view that inflates a button with a label, an icon, a numeric badge and a progress
 * indicator, and fills them from XML attributes. The badge shows the stored count unless it is
 * zero, and showing the loader clears the badge text while the spinner is visible. Clicks are
 * routed to the inner button.
 */
package com.veltario.uikit

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.core.stuffs.compat.getDrawableCompat
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible

class CounterButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val button: MaterialButton
    private val text: TextView
    private val icon: ImageView
    private val counter: TextView
    private val progress: ProgressBar

    private var count: Int = 0

    init {
        inflate(context, R.layout.view_counter_button, this)

        button = findViewById(R.id.button)
        text = findViewById(R.id.text)
        icon = findViewById(R.id.icon)
        counter = findViewById(R.id.counter)
        progress = findViewById(R.id.progress)

        // Attributes are read once at construction, and the typed array is recycled even if a read
        // throws.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.CounterButton,
            0,
            0
        ).also { array ->
            try {
                text.text = array.getStringCompat(
                    R.styleable.CounterButton_text
                )

                icon.setImageDrawable(
                    array.getDrawableCompat(
                        context,
                        R.styleable.CounterButton_icon
                    )
                )

                // Count defaults to 0, so the badge starts hidden unless the count attribute is
                // set.
                setCount(array.getInteger(R.styleable.CounterButton_count, 0))

                if (array.getBoolean(R.styleable.CounterButton_progress, false)) {
                    showLoader()
                } else {
                    hideLoader()
                }
            } finally {
                array.recycle()
            }
        }
    }

    fun setCount(count: Int) {
        this.count = count

        // Zero hides the badge instead of showing 0; any other value, negatives included, is shown
        // as written.
        if (count == 0) {
            counter.setGone()
        } else {
            counter.setVisible()
            counter.text = count.toString()
        }
    }

    fun showLoader() {
        progress.setVisible()
        // Only the text is cleared; the badge keeps its visibility.
        counter.text = null
    }

    fun hideLoader() {
        progress.setGone()
        // Restores the count text without changing visibility, so with count 0 the badge holds 0
        // but stays gone.
        counter.text = count.toString()
    }

    /**
     * Registers the listener on the inner button rather than on this layout itself.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        button.setOnClickListener(listener)
    }
}
