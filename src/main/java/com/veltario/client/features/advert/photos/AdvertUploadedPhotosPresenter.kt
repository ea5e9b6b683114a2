/*
 * Drives a screen that shows an advert's photos as square tiles the user can open, select one by
 * one or all at once, then download or delete. The tile list is built once from AdvertHolder and
 * kept in photosUploadedRelay. Every change replaces the whole list with copies and then pushes it
 * to the view through recreateList and accept. photosSelectedItems holds the selected subset: its
 * changes update the view's counter, and downloadPhotos and deleteSelectedPhotos read from it.
 * Deleting writes the remaining photos back into the advert and leaves the screen through the
 * dialog router once none are left.
 */
package com.veltario.client.features.advert.photos

import android.net.Uri
import android.view.View
import com.arellomobile.mvp.InjectViewState
import com.core.models.data.photoadvert.PhotoAdvertUi
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ColorDesc
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.features.advert.base.AdvertHolder
import com.veltario.client.navigation.PhotoSliderScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.dialogs.dialog.DialogFragment
import com.veltario.coreandroid.dialogs.dialog.showDialog
import com.veltario.coreandroid.photoslider.PhotoSliderFragment
import com.veltario.coreandroid.recycler.screensconstructor.StringScreenElementKey
import com.veltario.coreandroid.recycler.screensconstructor.delegate.SquareBoxPhotoDelegate
import com.veltario.coreandroid.recycler.screensconstructor.element.SquareBoxPhotoElement
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.jakewharton.rxrelay2.BehaviorRelay

/**
 * Presenter for advert uploaded photos screen.
 * @param schedulers - RxJava schedulers.
 * @param dialogRouter - router for navigation.
 * @param advertHolder - source of advert data.
 * @param snackBarInteractor - util for showing snack bars.
 * @property photos - list of photos of the current advert.
 * @property photosUploadedRelay - photos shown on this screen.
 * @property menuItems - list of action menu items.
 */
