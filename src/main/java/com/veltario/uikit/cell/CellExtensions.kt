/*
 * Extension functions for CellViewV2 that find a ControlView or SwitcherView in the cell's left,
 * right-first or right-second slot and route state reads, writes and listeners through it. The
 * listener installers take clicks away from the inner view and put them on the whole cell, which
 * calls the inner view's performClick, so a tap anywhere on the row acts on it. The control
 * variant also drops taps that come within clickDelay ms of the last accepted one. The Boolean
 * variants convert to and from ControlState or SwitcherState. setValue and showError restyle the
 * cell's texts and its right-first icon.
 */
package com.veltario.uikit.cell

import android.os.SystemClock
import android.view.View
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.R
import com.veltario.uikit.controls.ControlState
import com.veltario.uikit.controls.ControlView
import com.veltario.uikit.switcher.SwitcherState
import com.veltario.uikit.switcher.SwitcherView
import com.veltario.uikit.switcher.toBoolean
import com.veltario.uikit.switcher.toSwitcherState

/**
 * @param clickDelay - защита от двойного ПРИЖАТИЯ на контрол
 */
fun CellViewV2.setControlStateListener(
	clickDelay: Long,
	listener: ((controlState: ControlState, drawControl: Boolean) -> Unit)
) {
	// If the cell has no ControlView, nothing is installed and the call does nothing.
	val controlView = findControlView(this) ?: return
	// The inner view stops handling taps itself; from now on it is triggered only through the
	// cell's handler below.
	controlView.setOnClickListener(null)
	controlView.isClickable = false
	controlView.setOnControlStateChangeListener(listener)
	setOnClickListener(object : View.OnClickListener {
		// Each installation keeps its own timestamp. Starting at 0, the first tap passes whenever
		// elapsedRealtime already exceeds clickDelay.
		private var mLastClickTime: Long = 0
		override fun onClick(v: View?) {
			// Example with clickDelay 2000: a tap accepted at 10000 makes a tap at 11500 be
			// ignored (1500 < 2000), while a tap at 12000 passes and becomes the new timestamp.
			// Ignored taps do not move the timestamp.
			if ((SystemClock.elapsedRealtime() - mLastClickTime) < clickDelay) return
			mLastClickTime = SystemClock.elapsedRealtime()
			controlView.performClick()
		}
	})
}

fun CellViewV2.setControlStateCheckedListener(
	listener: ((controlState: ControlState, drawControl: Boolean) -> Unit)
) {
	// Unlike setControlStateListener, click handling is left alone; only the state listener is
	// attached.
	val controlView = findControlView(this) ?: return
	controlView.setOnControlStateChangeListener(listener)
}

/**
 * @param clickDelay - защита от двойного ПРИЖАТИЯ на контрол
 */
fun CellViewV2.setControlCheckedListener(
	clickDelay: Long = 2000L,
	listener: ((isChecked: Boolean, drawControl: Boolean) -> Unit)
) {
	setControlStateListener(clickDelay) { controlState, drawControl ->
		listener.invoke(controlState.toBoolean(), drawControl)
	}
}

fun CellViewV2.setControlChecked(isChecked: Boolean) {
	setControlState(ControlState.toControlState(isChecked))
}

fun CellViewV2.setControlState(controlState: ControlState) {
	findControlView(this)?.setControlState(controlState)
}

var CellViewV2.isControlChecked: Boolean
	get() = findControlView(this)?.getControlState()?.toBoolean() ?: false
	/**
	 * The JvmName keeps the setter from clashing on the JVM with the setControlChecked extension,
	 * which has the same signature. The getter of switcherState below avoids the same clash with
	 * getSwitcherState.
	 */
	@JvmName("assignControlChecked") set(value) = setControlChecked(value)

val CellViewV2.switcherState: SwitcherState
	@JvmName("readSwitcherState") get() = getSwitcherState() ?: SwitcherState.UNCHECKED

fun CellViewV2.setValue(
	value: String? = null,
	hideCleaningIcon: Boolean = false,
	secondMaxLines: Int? = null
) {
	// A null or blank value gives a single-line look: the second text is off and the first text is
	// primary. Otherwise the first text becomes a secondary caption above the value.
	if (value.isNullOrBlank()) {
		setTextsVerticalMargin(R.dimen.offset_12)
		setTextSecondEnabled(false)
		decorateTextFirst {
			setTextColor(ColorDesc.textPrimary)
		}
	} else {
		setTextsVerticalMargin(R.dimen.offset_13)
		setTextSecondTopMargin(R.dimen.offset_2)
		decorateTextFirst {
			setTextColor(ColorDesc.textSecondary)
		}
		setTextSecondEnabled(true) {
			setTextAppearance(R.style.Subhead)
			setText(value)
			// The line limit changes only when secondMaxLines is given.
			secondMaxLines?.let { max ->
				setMaxLines(max)
			}
		}
	}
	// The icon is made clickable here, but no click listener is attached to it.
	decorateItemIcon(CellV2ItemPlace.RIGHT_FIRST) {
		if (hideCleaningIcon) {
			setVisible(false)
		} else {
			isClickable = true
			setDrawable(
				drawableRes = R.drawable.ic_close,
				tintDesc = ColorDesc.iconNormal
			)
			setVisible(true)
		}
	}
}

private fun findControlView(v: CellViewV2): ControlView? {
	// Slots are checked left, then right-first, then right-second, and the first ControlView found
	// wins.
	return v.leftView?.let { it as? ControlView }
		?: v.rightFirstView?.let { it as? ControlView }
		?: v.rightSecondView?.let { it as? ControlView }
}

fun CellViewV2.setSwitcherStateListener(listener: ((switcherState: SwitcherState, drawControl: Boolean) -> Unit)) {
	val switcherView = findSwitcherView(this) ?: return
	switcherView.setOnClickListener(null)
	switcherView.isClickable = false
	switcherView.setOnSwitcherStateChangeListener(listener)
	// Unlike the control variant, there is no delay guard, so every tap reaches the switcher.
	setOnClickListener { switcherView.performClick() }
}

fun CellViewV2.setSwitcherCheckedListener(listener: ((isChecked: Boolean, drawControl: Boolean) -> Unit)) {
	setSwitcherStateListener { switcherState, drawControl ->
		listener.invoke(switcherState.toBoolean(), drawControl)
	}
}

fun CellViewV2.setSwitcherChecked(isChecked: Boolean) {
	setSwitcherState(SwitcherState.toSwitcherState(isChecked))
}

fun CellViewV2.setSwitcherState(switcherState: SwitcherState, animated: Boolean = true) {
	findSwitcherView(this)?.setSwitcherState(switcherState, animated = animated)
}

fun CellViewV2.getSwitcherState(): SwitcherState? {
	return findSwitcherView(this)?.getSwitcherState()
}

fun CellViewV2.showError() {
	// Only the drawable changes; visibility is not touched, so an icon hidden by setValue stays
	// hidden.
	decorateItemIcon(CellV2ItemPlace.RIGHT_FIRST) {
		setDrawable(
			drawableRes = R.drawable.ic_error,
			tintDesc = ColorDesc.systemError
		)
	}
}

private fun findSwitcherView(v: CellViewV2): SwitcherView? {
	return v.leftView?.let { it as? SwitcherView }
		?: v.rightFirstView?.let { it as? SwitcherView }
		?: v.rightSecondView?.let { it as? SwitcherView }
}
