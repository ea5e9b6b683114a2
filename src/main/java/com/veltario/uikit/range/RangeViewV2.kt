/*
 * Builds a compound range input with a title cell above two text fields, a start field and an end
 * field, and configures them from XML attributes. The constructor inflates the layout, looks up
 * the three children and applies the styled attributes to them. The two text fields are left out
 * of the framework's per-id state saving. Instead, onSaveInstanceState packs the parent state, the
 * child states and the title visibility into one State parcel, and onRestoreInstanceState unpacks
 * it in that same order.
 */
package com.veltario.uikit.range

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import androidx.constraintlayout.widget.ConstraintLayout
import com.core.stuffs.compat.getColorDesc
import com.core.stuffs.numbers.isNotNullOrZero
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.veltario.uikit.R
import com.veltario.uikit.extensions.restoreChildViewStates
import com.veltario.uikit.extensions.saveChildViewStates
import com.veltario.uikit.extensions.setBackgroundColor
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.getStringCompat
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.text.field.TextFieldItem
import com.veltario.uikit.text.field.TextFieldView

class RangeViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Mirrors the title's visibility so it can be written to RangeViewParams. Only
     * setTitleVisibility changes it.
     */
    private var isTitleVisible = true
    val title: CellViewV2
    val textFieldStart: TextFieldView
    val textFieldEnd: TextFieldView

    init {
        inflate(context, R.layout.view_range_v2, this)

        setBackgroundColor(ColorDesc.bgContainer)
        title = findViewById(R.id.title)
        textFieldStart = findViewById(R.id.textFieldStart)
        textFieldEnd = findViewById(R.id.textFieldEnd)

        // The TypedArray is read only inside try and is recycled in finally, so it is released
        // even if one of the child setters throws.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.RangeViewV2, 0, 0
        ).apply {
            try {

                // Goes through setTitleVisibility rather than hiding the view directly, so
                // isTitleVisible matches the attribute from the start.
                setTitleVisibility(getBoolean(R.styleable.RangeViewV2_isTitleVisible, true))
                title.decorateTextFirst {
                    setText(getStringCompat(R.styleable.RangeViewV2_titleText))
                }

                // An empty string leaves the placeholder that the field already has; only a
                // non-empty attribute value replaces it.
                getStringCompat(R.styleable.RangeViewV2_firstPlaceholderText).apply {
                    if (isNotEmpty()) textFieldStart.setPlaceholderText(this)
                }

                textFieldStart.setEditable(
                    getBoolean(R.styleable.RangeViewV2_firstTextEditable, true)
                )

                textFieldStart.setPlaceholderTextWithRequired(
                    getBoolean(R.styleable.RangeViewV2_firstPlaceholderRequired, false)
                )

                // With no attribute set, getResourceId returns the -1 default and takeIf turns it
                // into null. The else branch below then sets TextFieldItem.None.
                val firstRightItem = getResourceId(R.styleable.RangeViewV2_firstRightItem, -1)
                    .takeIf { it != -1 }
                val firstRightItemTint = getColorDesc(R.styleable.RangeViewV2_firstRightItemTint)
                textFieldStart.setRightItem(
                    if (firstRightItem.isNotNullOrZero()) {
                        TextFieldItem.Icon(DrawableDesc.Resource(firstRightItem!!), firstRightItemTint)
                    } else {
                        TextFieldItem.None
                    }
                )

                // Same rule as the start field: an empty value keeps the end field's existing
                // placeholder.
                getStringCompat(R.styleable.RangeViewV2_secondPlaceholderText).apply {
                    if (isNotEmpty()) textFieldEnd.setPlaceholderText(this)
                }

                textFieldEnd.setEditable(getBoolean(R.styleable.RangeViewV2_secondTextEditable, true))
                textFieldEnd.setPlaceholderTextWithRequired(
                    getBoolean(R.styleable.RangeViewV2_secondPlaceholderRequired, false)
                )

                val secondRightItem = getResourceId(R.styleable.RangeViewV2_secondRightItem, -1)
                    .takeIf { it != -1 }
                val secondRightItemTint = getColorDesc(R.styleable.RangeViewV2_secondRightItemTint)
                textFieldEnd.setRightItem(
                    if (secondRightItem.isNotNullOrZero()) {
                        TextFieldItem.Icon(DrawableDesc.Resource(secondRightItem!!), secondRightItemTint)
                    } else {
                        TextFieldItem.None
                    }
                )
            } finally {
                recycle()
            }
        }

        // With this off, the framework's hierarchy save skips these fields. Their ids would
        // otherwise be saved in the window-wide state array, so two RangeViewV2 instances on one
        // screen would overwrite each other's entries.
        textFieldStart.isSaveFromParentEnabled = false
        textFieldEnd.isSaveFromParentEnabled = false
    }

    fun setTitleWithRequired(showRequired: Boolean) {
        title.decorateTextFirst { setWithRequired(showRequired) }
    }

    /**
     * Hides the title with gone, so it takes no space, and records the flag that will be saved.
     */
    fun setTitleVisibility(isTitleVisible: Boolean) {
        title.setGone(!isTitleVisible)
        this.isTitleVisible = isTitleVisible
    }

    override fun onSaveInstanceState(): Parcelable {
        return State(
            superState = super.onSaveInstanceState(),
            childStates = saveChildViewStates(),
            params = RangeViewParams(isTitleVisible)
        )
    }

    /**
     * Any parcel that is not a State, for example one saved by plain ConstraintLayout, goes
     * straight to super. After super, the child states are restored, then the title visibility.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is State) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        restoreChildViewStates(state.childStates)
        setTitleVisibility(state.params.isTitleVisible)
    }

    /**
     * Holds the parent's own state, the child view states keyed by view id, and the view's own
     * flags.
     */
    private class State(
        val superState: Parcelable?,
        val childStates: SparseArray<Parcelable>,
        val params: RangeViewParams,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Layout: superState, the entry count, then a key followed by its value for each entry,
         * then params. For two children that is int 2, key, value, key, value. createFromParcel
         * must read fields in exactly this order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(superState, flags)

            val size = childStates.size()
            out.writeInt(size)
            for (i in 0 until size) {
                out.writeInt(childStates.keyAt(i))
                out.writeParcelable(childStates.valueAt(i), flags)
            }
            params.writeToParcel(out, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<State> = object : Parcelable.Creator<State> {
                override fun createFromParcel(source: Parcel): State {
                    val superState: Parcelable? =
                        source.readParcelable(State::class.java.classLoader)
                    val size = source.readInt()
                    // The count read first sets the initial capacity, and the loop restores each
                    // key with its value, which may be null.
                    val childStates = SparseArray<Parcelable>(size)
                    for (i in 0 until size) {
                        val key = source.readInt()
                        val value: Parcelable? =
                            source.readParcelable(State::class.java.classLoader)
                        childStates.put(key, value)
                    }
                    // params is read through its CREATOR directly because writeToParcel wrote it
                    // without a class name. readParcelable here would fail to line up.
                    val params = RangeViewParams.CREATOR.createFromParcel(source)
                    return State(superState, childStates, params)
                }

                override fun newArray(size: Int): Array<State?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Carries the flags of RangeViewV2 that are not view state of its children, currently just
     * whether the title is shown.
     */
    data class RangeViewParams(val isTitleVisible: Boolean) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The Boolean is stored as an int: 1 for true and 0 for false. On reading, any
            // non-zero value gives true.
            out.writeInt(if (isTitleVisible) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RangeViewParams> = object : Parcelable.Creator<RangeViewParams> {
                override fun createFromParcel(source: Parcel): RangeViewParams {
                    val isTitleVisible = source.readInt()
                    return RangeViewParams(isTitleVisible != 0)
                }

                override fun newArray(size: Int): Array<RangeViewParams?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
