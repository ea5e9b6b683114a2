/*
 * A collapsing header that shows two comparison cards over one shared list of objects, each card
 * with call and delete buttons. The host passes the list to setObjects, which hands it to both
 * cards and gives each card its stored slide position. Button clicks look up the object under that
 * card's current slide and pass its phone, or its id and class, to listener lambdas the host
 * installs through the setters. Card clicks and swipes are passed on unchanged. As the bar
 * scrolls, an offset listener scales the cards, fades the buttons and disables them once the bar
 * is fully collapsed.
 */
package com.veltario.uikit.objectcompare

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.veltario.uikit.R
import com.veltario.uikit.buttons.ButtonView
import com.veltario.uikit.buttons.icon.ButtonIconView
import com.veltario.uikit.cards.objectcompare.CardObjectCompare
import com.veltario.uikit.cards.objectcompare.CardObjectCompareView
import com.veltario.uikit.extensions.setMonkeyOnClickListener
import com.veltario.uikit.extensions.setVisible
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class ObjectCompareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppBarLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.view_object_compare, this)
    }

    /**
     * Listeners default to no-ops, so events that arrive before the host installs a listener are
     * dropped instead of failing.
     */
    private var onCardClickListener: (Long, String) -> Unit = { _, _ -> }
    private var onPhoneClickListener: (String) -> Unit = { }
    private var onDeleteClickListener: (Long, String) -> Unit = { _, _ -> }
    private var onFirstSwipeListener: (Int) -> Unit = { }
    private var onSecondSwipeListener: (Int) -> Unit = { }

    /**
     * Both cards show this list and getCurrentObject indexes into it. It stays empty until
     * setObjects runs.
     */
    private var objectItems: List<CardObjectCompare> = emptyList()

    /**
     * These slide positions are passed to setNextSlide in setObjects and are the only values kept
     * in State. They default to 1 and 2.
     */
    private var firstItemPosition = 1
    private var secondItemPosition = 2

    private val cardContainer: LinearLayout = findViewById(R.id.objectCompareCardsContainer)
    private val containerButton: LinearLayout = findViewById(R.id.objectCompareContainerButton)

    internal val firstCard: CardObjectCompareView =
        findViewById(R.id.objectCompareFirstCard)
    internal val secondCard: CardObjectCompareView =
        findViewById(R.id.objectCompareSecondCard)

    private val btnFirstDelete: ButtonIconView = findViewById(R.id.objectCompareFirstDelete)
    private val btnSecondDelete: ButtonIconView = findViewById(R.id.objectCompareSecondDelete)
    private val btnFirstCall: ButtonView = findViewById(R.id.objectCompareFirstCall)
    private val btnSecondCall: ButtonView = findViewById(R.id.objectCompareSecondCall)

    init {
        // Each button resolves its object at click time from the card's current slide, so it
        // follows swipes without extra bookkeeping.
        btnFirstCall.setMonkeyOnClickListener {
            onPhoneClickListener(getCurrentObject(firstCard).phone)
        }
        btnSecondCall.setMonkeyOnClickListener {
            onPhoneClickListener(getCurrentObject(secondCard).phone)
        }
        btnFirstDelete.setMonkeyOnClickListener {
            val item = getCurrentObject(firstCard)
            onDeleteClickListener(item.objectId, item.classObject)
        }
        btnSecondDelete.setMonkeyOnClickListener {
            val item = getCurrentObject(secondCard)
            onDeleteClickListener(item.objectId, item.classObject)
        }

        // Both cards share one click listener, but swipes go to separate first and second
        // listeners so the host can tell the cards apart.
        firstCard.setOnCardClickListener { id, classObject -> onCardClickListener(id, classObject) }
        firstCard.setOnSwipeListener { position -> onFirstSwipeListener(position) }

        secondCard.setOnCardClickListener { id, classObject -> onCardClickListener(id, classObject) }
        secondCard.setOnSwipeListener { position -> onSecondSwipeListener(position) }

        // This runs after every view field above is assigned, because the offset callback uses the
        // cards, the containers and the buttons.
        configureHeader()
    }

    /**
     * Only the two positions are saved, not the object list, so the host has to call setObjects
     * again after a restore.
     */
    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        return State(superState, firstItemPosition, secondItemPosition)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A state this view did not produce goes to super untouched.
        if (state !is State) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.savedState)
        // Restored positions reach the cards only on the next setObjects call, because that call
        // is what passes them on.
        firstItemPosition = state.firstItemPosition
        secondItemPosition = state.secondItemPosition
    }

    fun setOnCardClickListener(listener: (Long, String) -> Unit) {
        onCardClickListener = listener
    }

    fun setOnPhoneClickListener(listener: (String) -> Unit) {
        onPhoneClickListener = listener
    }

    fun setOnDeleteClickListener(listener: (Long, String) -> Unit) {
        onDeleteClickListener = listener
    }

    fun setOnFirstSwipeListener(listener: (Int) -> Unit) {
        onFirstSwipeListener = listener
    }

    fun setOnSecondSwipeListener(listener: (Int) -> Unit) {
        onSecondSwipeListener = listener
    }

    fun setObjects(items: List<CardObjectCompare>) {
        objectItems = items
        with(firstCard) {
            setObjects(items)
            setNextSlide(firstItemPosition)
        }
        with(secondCard) {
            setObjects(items, true)
            // With one item or none, the second card's call and delete buttons are hidden and only
            // the first card's actions remain.
            btnSecondDelete.setVisible(items.size > 1)
            btnSecondCall.setVisible(items.size > 1)
            setNextSlide(secondItemPosition)
        }
    }

    /**
     * This only stores the positions. Call it before setObjects, because nothing reapplies them to
     * cards that are already filled.
     */
    fun setPositionsCards(firstItemPosition: Int, secondItemPosition: Int) {
        this.firstItemPosition = firstItemPosition
        this.secondItemPosition = secondItemPosition
    }

    // The card's currentItem is one ahead of the index in objectItems
    internal fun getCurrentObject(view: CardObjectCompareView): CardObjectCompare {
        // Throws IndexOutOfBoundsException when currentItem is 0 or greater than objectItems.size,
        // for example while the list is still the empty default.
        return objectItems[view.currentItem - 1]
    }

    // Shrinks the cards and fades the buttons out as the header collapses
    private fun configureHeader() {
        addOnOffsetChangedListener(
            OnOffsetChangedListener { layout, currentY ->
                val totalRange = layout.totalScrollRange
                // The offset runs from 0 (expanded) down to -totalScrollRange (collapsed), so
                // slideRange goes from 0 to 1. For example, an offset of -150 with a range of 300
                // gives 0.5.
                val slideRange = -currentY.toFloat() / totalRange

                // The cards shrink linearly to 85% at full collapse. With slideRange 0.5 the scale
                // is 0.925.
                val scale = 1 - .15f * slideRange
                val translationY = slideRange - currentY
                // This is false only at the fully collapsed offset, so the buttons stop taking
                // clicks just when the bar is completely collapsed.
                val isActiveView = abs(currentY) != totalRange

                with(firstCard) {
                    scaleX = scale
                    scaleY = scale
                }
                with(secondCard) {
                    scaleX = scale
                    scaleY = scale
                }

                with(containerButton) {
                    // The button row's alpha falls from 1 to 0 in step with slideRange, so at 0.5
                    // it is half transparent.
                    alpha = 1 - slideRange
                    this.translationY = scale
                    translationZ = 0f
                }
                with(cardContainer) {
                    // translationZ lifts the card container above the button row, and clearing the
                    // outline provider stops that elevation from drawing a shadow.
                    this.translationY = translationY
                    translationZ = 1f
                    outlineProvider = null
                }

                btnFirstDelete.isClickable = isActiveView
                btnSecondDelete.isClickable = isActiveView
                btnFirstCall.isClickable = isActiveView
                btnSecondCall.isClickable = isActiveView
            }
        )
    }

    /**
     * Pairs the superclass's saved state with the two slide positions.
     */
    private class State(
        val savedState: Parcelable?,
        val firstItemPosition: Int,
        val secondItemPosition: Int
    ) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // The write order here must match the read order in createFromParcel, or the positions
            // come back wrong.
            out.writeParcelable(savedState, flags)
            out.writeInt(firstItemPosition)
            out.writeInt(secondItemPosition)
        }

        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(source: Parcel): State {
                // The class's own loader is passed so that the nested superclass state can be
                // unparceled.
                val state = source.readParcelable<Parcelable>(
                    State::class.java.classLoader
                )
                val firstItemPosition = source.readInt()
                val secondItemPosition = source.readInt()
                return State(
                    state,
                    firstItemPosition,
                    secondItemPosition
                )
            }

            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }
    }
}
