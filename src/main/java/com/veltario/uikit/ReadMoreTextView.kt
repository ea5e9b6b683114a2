/*
 * Shows text that collapses to a trimmed prefix followed by an ellipsis and a clickable collapse
 * label, and expands to the full text with an optional second label. Every public setText call
 * stores the raw text, then builds the displayed spannable through getTrimmedText, which trims by
 * character count or by laid-out lines depending on trimMode. Line trimming needs line end offsets
 * from a layout, so a one-shot layout listener measures them and rebuilds the text. The shared
 * readMore flag selects collapsed or expanded output, and the single clickable span flips it on
 * each tap.
 */
package com.veltario.uikit

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.core.stuffs.resources.ColorDesc

class ReadMoreTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(
    context, attrs, defStyleAttr
) {

    /**
     * Raw untrimmed text; what is displayed is always derived from this.
     */
    private var _text: CharSequence? = null
    private var bufferType: BufferType? = null

    /**
     * True while the collapsed form is shown; only a tap on the span flips it.
     */
    private var readMore = true
    /**
     * Character offset where the last allowed line visibly ends; 0 means not yet measured, which
     * keeps line mode from trimming.
     */
    private var lineEndIndex = 0
    /**
     * Line count at the last measurement; -1 until measured, so the trimLines < lastLineCount
     * check fails before then.
     */
    private var lastLineCount = -1
    private var onReadMoreClickListener: () -> Unit = {}
    private var onCloseMoreClickListener: () -> Unit = {}

    private val onLayoutChangeListener = LayoutChangeListener()

    private var trimLength: Int

    private var trimCollapsedText: CharSequence?

    private var trimExpandedText: CharSequence?

    private var trimLines: Int

    private var colorClickableText = 0

    private val showTrimExpandedText: Boolean
    private var trimMode: Int
    private val viewMoreSpan: ReadMoreClickableSpan

    init {
        val styledAttrs =
            context.obtainStyledAttributes(attrs, R.styleable.ReadMoreTextView)

        trimLength = styledAttrs.getInt(
            R.styleable.ReadMoreTextView_trimLength, DEFAULT_TRIM_LENGTH
        )
        val trimCollapsedTextId = styledAttrs.getResourceId(
            R.styleable.ReadMoreTextView_trimCollapsedText, R.string.shared_more
        )
        val trimExpandedTextId = styledAttrs.getResourceId(
            R.styleable.ReadMoreTextView_trimExpandedText, R.string.shared_hide
        )
        // Resolved to Strings once here; the setters replace them later.
        trimCollapsedText = resources.getString(trimCollapsedTextId)
        trimExpandedText = resources.getString(trimExpandedTextId)
        trimLines = styledAttrs.getInt(
            R.styleable.ReadMoreTextView_trimLines, DEFAULT_TRIM_LINE
        )
        colorClickableText = styledAttrs.getColor(
            R.styleable.ReadMoreTextView_colorClickableText, ColorDesc.accentNormal.create(context)
        )
        showTrimExpandedText = styledAttrs.getBoolean(
            R.styleable.ReadMoreTextView_showTrimExpandedText, true
        )
        trimMode = styledAttrs.getInt(R.styleable.ReadMoreTextView_trimMode, TRIM_MODE_LINES)
        styledAttrs.recycle()

        viewMoreSpan = ReadMoreClickableSpan()
        // Only registers the listener in line mode; the measurement itself waits for a real
        // layout.
        onLayoutLineEndIndex()
        setText()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnLayoutChangeListener(onLayoutChangeListener)
    }

    private fun setText() {
        super.setText(displayableText, bufferType)
        // LinkMovementMethod routes touches to the ClickableSpan, and the transparent highlight
        // hides the tap selection.
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    }

    override fun setText(text: CharSequence?, type: BufferType) {
        _text = text
        bufferType = type
        // Reset so the first pass shows untrimmed text and the layout counts the full text's
        // lines.
        lineEndIndex = 0
        setText()

        // Measures against the untrimmed text just set; if no layout exists yet, the caught
        // exception leaves lineEndIndex at 0 and the second pass stays untrimmed.
        refreshLineEndIndex()
        setText()
    }

    private val displayableText: CharSequence?
        get() = getTrimmedText(_text)

    /**
     * Change the text to be displayed
     */
    private fun getTrimmedText(text: CharSequence?): CharSequence? {
        var trimmedText = text
        // Length mode trims only past trimLength, e.g. a 300-character text with the default 240.
        if (trimMode == TRIM_MODE_LENGTH) {
            if (text != null && text.length > trimLength) {
                trimmedText = if (readMore) updateCollapsedText() else updateExpandedText()
            }
        } else if (trimMode == TRIM_MODE_LINES) {
            // Line mode trims only after a measurement and only when the text has more lines than
            // trimLines.
            if (text != null && lineEndIndex > 0 && trimLines < lastLineCount) {
                trimmedText = if (readMore) updateCollapsedText() else updateExpandedText()
            }
        }
        return trimmedText
    }

    /**
     * Trim the text and update with more suffix
     */
    private fun updateCollapsedText(): CharSequence {
        val trimEndIndex: Int = when (trimMode) {
            // Keeps trimLength + 1 characters, e.g. 241 for the default 240.
            TRIM_MODE_LENGTH -> trimLength + 1

            TRIM_MODE_LINES -> {
                // Backs off from the line end to leave room for the ellipsis, a space and the
                // label; e.g. line end 80 with a 4-character label gives 80 - (3 + 4 + 1) = 72.
                var index = lineEndIndex - (ELLIPSIZE.length + trimCollapsedText!!.length + 1)

                if (index < 0) {
                    // Too short a line end falls back to the length rule.
                    index = trimLength + 1
                }

                // Sums line lengths after trimming outer whitespace, so line breaks are not
                // counted.
                var charsInText = 0
                for (it in _text.toString().trim().lines()) {
                    charsInText += it.length
                }

                // When the fallback overshoots the text, charsInText brings the end back within
                // the text.
                if (index > _text!!.length) index = charsInText

                index
            }

            else -> _text!!.length
        }

        // Copies characters [0, trimEndIndex) of _text, keeping its spans, then appends the
        // suffix.
        val displayText = SpannableStringBuilder(
            _text, 0, trimEndIndex
        ).append(ELLIPSIZE).append(" ").append(trimCollapsedText)

        return addClickableSpan(displayText, trimCollapsedText!!)
    }

    /**
     * Update the text with less suffix
     */
    private fun updateExpandedText(): CharSequence? {
        // Without the expand label no span is added, so a tap cannot collapse the text again.
        if (showTrimExpandedText) {
            val displayText = SpannableStringBuilder(
                _text, 0, _text!!.length
            ).append(" $trimExpandedText")

            return addClickableSpan(displayText, trimExpandedText!!)
        } else {
            return _text
        }
    }

    private fun addClickableSpan(
        builder: SpannableStringBuilder,
        trimText: CharSequence
    ): CharSequence {
        // The label was appended last, so the span covers exactly the final trimText.length
        // characters.
        builder.setSpan(
            viewMoreSpan,
            builder.length - trimText.length,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return builder
    }

    /**
     * Picked up by updateDrawState on the next draw.
     */
    fun setColorClickableText(color: Int) {
        this.colorClickableText = color
    }

    fun setTrimLength(trimLength: Int) {
        this.trimLength = trimLength
        // Rebuilds the display at once with the new length.
        setText()
    }

    fun setTrimCollapsedText(trimCollapsedText: CharSequence) {
        this.trimCollapsedText = trimCollapsedText
    }

    fun setTrimExpandedText(trimExpandedText: CharSequence) {
        this.trimExpandedText = trimExpandedText
    }

    /**
     * The layout listener is registered only at construction, so this value is used from the next
     * rebuild on.
     */
    fun setTrimMode(trimMode: Int) {
        this.trimMode = trimMode
    }

    fun setTrimLines(trimLines: Int) {
        this.trimLines = trimLines
    }

    private fun onLayoutLineEndIndex() {
        if (trimMode == TRIM_MODE_LINES) {
            addOnLayoutChangeListener(onLayoutChangeListener)
        }
    }

    private fun refreshLineEndIndex() {
        try {
            lastLineCount = lineCount
            lineEndIndex = when (trimLines) {
                0 -> {
                    layout.getLineVisibleEnd(0)
                }
                in 1..lineCount -> {
                    layout.getLineVisibleEnd(trimLines - 1)
                }
                else -> {
                    -1
                }
            }
        } catch (e: Exception) {
            // Failures such as a null layout leave the earlier values in place.
            e.printStackTrace()
        }
    }

    fun setOnReadMoreClickListener(listener: () -> Unit) {
        onReadMoreClickListener = listener
    }

    fun setOnCloseClickListener(listener: () -> Unit) {
        onCloseMoreClickListener = listener
    }

    private inner class ReadMoreClickableSpan : ClickableSpan() {

        override fun onClick(widget: View) {
            // The callback sees the state before the toggle: collapsed calls the read-more
            // listener.
            if (readMore) onReadMoreClickListener.invoke()
            else onCloseMoreClickListener.invoke()
            readMore = !readMore
            setText()
        }

        override fun updateDrawState(ds: TextPaint) {
            // Sets only the color; skipping super leaves the label without an underline.
            ds.color = colorClickableText
        }
    }

    /**
     * Nested rather than inner, so it reaches the view through the callback argument.
     */
    private class LayoutChangeListener : OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            if (view is ReadMoreTextView) {
                // Removed first so the relayout caused by setText below does not run it again.
                view.removeOnLayoutChangeListener(this)
                view.refreshLineEndIndex()
                view.setText()
                // Posted so the relayout request runs after the current layout pass.
                view.post {
                    view.requestLayout()
                    view.invalidate()
                }
            }
        }
    }

    companion object {
        const val TRIM_MODE_LENGTH = 1
        /**
         * Line mode is the default for the trimMode attribute.
         */
        const val TRIM_MODE_LINES = 0
        private const val ELLIPSIZE = "..."
        private const val DEFAULT_TRIM_LENGTH = 240 // 字符数
        private const val DEFAULT_TRIM_LINE = 2 // 行数
    }
}
