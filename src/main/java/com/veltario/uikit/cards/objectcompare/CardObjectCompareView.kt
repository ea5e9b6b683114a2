/*
 * Shows a horizontally paged list of compared objects with a position counter, and a placeholder
 * when there is too little to compare. For more than one object, the list handed to the pager gets
 * a copy of the last item in front and a copy of the first at the end, so the real objects sit at
 * pages 1 to total. When scrolling settles on a copy, the page callback jumps without animation to
 * the matching real page, which makes the pager loop. The callback also updates currentObject and
 * lastPosition, which feed the counter and the saved instance state.
 */
package com.veltario.uikit.cards.objectcompare

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.core.stuffs.numbers.isNullOrZero
import com.veltario.uikit.R
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.text.ProximaTextView

class CardObjectCompareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * currentObject is the pager page plus one; lastPosition is the last selected pager page, edge
     * copies included.
     */
    private var currentObject: Int = 0
    private var lastPosition: Int = 0
    /**
     * Number of real objects, not counting the two edge copies.
     */
    private var total = 0

    private val counterView: ProximaTextView
    private val objectsPagerView: ViewPager2
    private val placeholder: ProximaTextView

    private var onCardClickListener: (Long, String) -> Unit = { _, _ -> }
    private var onSwipeListener: (Int) -> Unit = {}

    init {
        inflate(context, R.layout.view_card_object_compare, this)
        orientation = VERTICAL

        counterView = findViewById(R.id.cardObjectCompareCounter)
        objectsPagerView = findViewById(R.id.cardObjectComparePhotosPager)
        placeholder = findViewById(R.id.cardObjectComparePlaceholder)

        objectsPagerView.run {
            removeOverScroll(this)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The swipe listener fires only for real pages that differ from the last one.
                    // With 3 objects, settling on copy page 4 reports nothing, and the following
                    // jump from 4 to page 1 reports 1.
                    if (position in 1..total && position != lastPosition)
                        onSwipeListener(position)
                    currentObject = (position + 1)
                    lastPosition = position
                    setCounter()
                }

                // Jump from the edge copies to the matching real page to loop the pager
                override fun onPageScrollStateChanged(state: Int) {
                    val current = objectsPagerView.currentItem
                    // With 3 objects the pages are [c, a, b, c, a]: page 4 jumps to 1 and page 0
                    // jumps to 3.
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        when {
                            current == (total + 1) -> setNextSlide(1)
                            current == 0 -> setNextSlide(total)
                        }
                    }
                }
            })
        }
        objectsPagerView.isSaveFromParentEnabled = false
    }

    /**
     * Stores the pager page (currentObject - 1). Restoring adds one back and moves the pager to
     * that page without animation.
     */
    override fun onSaveInstanceState(): Parcelable = State(
        savedState = super.onSaveInstanceState(),
        objectPosition = currentObject - 1,
        lastPosition = lastPosition
    )

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is State) {
            super.onRestoreInstanceState(state.savedState)
            currentObject = state.objectPosition + 1
            lastPosition = state.lastPosition

            setNextSlide(state.objectPosition)
        } else super.onRestoreInstanceState(state)
    }

    /**
     * A new adapter is created on every call. A single object gets no edge copies and sits at page
     * 0. shouldCheck switches between the pager and the placeholder.
     */
    fun setObjects(objects: List<CardObjectCompare>, shouldCheck: Boolean = false) {
        val listItems = ArrayList<CardObjectCompare>()
        listItems.addAll(objects)
        // Edge copies (last item first, first item last) make the pager loop
        if (objects.size > 1) {
            listItems.add(0, objects.last())
            listItems.add(objects.first())
        }
        total = objects.size

        ObjectPagerAdapter(object : ObjectPagerAdapter.Listener {
            override fun onClick(id: Long, classObject: String) {
                onCardClickListener(id, classObject)
            }
        }).run {
            replaceItems(listItems)
            objectsPagerView.adapter = this
        }

        // currentObject is reset to 1 only when there are objects; for an empty list it keeps its
        // old value.
        if (!total.isNullOrZero()) currentObject = 1

        if (shouldCheck) checkObjects()

        setCounter()
    }

    val sizeObjects: Int get() = total

    /**
     * With one object there are no copies, so 1 is returned instead of the pager page.
     */
    val currentItem: Int
        get() = if (total != 1) objectsPagerView.currentItem else 1

    fun setOnCardClickListener(listener: (Long, String) -> Unit) {
        onCardClickListener = listener
    }

    fun setOnSwipeListener(listener: (Int) -> Unit) {
        onSwipeListener = listener
    }

    fun setNextSlide(position: Int) {
        objectsPagerView.setCurrentItem(position, false)
    }

    /**
     * The shown index is lastPosition clamped to 1..total, so the edge copies display as an end
     * value: with 3 objects, page 4 shows 3 and page 0 shows 1.
     */
    private fun setCounter() {
        counterView.text = context.getString(
            R.string.shared_x_objects_from_x,
            lastPosition.run {
                if (this > total) {
                    total
                } else if (this < 1) {
                    1
                } else {
                    this
                }
            }.toString(),
            total.toString()
        )
    }

    /**
     * The pager and counter appear only for more than one object; with zero or one object, only
     * the placeholder shows.
     */
    private fun checkObjects() {
        if (total > 1) {
            objectsPagerView.setVisible()
            counterView.setVisible()

            placeholder.setGone()
        } else {
            objectsPagerView.setGone()
            counterView.setVisible(false)
            placeholder.setVisible()
        }
    }

    /**
     * If the pager's first child is a RecyclerView, its overscroll effect is turned off; otherwise
     * nothing changes.
     */
    private fun removeOverScroll(pager: ViewPager2) {
        (pager.getChildAt(0) as? RecyclerView)?.run {
            overScrollMode = OVER_SCROLL_NEVER
        }
    }

    /**
     * The ints are written and read in the same order: super state, object position, last
     * position.
     */
    private class State(
        val savedState: Parcelable?,
        val objectPosition: Int,
        val lastPosition: Int,
    ) : Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(savedState, flags)
            out.writeInt(objectPosition)
            out.writeInt(lastPosition)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<State> {
                override fun createFromParcel(parcel: Parcel) = State(
                    savedState = parcel.readParcelable(State::class.java.classLoader),
                    objectPosition = parcel.readInt(),
                    lastPosition = parcel.readInt()
                )

                override fun newArray(size: Int) = arrayOfNulls<State>(size)
            }
        }
    }
}
