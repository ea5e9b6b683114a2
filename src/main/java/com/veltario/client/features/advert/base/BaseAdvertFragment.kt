/*
 * Hosts a form screen inside a stylized dialog: a recycler of screen elements is driven by an
 * abstract presenter, and subclasses supply that presenter along with the top bar and save button
 * setup. The presenter receives every adapter callback and pushes rebuilt element lists back
 * through setData or setDataWithBind. It also asks for selection sheets and photo or layout
 * pickers, whose results flow back to it, with analytics events sent along the way. The binding
 * and adapters are created lazily from the view, so they are only usable once onCreateView has
 * returned a view.
 */
package com.veltario.client.features.advert.base

import android.Manifest
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.documentfile.provider.DocumentFile
import androidx.recyclerview.widget.LinearLayoutManager
import com.talmetec.AnalyticsInteractor
import com.core.models.mnemonics.Mnemonic
import com.core.stuffs.recycler.adapter.WrapperAdapter
import com.core.stuffs.resources.ColorDesc
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.buisness.analytics.deal.DealAnalyticsEvent
import com.veltario.client.databinding.FragmentCreateAdvertBinding
import com.veltario.client.features.advert.create.CreateAdvertSheetTypes
import com.veltario.client.stuffs.android.fragments.tryToOpenUrl
import com.veltario.coreandroid.mediapicker.MediaPickerFragment
import com.veltario.coreandroid.mediapicker.MediaPickerType
import com.veltario.coreandroid.mediapicker.requestPhotoWithPermissions
import com.veltario.coreandroid.mvpdialog.createStylizedDialog
import com.veltario.coreandroid.permissions.PLATFORM_MEDIA_PERMISSION
import com.veltario.coreandroid.permissions.PermissionOptions
import com.veltario.coreandroid.recycler.screensconstructor.ScreenAdapterV2
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.coreandroid.sheets.selector.items.SheetSelectorParamsItem
import com.veltario.coreandroid.sheets.showMultiSelectOptionsSheet
import com.veltario.coreandroid.sheets.showSingleCellSelectSheet
import com.veltario.coreandroid.sheets.showSingleSelectOptionsSheet
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.extensions.hideSoftKeyboard
import com.veltario.uikit.extensions.setGone

abstract class BaseAdvertFragment : BaseMvpDialogFragment(), BaseAdvertView {

