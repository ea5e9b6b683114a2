/*
 * Binds a horizontally scrolling row of object-class cards to a ClassTypeFilterElement. For each
 * class in DEFAULT_CLASS_LIST that has a card, the card is shown only when the element offers that
 * class. Clicking a card that is not already selected does three things: it marks that card
 * active, reports the change through the listener and scrolls the row toward that card's end. The
 * current selection lives in a local variable that all card click handlers of one bind share. A
 * one-shot layout listener then scrolls to the selected card once the row has its size.
 */
package com.veltario.filter.filteradapter.delegates

import android.view.View
import android.view.ViewGroup

import com.core.models.space.mnemonics.objects.ObjectClass
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.veltario.filter.R
import com.veltario.filter.filteradapter.FilterFieldsListener
import com.veltario.filter.filteradapter.elements.ClassTypeFilterElement
import com.veltario.uikit.cards.classtype.CardClassView
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.overscroll.setOverScrollEffect

internal class ClassTypeFilterFieldDelegate(
    private val listener: FilterFieldsListener
) : EasyDelegate<Any, ClassTypeFilterElement, ClassTypeFilterFieldHolder>() {

    /**
     * Returns true only for ClassTypeFilterElement items, so this delegate binds no other kind.
     */
    override fun isForViewType(item: Any): Boolean {
        return item is ClassTypeFilterElement
    }

    override fun onCreateViewHolder(parent: ViewGroup): ClassTypeFilterFieldHolder {
        val holder = ClassTypeFilterFieldHolder(parent.inflate(R.layout.view_type_class))
        // The overscroll effect is set once here, not on every bind, since holders are reused.
        holder.classTypes.setOverScrollEffect()
        return holder
    }

    override fun onBindViewHolder(
        item: ClassTypeFilterElement,
        holder: ClassTypeFilterFieldHolder,
        payloads: List<Any>
    ) {
        // Every click handler below captures this variable, so after one click the other cards see
        // the new value. Clicking the card that is already active does nothing.
        var currentObjectClassSelected = item.selectedClass
        // A class that getCardView maps to null is skipped, and no view is touched for it.
        ClassTypeFilterElement.DEFAULT_CLASS_LIST.forEach { oc ->

            getCardView(oc, holder)?.let { cardView ->
                if (item.classes.contains(oc)) {
                    cardView.setVisible()
                    cardView.setOnClickListener {
                        if (oc != currentObjectClassSelected) {
                            currentObjectClassSelected = oc
                            cardView.setActiveCard(holder.listOfCards)
                            listener.onChangeObjectClass(item.key, oc)
                            holder.scrollToEdge(newObjectClass = oc)
                        }
                    }
                } else {
                    cardView.setGone()
                }
            }
        }
        // Sets this card active and every other card inactive. If selectedClass has no card, or is
        // null, the statuses stay as a reused holder left them.
        getCardView(item.selectedClass, holder)?.setActiveCard(holder.listOfCards)

        // Scroll to the selected card once the row has been laid out
        holder.classTypes.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // The listener removes itself first, so the scroll runs once per bind instead of
                // on every later layout.
                view.removeOnLayoutChangeListener(this)
                holder.scrollToEdge(newObjectClass = item.selectedClass)
            }
        })
    }

    private fun CardClassView.setActiveCard(list: List<CardClassView>) {
        // Only the receiver gets true; if it is not in list, every card gets false.
        list.forEach { it.setStatus(it == this) }
    }

    private fun getCardView(oc: ObjectClass?, holder: ClassTypeFilterFieldHolder): CardClassView? = when (oc) {
        ObjectClass.FLATS -> holder.flatCard
        ObjectClass.NEW_HOUSES -> holder.newbuildingCard
        ObjectClass.COTTAGES -> holder.cottagesCard
        ObjectClass.OFFICES -> holder.commercialCard
        ObjectClass.GARAGES -> holder.garageCard
        else -> null
    }

    /**
     * OFFICES and GARAGES scroll fully right, and NEW_HOUSES and FLATS scroll fully left. COTTAGES
     * and null cause no scroll; for example, clicking GARAGES brings the right end of the row into
     * view.
     */
    private fun ClassTypeFilterFieldHolder.scrollToEdge(newObjectClass: ObjectClass?) {
        if (newObjectClass == ObjectClass.OFFICES || newObjectClass == ObjectClass.GARAGES) {
            classTypes.fullScroll(View.FOCUS_RIGHT)
        }
        if (newObjectClass == ObjectClass.NEW_HOUSES || newObjectClass == ObjectClass.FLATS) {
            classTypes.fullScroll(View.FOCUS_LEFT)
        }
    }
}
