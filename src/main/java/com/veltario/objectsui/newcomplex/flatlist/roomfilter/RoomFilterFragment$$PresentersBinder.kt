/*
 * Lets Moxy create and attach RoomFilterFragment's presenter. The field list holds one entry,
 * providePresenter defers to the fragment's own factory method, and bind stores the result.
 */
package com.veltario.objectsui.newcomplex.flatlist.roomfilter

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Binds the fragment's presenter field as a LOCAL presenter made by providePresenter.
 */
class `RoomFilterFragment$$PresentersBinder` : PresenterBinder<RoomFilterFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<RoomFilterFragment>> = mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<RoomFilterFragment>(
        "presenter", PresenterType.LOCAL, null, RoomFilterPresenter::class.java
    ) {
        override fun bind(target: RoomFilterFragment, presenter: MvpPresenter<*>) {
            // The cast matches the fragment's providePresenter, which is declared to return a
            // RoomFilterPresenter.
            target.presenter = presenter as RoomFilterPresenter
        }

        override fun providePresenter(target: RoomFilterFragment): MvpPresenter<*> = target.providePresenter()
    }
}
