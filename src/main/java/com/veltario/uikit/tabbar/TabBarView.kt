/*
 * Lays out a divider above a horizontal row of tab items and keeps each item in a map under a
 * caller-chosen id. A click on the selected item fires the reselect listener. A click on another
 * item selects it only if more than minInterval ms have passed since the last selection. Selecting
 * updates every item's status, records selectedItemId and then notifies the select listener. The
 * selected id is saved in a State parcel; on restore it is selected again only if an item with
 * that id already exists.
 */
package com.veltario.uikit.tabbar

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock.elapsedRealtime
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.core.stuffs.resources.DrawableDesc
import com.veltario.uikit.DividerView
import com.veltario.uikit.R

class TabBarView constructor(context: Context,
                             attrs: AttributeSet? = null,
                             defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * This is in milliseconds and is compared with elapsedRealtime gaps. After a selection at
         * 1000, a click on another item at 1400 (gap 400) is ignored, while one at 1700 (gap 700)
         * selects it.
         */
        private const val minInterval = 650
    }

    /**
     * Stays Int.MIN_VALUE until the first selection, and removeItem does not reset it.
     */
    var selectedItemId: Int = Int.MIN_VALUE
        private set

    private val items = mutableMapOf<Int, TabBarItemView>()
    private val itemsContainer: ViewGroup

    /**
     * The defaults are no-op lambdas, so select and reselect can invoke them without null checks.
     */
    private var onSelectedListener: (Int) -> Unit = {}
    private var onReselectedListener: (Int) -> Unit = {}

    private var lastSelectTime: Long = 0
    private var lastReselectTime: Long = 0

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        orientation = VERTICAL

        itemsContainer = LinearLayout(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }

        addView(DividerView.make(context))
        addView(itemsContainer)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()

        return State(superState, selectedItemId)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is State) {
            super.onRestoreInstanceState(state.superState)

            // This goes through the public select, so nothing happens unless items were added
            // before restoration; when it succeeds, the select listener fires again.
            select(state.selectedItem)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    fun addItem(itemId: Int,
                @StringRes title: Int,
                @DrawableRes icon: Int) {
        val name = context.getString(title)
        addItem(itemId, name, DrawableDesc.Resource(icon))
    }

    fun addItem(itemId: Int,
                name: String,
                icon: DrawableDesc) {
        val item = createNewItem(name, icon)
        item.setOnClickListener(itemId)

        // Re-adding an existing id removes the old view first, so the new item is appended at the
        // end of the row instead of taking the old position.
        removeItem(itemId)
        this.items[itemId] = item
        itemsContainer.addView(item)
    }

    /**
     * Returns null when no item has this id, and Unit after removing that item's view.
     */
    fun removeItem(itemId: Int): Unit? {
        val item = items.remove(itemId)
        return item?.let {
            itemsContainer.removeView(it)
        }
    }

    fun setOnSelectedListener(listener: (Int) -> Unit) {
        this.onSelectedListener = listener
    }

    fun setOnReselectedListener(listener: (Int) -> Unit) {
        this.onReselectedListener = listener
    }

    fun setNotification(itemId: Int) =
        items[itemId]?.setNotification()

    fun removeNotification(itemId: Int) =
        items[itemId]?.removeNotification()

    fun select(itemId: Int) {
        if (items[itemId] != null) {
            // Unlike a click, this skips the minInterval check and fires the listener even when
            // the id is already selected.
            select(itemId, elapsedRealtime())
        }
    }

    private fun select(itemId: Int, time: Long) {
        changeSelected(itemId)

        // The listener is called after changeSelected, so it already sees the new selectedItemId.
        onSelectedListener.invoke(itemId)
        lastSelectTime = time
        lastReselectTime = time
    }

    private fun reselect(itemId: Int, time: Long) {
        onReselectedListener.invoke(itemId)
        lastReselectTime = time
    }

    private fun changeSelected(selectId: Int) {
        // Every item's status is overwritten, so an item in LOADING goes back to SELECTED or NONE
        // here.
        items.forEach { (itemId, item) ->
            if (itemId == selectId) {
                item.status = TabBarItemStatus.SELECTED
            } else {
                item.status = TabBarItemStatus.NONE
            }
        }
        selectedItemId = selectId
    }

    private fun createNewItem(name: String, icon: DrawableDesc): TabBarItemView =
        TabBarItemView(context, name, icon).apply {
            layoutParams = LinearLayout
                    .LayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            LayoutParams.MATCH_PARENT).also {
                        // With WRAP_CONTENT width and the same weight of 1, spare row width is
                        // shared evenly among the items.
                        it.weight = 1f
                    }

            background = DrawableDesc.selectableBackgroundBorderless.create(context)
        }

    private fun TabBarItemView.setOnClickListener(itemId: Int) {
        this.setOnClickListener {
            val time = elapsedRealtime()
            if (itemId == selectedItemId &&
                    time - lastReselectTime > 0) {
                reselect(itemId, time)
            } else if (time - lastSelectTime > minInterval) {
                select(itemId, time)
            }
        }
    }

    private class State constructor(val superState: Parcelable?,
                                    val selectedItem: Int) : Parcelable {

        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State =
                State(parcel.readParcelable(State::class.java.classLoader), parcel.readInt())

            override fun newArray(size: Int): Array<State?> =
                arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(superState, flags)
            parcel.writeInt(selectedItem)
        }
    }
}
