/*
 * Holds a CardPeopleBoxView row and exposes it as view for binding.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate

import androidx.recyclerview.widget.RecyclerView
import com.veltario.uikit.cards.people.box.CardPeopleBoxView

class CardPeopleBoxCellHolder(val view: CardPeopleBoxView) : RecyclerView.ViewHolder(view)
