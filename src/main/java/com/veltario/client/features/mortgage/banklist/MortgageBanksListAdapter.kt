package com.veltario.client.features.mortgage.banklist

import androidx.recyclerview.widget.DiffUtil
import com.quararo.mortgageui.banklist.BankDelegate
import com.core.models.data.mortgage.bank.MortgageBankPreviewUi
import com.veltario.coreandroid.recycler.easypagination.EasyPaginationAdapter

/**
 * The mortgage banks list: one bank card per MortgageBankPreviewUi; a tap goes to the listener.
 */
class MortgageBanksListAdapter(listener: BankDelegate.Listener) : EasyPaginationAdapter(BankDelegate(listener)) {

    // A bank card keeps its identity by the bank's id; the base adapter requires this callback.
    override val diffItemCallback: DiffUtil.ItemCallback<Any>? = object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            oldItem is MortgageBankPreviewUi && newItem is MortgageBankPreviewUi && oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
            oldItem is MortgageBankPreviewUi && newItem is MortgageBankPreviewUi && oldItem == newItem
    }
}
