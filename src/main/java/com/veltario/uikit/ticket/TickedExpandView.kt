/*
 * A vertical layout with a clickable header row above a hidden, rounded container. Tapping the
 * header flips an expanded flag, swaps the header's right arrow icon, shows or hides the
 * container, and then passes the new flag to a listener. Callers fill the header with a title,
 * counter or icon and put one view in the container. The flag survives state save and restore
 * inside a small parcelable that wraps the parent's state.
 */
package com.veltario.uikit.ticket

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.R
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellV2ItemPlace
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.extensions.createRoundedDrawable
import com.veltario.uikit.extensions.setGone

class TickedExpandView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Header row; its right-second slot holds the arrow icon that updateExpanded swaps between
     * expand-more and expand-less.
     */
    private val descriptionView: CellViewV2
    /**
     * Starts gone, which matches isExpanded starting false; setContent keeps only the view from
     * its latest call.
     */
    private val contentView: FrameLayout
    private var isExpanded = false
    private var onExpandListener: (Boolean) -> Unit = {}

    companion object {
        fun make(
            context: Context,
            decorator: TickedExpandView.() -> Unit = {}
        ): TickedExpandView =
            TickedExpandView(context).also {
                // Layout params are set before the decorator runs, so a decorator can still
                // replace them.
                it.layoutParams =
                    LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                decorator(it)
            }
    }

    init {
        orientation = VERTICAL
        descriptionView =
            CellViewV2.make(context, R.style.CellV2OneTextUnit_Headline) {
                setBackgroundResource(R.drawable.selectable_row_background)
                setItemRightSecond(CellV2Item.IconRes(R.drawable.ic_expand_more, ColorDesc.iconNormal))
            }
        contentView = FrameLayout(context).also {
            it.background = context.createRoundedDrawable(
                ColorDesc.bgContainer,
                0f,
                context.resources.getDimensionPixelSize(R.dimen.spacing_xm)
                    .toFloat()
            )
            it.setGone()
        }
        addView(descriptionView)
        addView(contentView)
        // The flag and the view are updated before the listener runs, so the listener gets the new
        // value, e.g. true after the first tap, and sees the container already shown.
        descriptionView.setOnClickListener {
            isExpanded = !isExpanded
            updateExpanded()
            onExpandListener(isExpanded)
        }
    }

    override fun onSaveInstanceState(): Parcelable = State(super.onSaveInstanceState(), isExpanded)

    /**
     * Only a State is unpacked; any other Parcelable goes to the parent unchanged and the flag
     * keeps its current value.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is State) {
            super.onRestoreInstanceState(state.superState)
            isExpanded = state.isExpanded
            updateExpanded()
        } else
            super.onRestoreInstanceState(state)
    }

    fun setTitle(@StringRes res: Int) = setTitle(context.getString(res))

    fun setTitle(text: CharSequence?) {
        descriptionView.decorateTextFirst {
            setText(text)
        }
    }

    fun setCounter(count: Int) {
        descriptionView.setItemLeft(CellV2Item.Counter(count))
    }

    /**
     * Colours the left counter with the success colour when filled and the normal icon colour
     * otherwise.
     */
    fun setCounterFilled(isFilled: Boolean) {
        descriptionView.decoratorItemCounter(CellV2ItemPlace.LEFT) {
            setBackgroundGradient(if (isFilled) ColorDesc.systemSuccess else ColorDesc.iconNormal)
        }
    }

    fun setIcon(@DrawableRes res: Int, tintDesc: ColorDesc = ColorDesc.iconNormal) {
        descriptionView.setItemLeft(CellV2Item.IconRes(res, tintDesc))
    }

    fun setContent(content: View) {
        contentView.removeAllViews()
        contentView.addView(content)
    }

    /**
     * Updates the view like a header tap does, but never calls onExpandListener.
     */
    fun setExpanded(isExpanded: Boolean) {
        this.isExpanded = isExpanded
        updateExpanded()
    }

    fun setOnExpandClickListener(listener: (Boolean) -> Unit) {
        this.onExpandListener = listener
    }

    /**
     * Keeps the arrow and the container in step with isExpanded: true gives ic_expand_less with
     * the content shown, false gives ic_expand_more with it gone.
     */
    private fun updateExpanded() {
        descriptionView.decorateItemIcon(CellV2ItemPlace.RIGHT_SECOND) {
            setDrawable(
                if (isExpanded) R.drawable.ic_expand_less else R.drawable.ic_expand_more,
                ColorDesc.iconNormal
            )
        }
        contentView.setGone(!isExpanded)
    }

    private class State(
        val superState: Parcelable?,
        val isExpanded: Boolean
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * The parent state is written first and the flag second as 1 or 0; createFromParcel must
         * read them in the same order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(superState, flags)
            out.writeInt(if (isExpanded) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<State> = object : Parcelable.Creator<State> {
                // Any nonzero int is read back as expanded.
                override fun createFromParcel(source: Parcel): State =
                    State(
                        source.readParcelable(State::class.java.classLoader),
                        isExpanded = source.readInt() != 0
                    )

                override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
            }
        }
    }
}
