/*
 * Shows an advert's uploaded photos as a four-column grid in a stylized dialog. It lets the user
 * enter a selection mode, pick an action on the selected photos from a bottom sheet and save those
 * photos to the device. The fragment is the passive view of AdvertUploadedPhotosPresenter: taps on
 * the top bar, the selection panel, the sheet and the grid cells go to the presenter, which then
 * calls view methods such as setData, updateCount, showMenu and downloadPhoto. A ViewSwitcher is
 * handed the grid, the progress indicator or the placeholder to display, and image saves report
 * back through SaveImageListener.
 */
package com.veltario.client.features.advert.photos

import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.gallery.SaveImageListener
import com.core.stuffs.resources.ColorDesc
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentAdvertUploadedPhotosBinding
import com.veltario.coreandroid.mvpdialog.createStylizedDialog
import com.veltario.coreandroid.permissions.PLATFORM_MEDIA_PERMISSION
import com.veltario.coreandroid.recycler.screensconstructor.ScreenAdapterV2
import com.veltario.coreandroid.recycler.screensconstructor.element.SquareBoxPhotoElement
import com.veltario.coreandroid.sheets.selector.items.SheetSelectorParamsItem
import com.veltario.coreandroid.sheets.showSingleCellSelectSheet
import com.veltario.glide.VeltarioGlide
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.image.square.SquareBoxView
import com.veltario.uikit.topbar.TopBarItem

