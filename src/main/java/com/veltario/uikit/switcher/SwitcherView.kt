/*
 * Draws a pill-shaped switch whose round toggle slides between a left and a right position for the
 * unchecked, loading and checked states, showing a loader inside the toggle only while loading.
 * Every state change, whether from code, from a click or from restored instance state, goes
 * through updateState. That method moves the toggle, refreshes the checked drawable state that
 * recolors the track, and reports the new state to the listener. The switcherState and
 * hasChangeByClick fields are saved and restored with the view, so the switch keeps its state
 * across recreation.
 */
package com.veltario.uikit.switcher

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.SoundEffectConstants
import android.view.View
import android.widget.FrameLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.CHECKED_STATE_SET
import com.veltario.uikit.R
import com.veltario.uikit.extensions.createRoundedDrawable
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.loader.LoaderStyle
import com.veltario.uikit.loader.LoaderView

/**
 * Переключатель с состояниями: выключен, загрузка, включен.
 */
class SwitcherView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
	companion object {
		private val TOGGLE_SIZE = R.dimen.icon_size_xm
		private val TOGGLE_OFFSET = R.dimen.spacing_xl
		private val SWITCHER_WIDTH = R.dimen.offset_44
		private val SWITCHER_HEIGHT = R.dimen.icon_size_m

		/**
		 * Создаем SwitcherView c заданными свойствами.
		 *
		 * @param context контекст
		 * @param decorator настройки switcher'a
		 * @return SwitcherView с заданными свойствами
		 */
		fun make(
			context: Context,
			decorator: (view: SwitcherView) -> Unit = {}
		): SwitcherView {
			val switcherView = SwitcherView(context)
			with(switcherView) {
				// The fixed width and height are applied before the decorator runs, so the
				// decorator can still override the layout params.
				val width = context.resources.getDimensionPixelSize(SWITCHER_WIDTH)
				val height = context.resources.getDimensionPixelSize(SWITCHER_HEIGHT)
				layoutParams = LayoutParams(width, height)
				decorator(this)
			}
			return switcherView
		}
	}

	/**
	 * The loader is added to the toggle, not to this view, so it moves together with the toggle.
	 */
	private val loader = LoaderView.make(context, LoaderStyle.Primary16x16)
	private val toggle = FrameLayout(context)
	private var switcherState: SwitcherState = SwitcherState.UNCHECKED
	private var hasChangeByClick = true
	private var listener: ((SwitcherState, Boolean) -> Unit) = { _, _ -> }

	init {
		context.obtainStyledAttributes(
			attrs, R.styleable.SwitcherView, defStyleAttr, defStyleRes
		).apply {
			// The finally block makes sure the typed array is recycled even if reading the
			// attribute throws.
			try {
				hasChangeByClick = getBoolean(R.styleable.SwitcherView_hasChangeByClick, true)
			} finally {
				recycle()
			}
		}
		// The track background is a color state list keyed on the checked state, so it depends on
		// onCreateDrawableState below.
		setSwitcherColor(ColorDesc.accentNormal)
		loader.setGone()
		val toggleLayoutParams = context.resources.getDimensionPixelSize(TOGGLE_SIZE)
		toggle.layoutParams = LayoutParams(toggleLayoutParams, toggleLayoutParams)
		toggle.background = context.createRoundedDrawable(
			ColorDesc.bgContainer,
			10000f
		)
		with(toggle) {
			addView(loader)
			(loader.layoutParams as LayoutParams).gravity = Gravity.CENTER
			// Assigning the layout params again after changing gravity makes the view request a
			// layout, so the new gravity takes effect.
			loader.layoutParams = loader.layoutParams
		}
		addView(toggle)
		(toggle.layoutParams as LayoutParams).gravity = Gravity.CENTER_VERTICAL
		toggle.layoutParams = toggle.layoutParams
		// At this point the listener is still the empty default, so this initial call only
		// positions the toggle.
		updateState(switcherState, byUser = false, animated = false)
		// Делает view кликабельной; переключение выполняется в performClick
		setOnClickListener {}
	}

	private val toggleLeftX
		get() = context.resources.getDimensionPixelSize(TOGGLE_OFFSET)

	/**
	 * The toggle is placed so that its gap on the right equals TOGGLE_OFFSET. For example, with
	 * width 44, toggle 20 and offset 4, it sits at 44 − 20 − 4 = 20.
	 */
	private val toggleRightX
		get() = context.resources.getDimensionPixelSize(SWITCHER_WIDTH) - context.resources.getDimensionPixelSize(
			TOGGLE_SIZE
		) - context.resources.getDimensionPixelSize(TOGGLE_OFFSET)

	override fun onSaveInstanceState(): Parcelable {
		return State(super.onSaveInstanceState(), switcherState, hasChangeByClick)
	}

	override fun onRestoreInstanceState(state: Parcelable?) {
		if (state is State) {
			super.onRestoreInstanceState(state.superState)
			hasChangeByClick = state.hasChangeByClick
			// The state is restored without animation, and the listener is called with byUser
			// false.
			setSwitcherState(state.switcherState, false)
		} else {
			super.onRestoreInstanceState(state)
		}
	}

	/**
	 * The state is toggled before super.performClick, so a click listener already sees the new
	 * state. The click sound plays only when super reports that the click was not handled.
	 */
	override fun performClick(): Boolean {
		if (hasChangeByClick) {
			changeCheckedByClick()
		}
		val handled = super.performClick()
		if (!handled) {
			playSoundEffect(SoundEffectConstants.CLICK)
		}
		return handled
	}

	override fun onCreateDrawableState(extraSpace: Int): IntArray {
		// One extra slot is reserved for the checked state merged below. Unchecked and loading
		// produce the same drawable state.
		val drawableState = super.onCreateDrawableState(extraSpace + 1)
		when (switcherState) {
			SwitcherState.CHECKED -> {
				View.mergeDrawableStates(drawableState, CHECKED_STATE_SET)
			}

			else -> Unit
		}
		return drawableState
	}

	fun setSwitcherState(newState: SwitcherState, animated: Boolean) {
		updateState(newState, byUser = false, animated = animated)
	}

	fun getSwitcherState(): SwitcherState = switcherState

	fun setHasChangeByClick(hasChangeByClick: Boolean) {
		this.hasChangeByClick = hasChangeByClick
	}

	fun setOnSwitcherStateChangeListener(listener: (SwitcherState, Boolean) -> Unit) {
		this.listener = listener
	}

	fun setSwitcherColor(color: ColorDesc) {
		// The first matching state set wins, so CHECKED_STATE_SET must come before
		// EMPTY_STATE_SET, which matches every state.
		val states = arrayOf(
			CHECKED_STATE_SET,
			EMPTY_STATE_SET
		)
		val colors = ColorStateList(
			states,
			intArrayOf(
				color.create(context),
				ColorDesc.iconNormal.create(context)
			)
		)
		background = context.createRoundedDrawable(
			ColorDesc.RawColorStateList(colors),
			10000f
		)
	}

	fun setToggleColor(color: ColorDesc) {
		toggle.background = context.createRoundedDrawable(
			color,
			10000f
		)
	}

	private fun changeCheckedByClick() {
		val newState = when (switcherState) {
			SwitcherState.UNCHECKED -> SwitcherState.CHECKED
			SwitcherState.CHECKED -> SwitcherState.UNCHECKED
			// A click while loading always moves the switch to checked.
			SwitcherState.LOADING -> SwitcherState.CHECKED
		}
		updateState(newState, byUser = true, animated = true)
	}

	private fun updateState(
		switcherState: SwitcherState,
		byUser: Boolean,
		animated: Boolean
	) {
		// Any running slide is cancelled first, so it cannot overwrite the position set for the
		// new state.
		toggle.animate().cancel()
		this.switcherState = switcherState
		refreshDrawableState()
		val newX = when (switcherState) {
			SwitcherState.UNCHECKED -> toggleLeftX
			SwitcherState.CHECKED -> toggleRightX
			SwitcherState.LOADING -> toggleLeftX
		}.toFloat()
		// The animated branch animates the toggle's x property over 100 ms, while the other branch
		// sets translationX at once.
		if (animated) {
			toggle.animate()
				.setInterpolator(FastOutSlowInInterpolator()).setDuration(100).x(newX).start()
		} else {
			toggle.translationX = newX
		}
		when (switcherState) {
			SwitcherState.LOADING -> {
				loader.setVisible()
			}

			else -> loader.setGone()
		}
		// The listener fires on every update, even when the state has not changed.
		listener.invoke(this.switcherState, byUser)
	}

	/**
	 * Состояние switcher'а.
	 *
	 * @param superState состояние вьюхи
	 * @param switcherState состояние switcher'а.
	 */
	private class State(
		val superState: Parcelable?,
		val switcherState: SwitcherState,
		val hasChangeByClick: Boolean
	) : Parcelable {
		override fun describeContents(): Int = 0

		override fun writeToParcel(out: Parcel, flags: Int) {
			// The fields are written in the same order that createFromParcel reads them. The enum
			// is written by name, and the boolean is written as 1 or 0.
			out.writeParcelable(superState, flags)
			out.writeString(switcherState.name)
			out.writeInt(if (hasChangeByClick) 1 else 0)
		}

		companion object CREATOR : Parcelable.Creator<State> {
			override fun createFromParcel(parcel: Parcel) = State(
				parcel.readParcelable(State::class.java.classLoader),
				SwitcherState.valueOf(parcel.readString()),
				parcel.readInt() != 0
			)

			override fun newArray(size: Int): Array<out State?> = arrayOfNulls(size)
		}
	}
}
