/*
 * An image-based selection control that shows a radio, checkbox or circular-check icon and holds a
 * three-valued state. The init block reads the type and the starting state from XML attributes,
 * builds a StateListDrawable for that type and tints it by drawable state. Every change goes
 * through updateChecked. It stores the state, calls refreshDrawableState so that
 * onCreateDrawableState adds the matching state set, and then tells the listener whether a click
 * caused the change. The nested Parcelable State carries the value across view recreation.
 */
package com.veltario.uikit.controls

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.SoundEffectConstants
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageView
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.CHECKED_STATE_SET
import com.veltario.uikit.DISABLED_STATE_SET
import com.veltario.uikit.PARTIALLY_CHECKED_STATE_SET
import com.veltario.uikit.R

class ControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Wraps the context in the style's theme so that styled attributes resolve from it. It
         * then gives the view square layout params from the style's size and lets the decorator
         * adjust the view before returning it.
         */
        fun make(context: Context, style: ControlStyle, decorator: (ControlView) -> Unit = {}): ControlView {
            val control = ControlView(ContextThemeWrapper(context, style.resId))
            val size = style.getSize(context)
            control.layoutParams = ViewGroup.LayoutParams(size, size)
            decorator(control)
            return control
        }
    }

    private var controlState = ControlState.UNCHECKED
    private var controlType = ControlType.RADIO_BUTTON
    private var controlCheckedColor = ColorDesc.accentNormal.create(context)
    private var controlUncheckedColor = ColorDesc.iconNormal.create(context)
    private var controlDisabledColor = ColorDesc.uiDisableRadio.create(context)

    /**
     * Receives the new state and true when a click caused the change, or false when code set it.
     * The default does nothing.
     */
    private var listener: (ControlState, Boolean) -> Unit = { _, _ -> }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ControlView, defStyleAttr, 0).apply {
            try {
                // The default of -1 matches no id. A missing attribute therefore yields
                // RADIO_BUTTON here and UNCHECKED for the state below.
                controlType = ControlType.getById(getInt(R.styleable.ControlView_controlType, -1))
                controlState =
                    ControlState.getById(getInt(R.styleable.ControlView_controlState, -1))

                setImageDrawable(createControlDrawable())
                // A colour list uses its first matching entry. Disabled therefore outranks
                // checked, and EMPTY_STATE_SET must stay last as the catch-all unchecked colour.
                // Partially checked reuses the checked colour.
                imageTintList = ColorStateList(
                    arrayOf(
                        DISABLED_STATE_SET,
                        CHECKED_STATE_SET,
                        PARTIALLY_CHECKED_STATE_SET,
                        EMPTY_STATE_SET
                    ),
                    intArrayOf(
                        controlDisabledColor, controlCheckedColor,
                        controlCheckedColor, controlUncheckedColor
                    )
                )
            } finally {
                // The typed array must be recycled. Doing it in finally means it still happens if
                // reading attributes or creating the drawable throws.
                recycle()
            }
        }
        // Makes the view clickable; the state itself changes in performClick
        setOnClickListener {
        }
    }


    /**
     * Only CHECK_BOX registers an icon for PARTIALLY_CHECKED_STATE_SET. A StateListDrawable picks
     * the first entry that matches, so each EMPTY_STATE_SET entry is added last as the fallback.
     */
    private fun createControlDrawable(): StateListDrawable {
        return when (controlType) {
            ControlType.RADIO_BUTTON -> {
                StateListDrawable().apply {
                    addState(
                        CHECKED_STATE_SET,
                        AppCompatResources.getDrawable(context, R.drawable.ic_radio_button_checked)
                    )
                    addState(
                        EMPTY_STATE_SET,
                        AppCompatResources.getDrawable(context, R.drawable.ic_radio_button_unchecked)
                    )
                }
            }
            ControlType.CHECK_BOX -> {
                StateListDrawable().apply {
                    addState(
                        CHECKED_STATE_SET,
                        AppCompatResources.getDrawable(context, R.drawable.ic_check_box)
                    )
                    addState(
                        PARTIALLY_CHECKED_STATE_SET,
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_indeterminate_check_box
                        )
                    )
                    addState(
                        EMPTY_STATE_SET,
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_check_box_outline_blank
                        )
                    )
                }
            }
            ControlType.CHECK_BOX_CIRCLE -> {
                StateListDrawable().apply {
                    addState(
                        CHECKED_STATE_SET,
                        AppCompatResources.getDrawable(context, R.drawable.ic_check_circle_filled)
                    )
                    addState(
                        EMPTY_STATE_SET,
                        AppCompatResources.getDrawable(context, R.drawable.ic_radio_button_unchecked)
                    )
                }
            }
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        // Only the control state is saved. The type and colours are rebuilt from attributes when
        // the view is created again.
        return State(super.onSaveInstanceState(), controlState)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is State) {
            super.onRestoreInstanceState(state.superState)
            // Restoring goes through setControlState, so the listener is called with false.
            setControlState(state.controlState)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * The state changes before super.performClick runs, so a click listener already sees the new
     * value. Init always sets a click listener, which makes super play the click sound and return
     * true. The sound below plays only if that listener is later removed.
     */
    override fun performClick(): Boolean {
        changeCheckedByClick()
        val handled = super.performClick()
        if (!handled) playSoundEffect(SoundEffectConstants.CLICK)
        return handled
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves one extra slot for the state merged below. UNCHECKED merges nothing and leaves
        // the base states as they are.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        when (controlState) {
            ControlState.PARTIALLY_CHECKED ->
                mergeDrawableStates(drawableState, PARTIALLY_CHECKED_STATE_SET)
            ControlState.CHECKED ->
                mergeDrawableStates(drawableState, CHECKED_STATE_SET)
            else -> {

            }
        }
        return drawableState
    }

    fun setChecked(checked: Boolean) {
        // True maps to CHECKED and false to UNCHECKED, so this method never produces
        // PARTIALLY_CHECKED.
        setControlState(ControlState.toControlState(checked))
    }

    fun setControlState(state: ControlState) {
        // Changes made from code report false to the listener. The listener fires even when the
        // new state equals the current one.
        updateChecked(state, false)
    }

    fun getControlState(): ControlState = controlState

    fun setOnControlStateChangeListener(callback: (ControlState, Boolean) -> Unit) {
        listener = callback
    }

    /**
     * A click on a radio button always sets CHECKED, so a checked radio stays checked. Both
     * checkbox types treat PARTIALLY_CHECKED like UNCHECKED and move it to CHECKED.
     */
    private fun changeCheckedByClick() {
        when (controlType) {
            ControlType.RADIO_BUTTON -> updateChecked(ControlState.CHECKED, true)
            ControlType.CHECK_BOX -> updateChecked(
                when (controlState) {
                    ControlState.UNCHECKED -> ControlState.CHECKED
                    ControlState.PARTIALLY_CHECKED -> ControlState.CHECKED
                    ControlState.CHECKED -> ControlState.UNCHECKED
                }, true
            )
            ControlType.CHECK_BOX_CIRCLE -> updateChecked(
                when (controlState) {
                    ControlState.UNCHECKED -> ControlState.CHECKED
                    ControlState.PARTIALLY_CHECKED -> ControlState.CHECKED
                    ControlState.CHECKED -> ControlState.UNCHECKED
                }, true
            )
        }
    }

    private fun updateChecked(state: ControlState, updateByClick: Boolean) {
        controlState = state
        // Goes back through onCreateDrawableState, so the icon and the tint follow the new state.
        refreshDrawableState()
        listener(state, updateByClick)
    }

    /**
     * Holds the superclass state plus the control state, written as the enum name.
     * createFromParcel must read the fields in the same order that writeToParcel writes them.
     */
    private class State(val superState: Parcelable?, val controlState: ControlState) :
        Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<State> = object : Parcelable.Creator<State> {
                override fun createFromParcel(parcel: Parcel): State {
                    return State(
                        parcel.readParcelable(State::class.java.classLoader),
                        ControlState.valueOf(parcel.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<State?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(superState, flags)
            parcel.writeString(controlState.name)
        }
    }

}
