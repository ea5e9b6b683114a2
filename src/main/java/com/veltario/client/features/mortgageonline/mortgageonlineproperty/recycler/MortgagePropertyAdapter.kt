package com.veltario.client.features.mortgageonline.mortgageonlineproperty.recycler

import com.core.stuffs.android.recycler.EasyAdapter

/**
 * One list of owned property (estate or vehicles): a cell per PropertyCellViewItem with edit and
 * delete actions reported to the listener.
 */
class MortgagePropertyAdapter(listener: PropertyItemCellViewDelegate.Listener) : EasyAdapter<Any>(
    PropertyItemCellViewDelegate(listener)
)