class AdvertUploadedPhotosFragment : BaseMvpDialogFragment(),
    AdvertUploadedPhotosView, SaveImageListener {

    /**
     * Moxy fills this through the generated binder, which gets the instance from providePresenter.
     */
    @InjectPresenter
    lateinit var presenter: AdvertUploadedPhotosPresenter

    /**
     * Resolves the presenter from the fragment's scope instead of constructing it, so its
     * dependencies come from that scope.
     */
    @ProvidePresenter
    fun providePresenter(): AdvertUploadedPhotosPresenter =
        scope.getInstance(AdvertUploadedPhotosPresenter::class.java)

    /**
     * Built from requireView(), so the first access must come after onCreateView has returned a
     * view, because requireView() throws otherwise.
     */
    private val uploadedPhotosBinding: FragmentAdvertUploadedPhotosBinding by bind.stuff {
        FragmentAdvertUploadedPhotosBinding.bind(requireView())
    }

    /**
     * The presenter is the listener for the square photo cells, so taps on cells reach it without
     * passing through the fragment.
     */
    private val photosAdapter: ScreenAdapterV2 by bind.stuff {
        ScreenAdapterV2(squareBoxPhotoListener = presenter)
    }

    /**
     * display() is given one of these three views, depending on whether data, a download or
     * nothing is being shown.
     */
    private val viewSwitcher: ViewSwitcher by bind.stuff {
        ViewSwitcher(uploadedPhotosBinding.uploadsContainer,
            uploadedPhotosBinding.progress,
            uploadedPhotosBinding.placeholder)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = createStylizedDialog()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_advert_uploaded_photos, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are wired only here, once the view exists, because every binding access goes
        // through requireView().
        uploadedPhotosBinding.apply {
            selectPhotosView.setOnButtonClickListener { presenter.onActionsClick() }
            configureTopBar()
            configureRecycler()
        }
    }

    /**
     * The grid is brought back into view before the items are replaced, which also ends the
     * progress state that downloadPhoto set.
     */
    override fun setData(data: List<SquareBoxPhotoElement>) {
        viewSwitcher.display(uploadedPhotosBinding.uploadsContainer)
        photosAdapter.replaceItems(data, true, false)
    }

    override fun showMenu(options: List<PhotosMenuItem>) {
        // The when is an expression with no else branch, so it must cover every PhotosMenuItem
        // value; only DELETE uses the error colour, on both its text and its icon.
        val menu = options.map {
            when (it) {
                PhotosMenuItem.SELECT_ALL -> SheetSelectorParamsItem(
                    textRes = R.string.shared_select_all,
                    leftIcon = R.drawable.ic_add_task,
                    leftIconColor = ColorDesc.iconNormal,
                )
                PhotosMenuItem.CLEAR_ALL -> SheetSelectorParamsItem(
                    textRes = R.string.shared_clear_all,
                    leftIcon = R.drawable.ic_cleaning_services,
                    leftIconColor = ColorDesc.iconNormal,
                )
                PhotosMenuItem.DOWNLOAD -> SheetSelectorParamsItem(
                    textRes = R.string.shared_download,
                    leftIcon = R.drawable.ic_save_alt,
                    leftIconColor = ColorDesc.iconNormal,
                )
                PhotosMenuItem.DELETE -> SheetSelectorParamsItem(
                    textRes = R.string.shared_delete,
                    leftIcon = R.drawable.ic_delete,
                    textColor = ColorDesc.systemError,
                    leftIconColor = ColorDesc.systemError,
                )
            }
        }
        // The row the user picks goes straight to the presenter, which decides what to do; the
        // rows keep the order of options.
        showSingleCellSelectSheet(
            title = R.string.shared_select_action_common,
            menu
        ) {
            presenter.onMenuItemClick(it)
        }
    }

    /**
     * Leaves selection mode: it hides the selection panel, restores the plain title that
     * updateCount had replaced with a count, and puts the Select button back before it turns
     * selection off in the presenter.
     */
    override fun showSelectionButton() {
        uploadedPhotosBinding.selectPhotosView.setGone()
        uploadedPhotosBinding.topBar.apply {
            setTitle(R.string.shared_uploaded_photos)
            setItems(
                TopBarItem.TextButtonRes(R.string.shared_select)
                { this@AdvertUploadedPhotosFragment.presenter.onSelectClick() }
            )
        }
        presenter.toggleSelection(false)
    }

    /**
     * Enters selection mode; the title is not changed here, so it shows whatever updateCount sets
     * next.
     */
    override fun showCancelButton() {
        uploadedPhotosBinding.selectPhotosView.setVisible()
        uploadedPhotosBinding.topBar.apply {
            setItems(
                TopBarItem.TextButtonRes(R.string.shared_cancel)
                { this@AdvertUploadedPhotosFragment.presenter.onCancelClick() }
            )
        }
        presenter.toggleSelection(true)
    }

    /**
     * The count is formatted as text, so 3 appears as "3" in both the panel text and the top bar
     * title.
     */
    override fun updateCount(count: Int) {
        uploadedPhotosBinding.selectPhotosView.setText(
            resources.getString(R.string.estate_edit_photos_x_selected, "$count")
        )
        uploadedPhotosBinding.topBar.setTitle(
            resources.getString(R.string.shared_selected_item, "$count")
        )
    }

    /**
     * These three view callbacks only forward to the presenter, so a request the presenter makes
     * of the view ends as another presenter call.
     */
    override fun openPhoto(index: Int) {
        presenter.openPhoto(index)
    }

    override fun selectAll() {
        presenter.selectAll(true)
    }

    override fun clearAll() {
        presenter.selectAll(false)
    }

    /**
     * Shows progress, then for each URL derives a file name and either requests the media
     * permission or starts a Glide bitmap load, which DownloadPhotoTarget saves.
     */
    override fun downloadPhoto(photosUrls: List<String>) {
        viewSwitcher.display(uploadedPhotosBinding.progress)
        for (photoUrl in photosUrls) {
            val photoName = try {
                photoUrl.substring(photoUrl.lastIndexOf("/") + 1, photoUrl.lastIndexOf("."))
            } catch (e: Exception) {
                photoUrl.substring(photoUrl.lastIndexOf("/") + 1, photoUrl.length)
            }
            // The permission is checked for each URL; while it is missing, this URL is not loaded
            // and the system permission request is made instead.
            if (ContextCompat.checkSelfPermission(requireContext(), PLATFORM_MEDIA_PERMISSION)
                != PackageManager.PERMISSION_GRANTED
            ) {
                @Suppress("DEPRECATION")
                requestPermissions(
                    arrayOf(
                        PLATFORM_MEDIA_PERMISSION
                    ),
                    515
                )
            } else {
                with(requireContext()) {
                    VeltarioGlide.with(this)
                        .asBitmap()
                        .load(photoUrl)
                        .into(DownloadPhotoTarget(this, photoName, this@AdvertUploadedPhotosFragment))
                }
            }
            // Glide loads run asynchronously, so the grid returns as soon as the last request is
            // issued, before the saves finish.
            if (photoUrl == photosUrls.last())
                viewSwitcher.display(uploadedPhotosBinding.uploadsContainer)
        }
    }

    override fun onErrorSavingImage(exception: Exception) {
        // stub
    }

    /**
     * The save can finish after the dialog is closed; with no view left, nothing is shown.
     */
    override fun onImageSaved() {
        view?.let { presenter.showSnackBar(it, R.string.shared_photo_image_saved) }
    }

    /**
     * DownloadPhotoTarget calls this when a load fails; it uses the same view check as
     * onImageSaved.
     */
    fun showSnackBar(@StringRes string: Int) {
        view?.let { presenter.showSnackBar(it, string) }
    }

    /**
     * Sets up the starting non-selection state; the Select item here is the same one that
     * showSelectionButton restores.
     */
    private fun configureTopBar() {
        uploadedPhotosBinding.topBar.apply {
            setOnNavigationClickListener { presenter.onCloseClick() }
            setItems(
                TopBarItem.TextButtonRes(R.string.shared_select)
                { this@AdvertUploadedPhotosFragment.presenter.onSelectClick() }
            )
        }
    }

    /**
     * Lays out four columns per row and adds the item decoration that
     * SquareBoxView.getItemGridDecoration supplies for the context.
     */
    private fun configureRecycler() {
        uploadedPhotosBinding.uploadsContainer.apply {
            layoutManager = GridLayoutManager(
                requireContext(),
                4
            )
            adapter = photosAdapter
            addItemDecoration(SquareBoxView.getItemGridDecoration(context))
        }
    }

    companion object {
        /**
         * Creates the fragment without an arguments bundle.
         */
        fun newInstance() = AdvertUploadedPhotosFragment()
    }
}
