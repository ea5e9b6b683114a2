/*
 * Holds one list row's phone cell and specialist card, looked up by id once when the holder is
 * created so binding can reuse them.
 */
package com.veltario.client.features.specialistslist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.veltario.client.R
import com.veltario.uikit.cards.people.CardPeopleView
import com.veltario.uikit.cell.CellViewV2

class SpecialistsListViewHolder (view: View): RecyclerView.ViewHolder(view) {
    val phoneNumberText: CellViewV2 = view.findViewById(R.id.phone_number_txt)
    val specialistView: CardPeopleView = view.findViewById(R.id.custom_specialist_view)
}
