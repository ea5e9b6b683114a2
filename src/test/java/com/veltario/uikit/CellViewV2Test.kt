/*
 * Builds CellViewV2 cells through make with a style and a configuration block, then inspects child
 * views by id. The style decides which text views exist at all, so a disabled text is absent and
 * findViewById returns null rather than a hidden view. The switcher test gives the cell a
 * FrameLayout parent before clicking. It expects a click anywhere on the cell to toggle the
 * switcher and call the listener with the new state.
 */
package com.veltario.uikit

import android.widget.FrameLayout
import android.widget.TextView
import com.veltario.client.testing.AppTestRunner
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.cell.setSwitcherCheckedListener
import com.veltario.uikit.cell.switcherState
import com.veltario.uikit.extensions.isGone
import com.veltario.uikit.indicators.counter.CounterView
import com.veltario.uikit.switcher.SwitcherState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class CellViewV2Test {

    private val context = kitContext()

    @Test
    fun styleEnablesTextsAndDecoratorsFillThem() {
        val cell = CellViewV2.make(context, R.style.CellV2TwoTextUnits_HeadlineBody) {
            decorateTextFirst { setText("Квартира") }
            decorateTextSecond { setText("2 комнаты") }
            setItemRightFirst(CellV2Item.Counter(7))
        }

        assertEquals("Квартира", cell.findViewById<TextView>(R.id.cellTextFirstV2).text.toString())
        assertEquals("2 комнаты", cell.findViewById<TextView>(R.id.cellTextSecondV2).text.toString())
        // The style enables only two texts.
        assertEquals(null, cell.findViewById<TextView>(R.id.cellTextThirdV2))

        val counter = cell.findViewById<CounterView>(R.id.cellRightFirstItemV2)
        // The counter shows its number in its first child, a TextView, so Counter(7) appears as
        // the text 7.
        assertEquals("7", (counter.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun clickOnCellTogglesItsSwitcher() {
        val cell = CellViewV2.make(context, R.style.CellV2OneTextUnit_Headline) {
            setItemRightFirst(CellV2Item.Switcher)
        }
        FrameLayout(context).addView(cell)
        var reported: Boolean? = null
        cell.setSwitcherCheckedListener { isChecked, _ -> reported = isChecked }

        assertEquals(SwitcherState.UNCHECKED, cell.switcherState)
        cell.performClick()

        assertEquals(SwitcherState.CHECKED, cell.switcherState)
        assertEquals(true, reported)
        // A second click turns the switcher back and reports false, so each click flips the state.
        cell.performClick()
        assertEquals(SwitcherState.UNCHECKED, cell.switcherState)
        assertEquals(false, reported)
    }

    @Test
    fun disablingTheFirstTextRemovesIt() {
        val cell = CellViewV2.make(context, R.style.CellV2OneTextUnit_Headline) {
            decorateTextFirst { setText("Город") }
        }
        assertFalse(cell.findViewById<TextView>(R.id.cellTextFirstV2).isGone())

        // Disabling removes the view, so the lookup below returns null rather than a gone view.
        // The empty block configures nothing.
        cell.setTextFirstEnabled(false) {}

        assertTrue(cell.findViewById<TextView>(R.id.cellTextFirstV2) == null)
    }
}
