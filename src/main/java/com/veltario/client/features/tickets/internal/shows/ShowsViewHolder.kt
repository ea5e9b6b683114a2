package com.veltario.client.features.tickets.internal.shows

import androidx.recyclerview.widget.RecyclerView
import com.veltario.uikit.cards.people.CardPeopleView

class ShowsViewHolder(val view: CardPeopleView) : RecyclerView.ViewHolder(view)
