/*
 * Pairs a tab control with a ViewPager2 and keeps the two in step. The tabsType attribute, read
 * once in init, chooses segmented mode (value 0 or unset: segment clicks drive the pager and
 * swiping is off) or button mode (any other value: a scrolling row of toggle buttons, with swiping
 * on). A page-change callback registered in init mirrors the pager position onto both controls.
 * Page moves requested through setTabIndex are posted rather than applied at once.
 */
package com.veltario.uikit.layouts

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.core.stuffs.contorls.SegmentItem
import com.veltario.uikit.R
import com.veltario.uikit.buttons.ButtonStyle
import com.veltario.uikit.buttons.ButtonView
import com.veltario.uikit.controls.segmented.SegmentedControlView
import com.veltario.uikit.extensions.applyPadding
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible

class TabLayoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val tabs: ViewGroup
    private val tabButtonsScroll: HorizontalScrollView
    private val tabButtonsContainer: LinearLayout
    private val tabSwitcher: SegmentedControlView
    private val viewPager: ViewPager2

    private var buttonItems: List<CharSequence> = emptyList()
    /**
     * Page i corresponds to the segment at index i; lookups use indexOf, so equal duplicate items
     * all map to the first matching position.
     */
    private var segmentItems: List<SegmentItem> = emptyList()

    init {
        inflate(context, R.layout.view_tab_layout, this)
        tabs = findViewById(R.id.tabLayoutTabs)
        tabButtonsScroll = findViewById(R.id.tabLayoutButtonsScroll)
        tabButtonsContainer = findViewById(R.id.tabLayoutButtonsContainer)
        tabSwitcher = findViewById(R.id.tabLayoutSwitcher)
        viewPager = findViewById(R.id.tabLayoutViewPager)

        // ViewPager2 hosts its pages in an inner RecyclerView as its first child; the type check
        // guards the cast before over-scroll is turned off.
        val pager = viewPager.getChildAt(0)
        if (pager is RecyclerView) {
            pager.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TabLayoutView, defStyleAttr, 0)
        try {
            // Zero is also the default when the attribute is absent, so segmented mode applies
            // unless tabsType says otherwise.
            if (attributes.getInt(R.styleable.TabLayoutView_tabsType, 0) == 0) {
                // With swiping off, the page changes only through segment clicks or calls into
                // this view.
                viewPager.isUserInputEnabled = false
                tabSwitcher.setVisible()
                tabButtonsScroll.setGone()
                // Deselection events are ignored; only a newly selected segment moves the pager,
                // with animation.
                tabSwitcher.setOnSegmentClickListener { item, selected ->
                    if (selected) {
                        viewPager.setCurrentItem(segmentItems.indexOf(item), true)
                    }
                }

            } else {
                viewPager.isUserInputEnabled = true
                tabSwitcher.setGone()
                tabButtonsScroll.setVisible()
            }
        } finally {
            attributes.recycle()
        }
        // Runs for every page change, whether from a swipe, a segment, a button or setTabIndex,
        // and updates both controls whatever the mode.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Exactly the segment at the new position ends up selected; with no segments the
                // loop does nothing.
                segmentItems.forEachIndexed { index, segmentItem ->
                    if (index == position) {
                        tabSwitcher.setSelect(segmentItem, true)
                    } else {
                        tabSwitcher.setSelect(segmentItem, false)
                    }
                }
                with(tabButtonsContainer) {
                    // getChildAt yields null when no button exists at this position, so the whole
                    // block is skipped.
                    val child = getChildAt(position)
                    child?.let {
                        it.isSelected = true
                        // Half of the visible scroll width and half of the button width; measured
                        // sizes stay zero until the first layout pass.
                        val containerParams = tabButtonsScroll.measuredWidth / 2
                        val childParams = it.measuredWidth / 2
                        // Both halves aim to centre the button in the visible area. For example,
                        // with a visible width of 300, a child at x 500 and a width of 100, the
                        // target is 400. HorizontalScrollView clamps the target to its range.
                        if (position < this.childCount / 2) {
                            tabButtonsScroll.smoothScrollTo(
                                it.x.toInt() + childParams - containerParams,
                                it.y.toInt()
                            )
                        } else {
                            tabButtonsScroll.smoothScrollTo(
                                it.x.toInt() + childParams - containerParams,
                                it.y.toInt()
                            )
                        }

                        // The chosen button is marked first and all others are cleared afterwards,
                        // leaving one selected child.
                        for (i in 0 until childCount) {
                            val child = getChildAt(i)
                            child?.let { other ->
                                if (it != other) {
                                    other.isSelected = false
                                }
                            }
                        }
                    }

                }
            }
        })
    }

    /**
     * Rebuilds the button row from scratch: previous buttons are removed, and one Toggle-style
     * button is created per item in list order.
     */
    fun setTabButtonItems(newItems: List<CharSequence>, index: Int = 0) {
        buttonItems = newItems
        with(tabButtonsContainer) {
            removeAllViews()
            applyPadding(
                R.dimen.spacing_h,
                R.dimen.offset_10,
                R.dimen.spacing_h,
                R.dimen.offset_10
            )
            val buttons = mutableListOf<ButtonView>()
            newItems.forEach { item ->
                val btn = ButtonView.make(
                    context,
                    ButtonStyle.Toggle,
                    {
                        setText(item)
                        isSaveFromParentEnabled = false
                    }
                )
                buttons.add(btn)
                addView(btn)
            }
            // Posted, so the page switch happens after this method has assigned the ids and
            // selection below.
            setTabIndex(index)
            buttons.forEachIndexed { i, button ->
                button.id = i
                button.isSelected = i == index
                (button.layoutParams as LinearLayout.LayoutParams).let {
                    // Every button but the last gets an end margin of spacing_xm; reassigning
                    // layoutParams requests a new layout so the margin takes effect.
                    it.marginEnd = if (i == buttons.lastIndex) 0 else context.resources.getDimensionPixelSize(R.dimen.spacing_xm)
                    button.layoutParams = button.layoutParams
                }
            }
            setToggleSelecting(this)
        }
    }

    /**
     * Each call registers one more callback alongside the one from init; none is removed, so every
     * listener receives each selected position.
     */
    fun addOnPageSelectedListener(listener: (index: Int) -> Unit) {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                listener(position)
            }
        })
    }

    fun setTabSegmentItems(newItems: List<SegmentItem>, index: Int = 0) {
        segmentItems = newItems
        with(tabSwitcher) {
            setItems(newItems)
        }
        setTabIndex(index)
    }

    fun setTabSegmentItemsV2(newItems: List<SegmentItem>) {
        segmentItems = newItems
        with(tabSwitcher) {
            setItems(newItems)
        }
    }

    /**
     * The change is queued with post, so it takes effect on a later main-thread pass, not during
     * this call.
     */
    fun setTabIndex(index: Int, smoothScroll: Boolean = true) {
        post {
            viewPager.setCurrentItem(index, smoothScroll)
        }
    }

    fun setAdapter(adapter: FragmentStateAdapter) {
        viewPager.adapter = adapter
    }

    /**
     * Reads the pager directly, so it can still return the old page while a setTabIndex call waits
     * in the queue.
     */
    fun getTabIndex(): Int = viewPager.currentItem

    fun setTabsVisibility(visible: Boolean) {
        tabs.setGone(!visible)
    }

    private fun setToggleSelecting(group: ViewGroup) {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            child?.let {
                if (it is ButtonView) {
                    // A click selects this button, clears the rest and moves the pager to the page
                    // equal to the button's id; the page callback then reapplies the selection and
                    // scrolls the row.
                    it.setOnClickListener {
                        it.isSelected = true
                        for (i in 0 until group.childCount) {
                            val child = group.getChildAt(i)
                            child?.let { other ->
                                if (it != other) {
                                    other.isSelected = false
                                }
                            }
                        }
                        viewPager.setCurrentItem(it.id, true)
                    }

                }
            }
        }
    }

    companion object
}
