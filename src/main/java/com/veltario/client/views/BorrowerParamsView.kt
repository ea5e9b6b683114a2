/*
 * Builds a collapsible borrower card: a title row above five parameter rows separated by four
 * dividers, all taken from an inflated layout. Tapping the title switches between collapse() and
 * expand(), which swap the arrow icon, hide or show every row and divider, record the state in
 * expanded and report it to onExpandListener. After each switch, startAnimationChangeHeight drives
 * the card height between the title height and the full height. setParamStatus and the click
 * setters let callers fill each row's status and react to taps on it.
 */
package com.veltario.client.views

import android.animation.ValueAnimator
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.core.models.data.mortgageonline.borrower.BorrowerParamStatus
import com.core.stuffs.resources.ColorDesc
import com.veltario.client.R
import com.veltario.client.data.borrowerparam.getTextStyle
import com.veltario.uikit.DividerView
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellV2ItemPlace
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible

class BorrowerParamsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val title: CellViewV2
    private val personalData: CellViewV2
    private val professionalCareer: CellViewV2
    private val familyStatus: CellViewV2
    private val property: CellViewV2
    private val documents: CellViewV2
    private val personalDataDivider: DividerView
    private val professionalCareerDivider: DividerView
    private val familyStatusDivider: DividerView
    private val propertyDivider: DividerView

    /**
     * Called by collapse() and expand() with the new state: false after collapsing, true after
     * expanding.
     */
    private var onExpandListener: ((Boolean) -> Unit) = {}

    /**
     * Starts true, so the first accepted title tap collapses the card.
     */
    private var expanded = true

    init {
        inflate(context, R.layout.view_borower_params, this)
        orientation = VERTICAL
        setBackgroundColor(ColorDesc.bgContainer.create(context))

        title = findViewById(R.id.title)
        personalData = findViewById(R.id.personalData)
        professionalCareer = findViewById(R.id.professionalСareer)
        familyStatus = findViewById(R.id.familyStatus)
        property = findViewById(R.id.property)
        documents = findViewById(R.id.documents)
        personalDataDivider = findViewById(R.id.personalDataDivider)
        professionalCareerDivider = findViewById(R.id.professionalСareerDivider)
        familyStatusDivider = findViewById(R.id.familyStatusDivider)
        propertyDivider = findViewById(R.id.propertyDivider)

        // Set when the title tap collapses the card, or measured on the first expand after a
        // collapse() call, and used as the target height on the next expand.
        var expandedHeight = 0
        title.setOnClickListener(object : View.OnClickListener {
            // Kept per listener instance; taps within 450 ms of the last accepted one are dropped,
            // e.g. accepted at 1000 ms, a tap at 1300 ms is ignored and one at 1460 ms passes.
            private var mLastClickTime: Long = 0
            override fun onClick(v: View) {
                // Because 450 ms is longer than the 300 ms animation, an accepted tap cannot start
                // a new height animation while the previous one is still running.
                val MIN_CLICK_INTERVAL = 450
                // Ignore repeated clicks that come within the delay
                if (SystemClock.elapsedRealtime() - mLastClickTime < MIN_CLICK_INTERVAL) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                if (expanded) {
                    // No layout pass has run since the rows were last shown, so measuredHeight is
                    // still the full card height; it becomes both the saved target for the next
                    // expand and the start value of the collapse animation.
                    expandedHeight = measuredHeight
                    collapse()
                    // The rows are already hidden, so the animation shrinks the card from its full
                    // height down to the title row's height.
                    startAnimationChangeHeight(measuredHeight, title.measuredHeight)
                    layoutParams = layoutParams.apply {
                        width = LayoutParams.MATCH_PARENT
                    }
                } else {
                    expand()
                    // Collapsed through collapse() alone, the card has no stored height yet, so it
                    // is measured now with its rows shown.
                    if (expandedHeight == 0) {
                        // Measures at the current exact width with an unbounded height, so
                        // measuredHeight becomes the height the shown rows need.
                        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                        expandedHeight = measuredHeight
                    }
                    // Grows the card from the title height to the saved full height; while it
                    // runs, each frame writes an explicit height over the layout params.
                    startAnimationChangeHeight(title.measuredHeight, expandedHeight)
                    layoutParams = layoutParams.apply {
                        height = LayoutParams.WRAP_CONTENT
                    }
                }
            }
        })
    }

    fun setTitle(titleString: String) {
        title.decorateTextFirst {
            setText(titleString)
        }
    }

    /**
     * The when covers every BorrowerParam, so every value maps to a row; BORROWER_NAME puts the
     * status on the title row itself. The local title hides the field of the same name.
     */
    fun setParamStatus(param: BorrowerParam, status: BorrowerParamStatus) {
        val title = when (param) {
            BorrowerParam.BORROWER_NAME -> title
            BorrowerParam.PERSONAL_DATA -> personalData
            BorrowerParam.PROFESSIONAL_CAREER -> professionalCareer
            BorrowerParam.FAMILY_STATUS -> familyStatus
            BorrowerParam.PROPERTY -> property
            BorrowerParam.DOCUMENTS -> documents
        }
        // The status supplies both the text resource and, through getTextStyle, its style, shown
        // in the row's first right-hand slot.
        title.setItemRightFirst(CellV2Item.MetaRes(status.textRes, status.getTextStyle()))
    }

    /**
     * Each setter replaces any click listener the row had before, so only the latest callback
     * runs.
     */
    fun setOnPersonalDataClickListener(listener: () -> Unit) {
        personalData.setOnClickListener { listener() }
    }

    fun setOnProfessionalCareerClickListener(listener: () -> Unit) {
        professionalCareer.setOnClickListener { listener() }
    }

    fun setOnFamilyStatusClickListener(listener: () -> Unit) {
        familyStatus.setOnClickListener { listener() }
    }

    fun setOnPropertyClickListener(listener: () -> Unit) {
        property.setOnClickListener { listener() }
    }

    fun setOnDocumentsClickListener(listener: () -> Unit) {
        documents.setOnClickListener { listener() }
    }

    /**
     * Hides all five rows and four dividers but leaves the title visible; documents has no divider
     * field, so nothing is hidden after it.
     */
    fun collapse() {
        title.decorateItemIcon(CellV2ItemPlace.RIGHT_SECOND) {
            setDrawable(R.drawable.ic_round_expand_more, ColorDesc.iconNormal)
        }
        personalData.setGone()
        personalDataDivider.setGone()
        professionalCareer.setGone()
        professionalCareerDivider.setGone()
        familyStatus.setGone()
        familyStatusDivider.setGone()
        property.setGone()
        propertyDivider.setGone()
        documents.setGone()
        expanded = false
        onExpandListener.invoke(false)
    }

    fun expand() {
        title.decorateItemIcon(CellV2ItemPlace.RIGHT_SECOND) {
            setDrawable(R.drawable.ic_round_expand_less, ColorDesc.iconNormal)
        }
        personalData.setVisible()
        personalDataDivider.setVisible()
        professionalCareer.setVisible()
        professionalCareerDivider.setVisible()
        familyStatus.setVisible()
        familyStatusDivider.setVisible()
        property.setVisible()
        propertyDivider.setVisible()
        documents.setVisible()
        expanded = true
        onExpandListener.invoke(true)
    }

    /**
     * Each call builds a new animator that sets layoutParams.height on every frame for 300 ms. The
     * last frame sets toHeight as a fixed pixel value.
     */
    private fun startAnimationChangeHeight(fromHeight: Int, toHeight: Int) {
        val animator = ValueAnimator.ofInt(fromHeight, toHeight)
        animator.addUpdateListener {
            val newHeight = (it.animatedValue) as Int
            layoutParams = layoutParams.apply {
                height = newHeight
            }
        }
        animator.duration = 300
        animator.start()
    }

    /**
     * Each value names one row for setParamStatus.
     */
    enum class BorrowerParam {
        BORROWER_NAME, PERSONAL_DATA, PROFESSIONAL_CAREER, FAMILY_STATUS, PROPERTY, DOCUMENTS
    }

    companion object
}