    abstract val presenter : BaseAdvertPresenter
    /**
     * Built from requireView(), so touching it before a view exists throws.
     */
    protected val createAdvertBinding by bind.stuff { FragmentCreateAdvertBinding.bind(requireView()) }
    /**
     * One instance is both set on the recycler and read in setData for the first visible row, so
     * the two must stay the same object.
     */
    private val layoutManager by bind.stuff { LinearLayoutManager(requireContext()) }
    /**
     * The presenter is passed as every listener, so it must implement all seven listener roles and
     * be available from the subclass when this adapter is first built.
     */
    private val createAdvertAdapter by bind.stuff {
        ScreenAdapterV2(
            textFieldListener = presenter,
            cellListener = presenter,
            segmentedListener = presenter,
            buttonListener = presenter,
            tintButtonListener = presenter,
            switcherListener = presenter,
            squareBoxPhotoSliderListener = presenter,
        )
    }
    /**
     * The recycler is given this wrapper, while new lists are still pushed into the inner
     * createAdvertAdapter.
     */
    private val wrapperAdapter by bind.stuff {
        WrapperAdapter(wrappedAdapter = createAdvertAdapter)
    }

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_create_advert, container, false)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = createStylizedDialog()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureTopBar()
        configureSaveButton()
        configureRecycler()
        // Focus is cleared and the keyboard hidden before onSaveClick, so the presenter acts only
        // after any focused text field has let go.
        createAdvertBinding.publishButton.setOnClickListener {
            requireView().clearFocus()
            requireView().hideSoftKeyboard()
            presenter.onSaveClick()
        }
    }

    abstract fun configureSaveButton()

    abstract fun configureTopBar()

    override fun changeButtonVisibility(btnState: Boolean) {
        // The flag goes straight to setGone, and no button state is kept here.
        createAdvertBinding.publishButton.setGone(btnState)
    }

    override fun setData(list: List<ScreenElement>, scrollPosition: ScreenElementKey?) {
        // Replaces the list without rebinding unchanged rows, unlike setDataWithBind, which
        // compares contents.
        createAdvertAdapter.replaceWithoutBind(list, async = true, animate = true)
        // A null key leaves the scroll where it is; otherwise the key becomes an adapter position,
        // with the first visible row as offset, and the recycler scrolls there smoothly.
        // findFirstVisibleItemPosition gives -1 when no row is shown.
        if (scrollPosition != null) {
            val scrollTo = createAdvertAdapter.getPositionForScroll(
                scrollPosition,
                offset = layoutManager.findFirstVisibleItemPosition(),
            )
            createAdvertBinding.recycler.smoothScrollToPosition(scrollTo)
        }
    }

    /**
     * Only the element key goes back with the chosen item, so the presenter finds the field by key
     * rather than by type.
     */
    override fun showSingleSelectorByType(
        type: CreateAdvertSheetTypes,
        key: ScreenElementKey,
        options: List<Mnemonic>,
        selectedItem: Mnemonic
    ) {
        showSingleSelectOptionsSheet(
            title = type.resId,
            options = options,
            selected = selectedItem,
        ) { item ->
            presenter.onSelectedValueByType(item, key)
        }
    }

    /**
     * Content comparison lets changed rows rebind even when their identity is unchanged.
     */
    override fun setDataWithBind(list: List<ScreenElement>) {
        createAdvertAdapter.replaceItems(list, compareContent = true, async = true)
    }

    private fun configureRecycler() {
        with(createAdvertBinding.recycler) {
            layoutManager = this@BaseAdvertFragment.layoutManager
            adapter = wrapperAdapter
            // Hides the keyboard once per touch gesture
            setOnTouchListener(object : View.OnTouchListener {
                // Holds per-gesture state across calls. Only ACTION_UP or ACTION_CANCEL resets it,
                // so a DOWN followed by many MOVEs calls hideSoftKeyboard once.
                private var handled = false
                override fun onTouch(v: View, event: MotionEvent) : Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN,
                        MotionEvent.ACTION_MOVE -> if(!handled) {
                            hideSoftKeyboard()
                            handled = true
                        }
                        MotionEvent.ACTION_UP,
                        MotionEvent.ACTION_CANCEL -> handled = false
                    }
                    // Returning false leaves the event unconsumed, so scrolling and item taps
                    // still work after the keyboard is hidden.
                    return false
                }
            })
        }
    }

    /**
     * Unlike the single selector, both the sheet type and the key go back with the chosen items.
     */
    override fun showMultiSelectorByType(
        type: CreateAdvertSheetTypes,
        key: ScreenElementKey,
        options: List<Mnemonic>,
        selectedItem: List<Mnemonic>
    ) {
        showMultiSelectOptionsSheet(
            title = type.resId,
            options = options,
            selected = selectedItem,
            onSuccess = { items ->
                presenter.onSelectedValuesByType(
                    type,
                    items,
                    key,
                )
            }
        )
    }

    /**
     * Index 0 sends the camera analytics event here, while index 1 gets its gallery event inside
     * onGetFromGallery, and any other index does nothing.
     */
    override fun showPhotoUploadSelector() {
        showSingleCellSelectSheet(
            title = R.string.shared_select_action_common,
            options = listOf(
                SheetSelectorParamsItem(
                    textRes = R.string.shared_take_a_new_photo,
                    leftIcon = R.drawable.ic_add_a_photo,
                    leftIconColor = ColorDesc.iconNormal,
                ),
                SheetSelectorParamsItem(
                    textRes = R.string.shared_load_from_gallery,
                    leftIcon = R.drawable.ic_photo,
                    leftIconColor = ColorDesc.iconNormal,
                ),
            ),
            onSuccess = { selectedIndex ->
                when (selectedIndex) {
                    0 -> {
                        AnalyticsInteractor.sendEvent(DealAnalyticsEvent.ADD_ADVERT_PHOTOS_CAMERA)
                        onGetFromCamera()
                    }
                    1 -> onGetFromGallery(isLayoutAdding = false)
                }
            },
        )
    }

    /**
     * The option order differs from the photo sheet: here index 0 is the gallery as a layout
     * (isLayoutAdding true) and index 1 asks the presenter for ready-made layouts.
     */
    override fun showLayoutUploadSelector() {
        showSingleCellSelectSheet(
            title = R.string.shared_select_action_common,
            options = listOf(
                SheetSelectorParamsItem(
                    textRes = R.string.shared_load_from_gallery,
                    leftIcon = R.drawable.ic_photo,
                    leftIconColor = ColorDesc.iconNormal,
                ),
                SheetSelectorParamsItem(
                    textRes = R.string.shared_choose_ready_made_layout,
                    leftIcon = R.drawable.ic_plan_floor,
                    leftIconColor = ColorDesc.iconNormal,
                ),
            ),
            onSuccess = { selectedIndex ->
                when (selectedIndex) {
                    0 -> onGetFromGallery(isLayoutAdding = true)
                    1 -> {
                        AnalyticsInteractor.sendEvent(DealAnalyticsEvent.ADD_ADVERT_PLAN_PICK)
                        presenter.getFromGenericLayouts()
                    }
                }
            },
        )
    }

    /**
     * Camera and media permissions are requested together, and camera photos always go to the
     * presenter with addToObject false.
     */
    override fun onGetFromCamera() {
        val manifestPermissions = arrayOf(Manifest.permission.CAMERA, PLATFORM_MEDIA_PERMISSION)
        // When a permission is permanently denied, the presenter shows a dialog whose callback
        // retries through presenter.getFromCamera instead of this method.
        val permissionOptions = PermissionOptions(
            onPermanentlyDenied = {
                presenter.showPhotoDialog(
                    title = R.string.system_need_camera_and_storage_permissions,
                    callback = presenter::getFromCamera,
                )
            }
        )
        requestPhotoWithPermissions(
            permissions = manifestPermissions,
            options = permissionOptions,
            type = MediaPickerType.TakePhoto,
            listener = object : MediaPickerFragment.MediaPickerCallback() {
                override fun onReceived(photos: List<DocumentFile>) {
                    presenter.onPhotosReceived(photos, addToObject = false)
                }
            }
        )
    }

    /**
     * isLayoutAdding picks both the analytics event and the picker mode, e.g. layout sheet index 0
     * gives true, so SingleImageFromGallery runs and photos arrive as onPhotosReceived(photos,
     * true).
     */
    override fun onGetFromGallery(isLayoutAdding: Boolean) {
        if (isLayoutAdding) {
            AnalyticsInteractor.sendEvent(DealAnalyticsEvent.ADD_ADVERT_PLAN_GALLERY)
        } else {
            AnalyticsInteractor.sendEvent(DealAnalyticsEvent.ADD_ADVERT_PHOTOS_GALLERY)
        }
        val manifestPermission = arrayOf(PLATFORM_MEDIA_PERMISSION)
        // The denied-permission dialog keeps the same isLayoutAdding flag for its retry through
        // the presenter.
        val permissionOptions = PermissionOptions(
            onPermanentlyDenied = {
                presenter.showPhotoDialog(
                    title = R.string.system_need_storage_permissions,
                    callback = { presenter.getFromGallery(isLayoutAdding) },
                )
            }
        )
        requestPhotoWithPermissions(
            permissions = manifestPermission,
            options = permissionOptions,
            type = if (isLayoutAdding) {
                MediaPickerType.SingleImageFromGallery
            } else {
                MediaPickerType.MultipleImageFromGallery
            },
            listener = object : MediaPickerFragment.MediaPickerCallback() {
                override fun onReceived(photos: List<DocumentFile>) {
                    presenter.onPhotosReceived(photos, isLayoutAdding)
                }

                // Read and type errors are overridden with empty bodies, so nothing reaches the
                // presenter for them.
                override fun onReadError() {}

                override fun onTypeError() {}
            },
        )
    }

    override fun showSnackBar(messageId: Int) {
        // The snackbar is shown by the presenter, anchored to this fragment's root view.
        presenter.showSnackBar(
            anchor = requireView(),
            messageRes = messageId,
        )
    }

    override fun hideKeyboard() {
        // Hides the keyboard through the recycler, which holds the focused text fields.
        createAdvertBinding.recycler.hideSoftKeyboard()
    }

    override fun clearFocus() {
        // Clears focus inside the recycler, leaving the rest of the dialog untouched.
        createAdvertBinding.recycler.clearFocus()
    }

    override fun tryOpenLink(link: String) {
        // The link is handed to the fragment's tryToOpenUrl extension as is.
        tryToOpenUrl(link)
    }

    override fun fillAlert(ui: AlertUi) {
        // Fills the alert view in the binding with the given AlertUi.
        createAdvertBinding.alert.fill(ui)
    }
}
