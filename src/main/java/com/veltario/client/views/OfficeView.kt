/*
 * Shows an office card with an address cell, a working-hours list that merges consecutive days
 * into ranges, and tappable phone cells. The init block inflates the layout and binds the child
 * views. The address, workingHours and phones setters write their values straight into those
 * views, and the last two clear and rebuild their containers each time. Working hours go through
 * showWorkingHours, which groups days and passes each row to addWorkingHours; phones go through
 * showPhones.
 */
package com.veltario.client.views

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.ViewGroup
import android.widget.LinearLayout
import com.core.models.data.office.OfficePhone
import com.core.models.data.office.worktime.OfficeWorkingHours
import com.core.stuffs.android.fragment.tryToCall
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.string.lowCase
import com.core.stuffs.string.upFirstLetter
import com.veltario.client.R
import com.veltario.client.stuffs.java.string.empty
import com.veltario.uikit.DividerView
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.extensions.applyPadding
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setSelectableItemBackground
import com.veltario.uikit.text.ProximaTextView
import java.text.DateFormatSymbols
import java.util.Calendar

class OfficeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val workingHoursContainer: LinearLayout
    private val workingHoursTitle: ProximaTextView
    private val addressView: CellViewV2
    private val phonesContainer: LinearLayout

    /**
     * The initial value goes straight to the backing field without running the setter, so it does
     * not touch addressView, which is only assigned later in init.
     */
    var address: CharSequence = String.empty()
        set(value) {
            field = value
            addressView.decorateTextFirst {
                setText(value)
            }
        }

    var workingHours: List<OfficeWorkingHours> = emptyList()
        set(value) {
            field = value

            workingHoursContainer.setGone(value.isEmpty())
            workingHoursTitle.setGone(value.isEmpty())

            showWorkingHours(value)
        }

    private fun showWorkingHours(value: List<OfficeWorkingHours>) {
        workingHoursContainer.removeAllViews()
        // Clearing comes before the empty check so that assigning an empty list also removes rows
        // left over from a previous value.
        if (value.isEmpty()) return

        val shortWeekdays = DateFormatSymbols().shortWeekdays

        val sun = shortWeekdays[Calendar.SUNDAY]

        // Monday-first list of weekday names
        val weekdays = shortWeekdays.mapIndexed { index, _ ->
            when (index) {
                // shortWeekdays has eight slots, with slot 0 unused, SUNDAY = 1 and SATURDAY = 7,
                // so adding MONDAY (2) shifts the lookup: index 0 reads slot 2 (Monday), index 5
                // reads slot 7 (Saturday), index 6 takes Sunday here and index 7 is empty.
                // OfficeWorkingHours.day therefore runs from 0 = Monday to 6 = Sunday.
                Calendar.FRIDAY -> sun
                in Calendar.SATURDAY..Int.MAX_VALUE -> String.empty()
                else -> shortWeekdays[index + Calendar.MONDAY]
            }
        }.map { it.lowCase().upFirstLetter() }

        // If two entries share a day, the later one wins, because append falls back to put when a
        // key is not larger than the last one.
        val daysMap = SparseArray<OfficeWorkingHours>().apply {
            for (hours in value) {
                append(hours.day, hours)
            }
        }

        // Holds the first day of the run being collected, or null between runs.
        var lastItem: OfficeWorkingHours? = null

        // Consecutive days with equal hours are shown as one range
        for (i in 0..7) {
            // The loop runs to 7, one past Sunday, so a run that ends on Sunday still meets a
            // missing day and gets flushed. Days outside 0..7 are never visited.
            val currentItem = daysMap[i]

            if (currentItem == null || lastItem != null) {
                if (lastItem == null) continue

                // A run is open only if the previous day was present, so beforeItem is the run's
                // last day and is not null here.
                val beforeItem = daysMap[i - 1]

                if (currentItem != null && currentItem.timeEquals(beforeItem)) continue

                // A run whose first day lacks from or until is dropped. Example: Monday to Friday
                // share hours and Saturday differs. At i = 5, lastItem is Monday and beforeItem is
                // Friday, giving a row with Monday's from and Friday's until. At i = 6, Sunday is
                // missing, so Saturday, which is both the start and the end of its run, gets a
                // single-day row.
                if (lastItem.from != null && lastItem.until != null) {
                    if (lastItem.day == beforeItem.day) {
                        addWorkingHours(this, weekdays, lastItem)
                    } else if (beforeItem.from != null && beforeItem.until != null) {
                        addWorkingHours(this, weekdays, lastItem, beforeItem)
                    }
                }
            }

            lastItem = currentItem
        }
    }

    var phones: List<OfficePhone> = emptyList()
        set(value) {
            field = value

            showPhones(value)
        }

    var onPhoneClick: ((String) -> Unit)? = null

    var isSingle: Boolean = false
        set(isSingle) {
            field = isSingle
        }

    /**
     * Inflation has to come before the lookups. The working-hours views stay hidden until a
     * non-empty list is assigned.
     */
    init {
        inflate(context, R.layout.view_office, this)

        orientation = VERTICAL

        workingHoursContainer = findViewById(R.id.workingHours)
        workingHoursTitle = findViewById(R.id.workingHoursTitle)
        addressView = findViewById(R.id.address)
        phonesContainer = findViewById(R.id.phones)

        workingHoursContainer.setGone()
        workingHoursTitle.setGone()
    }

    companion object {
        /**
         * Adds one row to the parent's working-hours container: a day label in the secondary
         * style, then the times in bold. With nextWeekDay the row spans weekDay through
         * nextWeekDay, using the first day's from and the last day's until. The day values index
         * weekdays directly.
         */
        private fun addWorkingHours(parent: OfficeView, weekdays: List<String>, weekDay: OfficeWorkingHours, nextWeekDay: OfficeWorkingHours? = null) {
            LinearLayout(parent.context).apply {
                layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )

                orientation = HORIZONTAL

                applyPadding(
                        0,
                        R.dimen.spacing_m,
                        0,
                        0
                )

                val uncoloredPartView = ProximaTextView(parent.context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    applyTextAppearance(R.style.Body_Secondary)
                }

                val coloredPartView = ProximaTextView(parent.context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    applyTextAppearance(R.style.BodyBold)

                    applyPadding(
                            R.dimen.spacing_m,
                            0,
                            0,
                            0
                    )
                }

                with(uncoloredPartView) {
                    text = if (nextWeekDay != null) "${weekdays[weekDay.day]}-${weekdays[nextWeekDay.day]}: "
                    else "${weekdays[weekDay.day]}: "
                }

                with(coloredPartView) {
                    text = if (nextWeekDay != null) "${weekDay.from}-${nextWeekDay.until}"
                    else "${weekDay.from}-${weekDay.until}"
                }

                addView(uncoloredPartView)
                addView(coloredPartView)
            }.let { parent.workingHoursContainer.addView(it) }
        }
    }

    private fun showPhones(value: List<OfficePhone>) {
        phonesContainer.removeAllViews()

        if (value.isEmpty()) return

        value.forEachIndexed { index, phone ->
            val view = CellViewV2.make(phonesContainer.context, R.style.CellV2OneTextUnit_Headline_Accent) {
                setSelectableItemBackground()

                decorateTextFirst {
                    setText(phone.phoneString)
                }

                setItemLeft(CellV2Item.IconRes(R.drawable.ic_call, ColorDesc.accentNormal))

                // The callback receives phoneString, but the call uses the separate phone value.
                setOnClickListener {
                    onPhoneClick?.invoke(phone.phoneString)

                    it.context.tryToCall(phone.phone)
                }
            }

            phonesContainer.addView(view)

            // Dividers go only between cells, so three phones get two dividers and a single phone
            // gets none.
            if (index != value.lastIndex) {
                phonesContainer.addView(DividerView.make(phonesContainer.context, height = phonesContainer.resources.getDimensionPixelSize(R.dimen.spacing_h)))
            }
        }
    }

}
