/*
 * The presenter pushes estate items and vehicle items to separate recyclers through two separate
 * calls.
 */
package com.veltario.client.features.mortgageonline.mortgageonlineproperty

import com.arellomobile.mvp.MvpView
import com.veltario.mortgageonline.data.questionnaire.borrower.property.PropertyCellViewItem

interface MortgageOnlinePropertyView : MvpView {

    fun updateEstateRecycler(items: List<PropertyCellViewItem>)

    fun updateTransportRecycler(items: List<PropertyCellViewItem>)
}
