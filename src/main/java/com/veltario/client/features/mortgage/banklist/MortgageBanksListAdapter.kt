package com.veltario.client.features.mortgage.banklist

import com.quararo.mortgageui.banklist.BankDelegate
import com.veltario.coreandroid.recycler.easypagination.EasyPaginationAdapter

/**
 * The mortgage banks list: one bank card per MortgageBankPreviewUi; a tap goes to the listener.
 */
class MortgageBanksListAdapter(listener: BankDelegate.Listener) : EasyPaginationAdapter(BankDelegate(listener))
