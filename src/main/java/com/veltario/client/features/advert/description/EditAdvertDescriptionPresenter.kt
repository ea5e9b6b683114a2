/*
 * Presenter of the description dialog: it fills the text field from the advert draft, writes the
 * edited text back into the draft on save, and closes the dialog on either save or close.
 */
package com.veltario.client.features.advert.description

import com.arellomobile.mvp.InjectViewState
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.features.advert.base.AdvertHolder
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import javax.inject.Inject

/**
 * Edits the description of the advert draft kept by AdvertHolder; the advert screen redraws from
 * the holder.
 */
@InjectViewState
class EditAdvertDescriptionPresenter @Inject constructor(
    override val schedulers: SchedulersProvider,
    private val dialogRouter: DialogRouter,
    private val advertHolder: AdvertHolder
) : RxMvpPresenter<EditAdvertDescriptionView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Runs once per presenter, not on each reattach; later views get the text only through the
        // view state.
        viewState.setDescriptionText(advertHolder.getAdvertData().description)
    }

    fun onSaveButtonClick(description: String) {
        advertHolder.modifyCurrentAdvert { copy(description = description) }
        dialogRouter.exit()
    }

    fun onCloseClick() {
        dialogRouter.exit()
    }
}
