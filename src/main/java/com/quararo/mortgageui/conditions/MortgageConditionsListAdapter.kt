/*
 * RecyclerView adapter that hands creation and binding of every row to an AdapterDelegatesManager
 * holding one conditions delegate, over a list the caller replaces through setItems.
 */
package com.quararo.mortgageui.conditions

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.models.data.mortgage.program.ConditionsSimpleView
import com.core.stuffs.android.recycler.AdapterDelegatesManager

class MortgageConditionsListAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val delegateManager: AdapterDelegatesManager<List<ConditionsSimpleView>> =
        AdapterDelegatesManager()
    private var data: List<ConditionsSimpleView> = emptyList()

    init {
        delegateManager.addDelegate(MortgageConditionsDelegate())
    }

    /**
     * Exposes the registered view types so item decorations can be set up per type.
     */
    fun getViewTypes(): IntArray = delegateManager.delegateViewsTypes()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegateManager.onCreateViewHolder(parent, viewType)

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegateManager.onBindViewHolder(data, position, holder)
    }

    /**
     * Only swaps the backing list, which getItemCount and binding read from then on.
     */
    fun setItems(list: List<ConditionsSimpleView>) {
        data = list
    }

    /**
     * Returning true lets RecyclerView recycle a holder even while its view has transient state.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean = true
}