@InjectViewState
class AdvertUploadedPhotosPresenter(
        override val schedulers: SchedulersProvider,
        private val dialogRouter: DialogRouter,
        private val advertHolder: AdvertHolder,
        private val snackBarInteractor: SnackBarInteractor
) : RxMvpPresenter<AdvertUploadedPhotosView>(), SquareBoxPhotoDelegate.Listener {
    /**
     * Snapshot taken in init; later edits replace the list in photosUploadedRelay and never touch
     * this field.
     */
    private val photos: List<SquareBoxPhotoElement>
    private val photosUploadedRelay: BehaviorRelay<List<SquareBoxPhotoElement>>
    /**
     * Selected subset of the current tiles, starting empty; each later value drives
     * viewState.updateCount.
     */
    private val photosSelectedItems: BehaviorRelay<List<SquareBoxPhotoElement>>
    /**
     * The menu last shown by onActionsClick. onMenuItemClick indexes into it, so it must match the
     * list the view displayed.
     */
    private var menuItems: List<PhotosMenuItem> = PhotosMenuItem.values().toList()

    init {
        // Each link becomes a tile keyed and addressed by its URL, with position equal to its
        // index; for example, the third link gets position 2.
        photos = advertHolder.getAdvertData().photos.mapIndexed { i, link ->
            SquareBoxPhotoElement(
                    key = StringScreenElementKey(link.url),
                    uri = Uri.parse(link.url),
                    position = i)
        }

        photosUploadedRelay = BehaviorRelay.createDefault(photos)
        photosSelectedItems = BehaviorRelay.createDefault(emptyList())

        // Skip the initial empty value of the relay
        photosSelectedItems.hide().skip(1)
                .bindSubscriptionAsync { viewState.updateCount(it.size) }
        // Sends the initial list to the view, since setData is otherwise only called after a
        // selection or mode change.
        accept(photosUploadedRelay.value!!)
    }

    /**
     * Flips the flag of the tile at index, basing the flip on the passed item's isSelected rather
     * than the stored tile's. It then recomputes the selected subset from the new list and
     * redraws. For example, selecting index 1 of three unselected tiles emits a one-item subset,
     * so updateCount(1) is called.
     */
    override fun onItemSelect(index: Int, item: SquareBoxPhotoElement) {
        photosUploadedRelay.accept(photosUploadedRelay.value!!.mapIndexed { i, photo ->
            if (index == i) photo.copy(isSelected = !item.isSelected) else photo
        })
        photosSelectedItems.accept(photosUploadedRelay.value!!.filter {
            it.isSelected
        })
        recreateList()
    }

    override fun onItemClick(item: SquareBoxPhotoElement) {
        // A tile with a null position is ignored; otherwise the view is told which position to
        // open.
        val position = item.position ?: return
        viewState.openPhoto(position)
    }

    /**
     * Open photo slider for current photo.
     * @param position - position item in list.
     */
    fun openPhoto(position: Int) {
        // The slider gets every tile's URI in current order plus the start position, so position
        // must index this same list.
        val photoSliderScreen = PhotoSliderScreen(PhotoSliderFragment.Arguments(photosUploadedRelay.value!!.map {
            it.uri.toString()
        }, position, true))
        dialogRouter forward photoSliderScreen
    }

    /**
     * Close click handler.
     */
    fun onCloseClick() {
        dialogRouter.exit()
    }

    /**
     * Action when cancel button was pressed.
     */
    fun onCancelClick() {
        viewState.showSelectionButton()
    }

    /**
     * Select or clear all items.
     */
    fun selectAll(isAllSelected: Boolean) {
        // Every flag becomes isAllSelected, so the selected subset becomes either the whole list
        // or empty.
        photosUploadedRelay.accept(photosUploadedRelay.value!!.map {
            it.copy(isSelected = isAllSelected)
        })
        photosSelectedItems.accept(photosUploadedRelay.value!!.filter {
            it.isSelected
        })
        recreateList()
    }

    /**
     * Show cancel button.
     */
    fun onSelectClick() {
        viewState.showCancelButton()
    }

    /**
     * Toggle list mode from clear items to select items,
     * or from select items to clear items.
     */
    fun toggleSelection(isSelectionMode: Boolean) {
        // Entering selection mode keeps existing flags and leaving it clears them all; every
        // tile's selectionToggled is set to the mode.
        photosUploadedRelay.accept(photosUploadedRelay.value!!.map {
            it.copy(isSelected = if (isSelectionMode) it.isSelected else false,
                    selectionToggled = isSelectionMode)
        })

        // The selected subset is recomputed only when entering selection mode.
        if (isSelectionMode) {
            photosSelectedItems.accept(photosUploadedRelay.value!!.filter { it.isSelected })
        }
        recreateList()
    }

    /**
     * Action when action button was pressed.
     */
    fun onActionsClick() {
        val photos = photosUploadedRelay.value!!
        val selectedPhotos = photos.filter {
            it.isSelected
        }
        // This is also true for an empty list, since 0 equals 0. With 4 of 4 selected, SELECT_ALL
        // is left out of the menu; with 3 of 4 it stays.
        val isAllSelected = selectedPhotos.size == photos.size
        // Matching is by res, so any item sharing SELECT_ALL's resource is dropped too.
        menuItems = PhotosMenuItem.values().filterNot {
            isAllSelected && it.res == PhotosMenuItem.SELECT_ALL.res
        }.toList()
        viewState.showMenu(menuItems)
    }

    /**
     * Menu item click handler.
     * @param index - index of menu item.
     */
    fun onMenuItemClick(index: Int) {
        // SELECT_ALL and CLEAR_ALL are handed to the view instead of changing the relays here.
        when (menuItems[index]) {
            PhotosMenuItem.SELECT_ALL -> {
                viewState.selectAll()
            }
            PhotosMenuItem.CLEAR_ALL -> {
                viewState.clearAll()
            }
            PhotosMenuItem.DOWNLOAD -> {
                downloadPhotos()
            }
            PhotosMenuItem.DELETE -> {
                showDeletePhotosDialog()
            }
        }
    }

    /**
     * Show short snack bar notification.
     * @param view - view, whom shows notification.
     * @param id - resource id of title string.
     */
    fun showSnackBar(view: View, id: Int) {
        snackBarInteractor.dialogShort(view, id)
    }

    private fun recreateList() {
        accept(photosUploadedRelay.value!!)
    }

    private fun accept(photos: List<SquareBoxPhotoElement>) {
        viewState.setData(photos)
    }

    private fun downloadPhotos() {
        // The URIs come from photosSelectedItems rather than the flags in photosUploadedRelay.
        // Afterwards the view goes back to showing the selection button.
        viewState.downloadPhoto(photosSelectedItems.value!!.map {
            it.uri.toString()
        })
        viewState.showSelectionButton()
    }

     /**Show dialog confirmation of photos delete. */
    private fun showDeletePhotosDialog() {
        val isAnySelected = photosUploadedRelay.value!!.any {
            it.isSelected
        }

        // The confirmation dialog appears only when at least one tile is flagged, and deletion
        // runs only from its positive action.
        if (isAnySelected) {
            dialogRouter.showDialog(
                    DialogFragment.Arguments(
                            titleResId = R.string.estate_edit_photos_deleting,
                            messageResId = R.string.estate_edit_photos_delete_intention,
                            positiveTextResId = R.string.shared_delete,
                            negativeTextResId = R.string.shared_cancel,
                            positiveTextColor = ColorDesc.systemError,
                            positiveAction = { deleteSelectedPhotos() })
            )
        }
    }

    private fun deleteSelectedPhotos() {
        // Tiles are removed by equality with entries in photosSelectedItems, so a selected copy
        // must still equal its tile in the current list.
        val photos = photosUploadedRelay.value!!.filterNot {
            photosSelectedItems.value!!.contains(it)
        }

        // Positions are renumbered to close gaps; deleting position 1 from [0, 1, 2] leaves [0,
        // 1].
        val updatedPhotos = photos.mapIndexed{i, item ->
            item.copy(position = i)
        }

        photosUploadedRelay.accept(updatedPhotos)
        // The advert's photos are rebuilt from the remaining URIs, each passing 0L as the first
        // PhotoAdvertUi argument.
        advertHolder modifyCurrentAdvert {
            copy(photos = photosUploadedRelay.value!!.map {
                PhotoAdvertUi(0L, it.uri.toString())
            })
        }

        // Once no photos remain, the screen is closed through the dialog router; otherwise the
        // view returns to the selection button.
        if (photosUploadedRelay.value!!.isEmpty()){
            onCloseClick()
        } else {
            viewState.showSelectionButton()
        }
    }

    companion object
}
