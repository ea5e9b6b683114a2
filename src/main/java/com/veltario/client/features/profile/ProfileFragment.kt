/*
 * Shows the signed-in user's profile and forwards every tap to ProfilePresenter, which calls back
 * through the ProfileView methods here. onViewCreated sets the listeners that do not depend on
 * data. Each showProfile call rebuilds the avatar, phone and password listeners, so they capture
 * the values of the latest ProfileUi. Picking an avatar goes from showAvatarDialog or the
 * presenter to onGetFromGallery, then to the media picker, and ends in presenter.updateAvatar.
 * Error dialogs are stored in fields so that onStop can dismiss them.
 */
package com.veltario.client.features.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.documentfile.provider.DocumentFile
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.date.convertBySDF
import com.core.stuffs.resources.ColorDesc
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentProfileBinding
import com.veltario.coreandroid.dialogs.alertdialog.CustomAlertDialogBuilder
import com.veltario.coreandroid.mediapicker.MediaPickerFragment
import com.veltario.coreandroid.mediapicker.MediaPickerType
import com.veltario.coreandroid.mediapicker.requestPhotoWithPermissions
import com.veltario.coreandroid.permissions.PermissionOptions
import com.veltario.coreandroid.permissions.PLATFORM_MEDIA_PERMISSION
import com.veltario.coreandroid.sheets.selector.items.SheetSelectorParamsItem
import com.veltario.coreandroid.sheets.showSingleCellSelectSheet
import com.veltario.glide.VeltarioImage
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellV2ItemPlace
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.cell.setSwitcherChecked
import com.veltario.uikit.cell.setSwitcherCheckedListener
import com.veltario.uikit.cell.setSwitcherState
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.help.AvatarParams
import com.veltario.uikit.switcher.SwitcherState
import com.veltario.uikit.switcher.toSwitcherState
import com.quararo.profile.client.data.ProfileUi
import java.util.Date

class ProfileFragment : BaseMvpFragment(R.layout.fragment_profile), ProfileView {
    companion object {
        fun newInstance() = ProfileFragment()
    }

    /**
     * FragmentProfileBinding.bind(requireView()) needs a view, so this must not be read before
     * onCreateView returns or after the view is destroyed, because requireView() throws
     * IllegalStateException then.
     */
    private val profileBinding by bind.stuff { FragmentProfileBinding.bind(requireView()) }

    @InjectPresenter
    lateinit var presenter: ProfilePresenter

    /**
     * Moxy calls this to create the presenter, which is taken from scope rather than constructed
     * here.
     */
    @ProvidePresenter
    fun providePresenter(): ProfilePresenter = scope.getInstance(ProfilePresenter::class.java)

    /**
     * Each field holds only the most recent dialog of its kind, and onStop dismisses it. A field
     * stays null until a dialog is shown, which is why every dismiss uses a safe call.
     */
    private var fileTypeDialogError: AlertDialog? = null
    private var fileUploadDialogError: AlertDialog? = null
    private var avatarDialog: AlertDialog? = null
    private var deleteAvatarDialog: AlertDialog? = null
    private var deleteAvatarDialogError: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(profileBinding) {
            signOutButton.setOnClickListener(object : View.OnClickListener {
                // The 2000 ms debounce state belongs to this listener alone. Because lastClickTime
                // starts at 0, the first tap passes once the device has been up for 2 s. For
                // example, a tap at 10000 ms is accepted, one at 11500 ms is dropped (1500 <
                // 2000), and one at 12000 ms is accepted.
                private var lastClickTime: Long = 0

                override fun onClick(v: View) {
                    // elapsedRealtime is monotonic, so changing the wall clock cannot block taps
                    // or let them through.
                    if (SystemClock.elapsedRealtime() - lastClickTime < 2000) return
                    lastClickTime = SystemClock.elapsedRealtime()
                    presenter.onShowSignOutDialog()
                }
            })

            topBar.setOnNavigationClickListener {
                presenter.onBackClick()
            }

            socialNetworks.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0

                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 2000) return
                    lastClickTime = SystemClock.elapsedRealtime()
                    presenter.onSocialNetworksClick()
                }
            })

            emailProfile.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0

                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 2000) return
                    lastClickTime = SystemClock.elapsedRealtime()
                    presenter.onChangeEmailClick()
                }
            })

            personalSpecialist.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0

                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 2000) return
                    lastClickTime = SystemClock.elapsedRealtime()
                    presenter.onPersonalSpecialistClick()
                }
            })

            // Only the right-hand button of the cell starts the name change, and unlike the other
            // cells it has no debounce.
            personalInformation.decorateItemButton(CellV2ItemPlace.RIGHT_FIRST) {
                setOnClickListener {
                    presenter.onChangeNameClick()
                }
            }

            // Only user toggles reach the presenter, so setSwitcherState in showProfile does not
            // send a new notification setting back.
            notificationsSwitcher.setSwitcherCheckedListener { newChecked, isUserChange ->
                if (isUserChange) presenter.onNotificationClick(newChecked)
            }
        }
    }

    /**
     * The avatar cell has two tap targets. The image box opens the viewer with the full image, and
     * a tap anywhere else in the cell goes through the debounced onAvatarClick, which decides
     * between editing and adding.
     */
    private fun configureAvatarProfile(image: VeltarioImage?) {
        with(profileBinding.avatarProfile) {
            setItemLeft(CellV2Item.ImageBox())
            decorateItemImageBox(CellV2ItemPlace.LEFT) {
                // The thumbnail asks for Size.NONE, while the viewer below gets Size.AUTO, so the
                // two may load different renditions of the same image.
                loadAvatar(AvatarParams.x40(image?.forSize(VeltarioImage.Size.NONE)))
                setOnClickListener {
                    // With no avatar, a tap on the image box does nothing. The cell's own listener
                    // still handles adding a photo.
                    if (image != null)
                        presenter.onOpenPhotoClick(0, mutableListOf(image.forSize(VeltarioImage.Size.AUTO)))
                }
            }
            decorateTextFirst {
                setText(
                    if (image == null) getString(R.string.shared_add_photo)
                    else getString(R.string.shared_edit_photo))
            }
            // This captures the image passed to this call. Each showProfile replaces the listener,
            // so onAvatarClick always gets the latest photo.
            setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0

                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 2000) return
                    lastClickTime = SystemClock.elapsedRealtime()
                    presenter.onAvatarClick(image)
                }
            })
        }
    }

    /**
     * The warning needs a number that is present and not confirmed. For a phone of null or "   "
     * no warning appears, while "+100" with wasConfirmed false shows it.
     */
    private fun configurePhoneProfile(phone: String?, wasConfirmed: Boolean) {
        showSelectionFields(
            view = profileBinding.phoneNumber,
            value = phone,
            showWarning = !phone.isNullOrBlank() && !wasConfirmed
        )
        // The listener is set again on every showProfile so that it captures the current phone,
        // which may be null when no number exists yet.
        profileBinding.phoneNumber.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 2000) return
                lastClickTime = SystemClock.elapsedRealtime()
                presenter.onChangePhoneNumberClick(phone)
            }
        })
    }

    /**
     * This can run many times for one view. Each call overwrites the per-profile listeners and
     * cell contents rather than adding to them.
     */
    override fun showProfile(profile: ProfileUi) {
        with(profileBinding) {
            configureAvatarProfile(profile.photoUrl)
            configurePhoneProfile(profile.phone, profile.phoneWasConfirmed)
            configurePersonalData(profile.fio.toString(), profile.birthday)
            // A null email skips the cell entirely, so it keeps its layout from the XML or from an
            // earlier call.
            profile.email?.let {
                showSelectionFields(
                    view = emailProfile,
                    value = it.value,
                    showWarning = !profile.emailWasConfirmed
                )
            }
            profile.notify?.let {
                // setSwitcherState marks the change as not by the user, which keeps this programmatic
                // update from reaching presenter.onNotificationClick. A null notify leaves the switcher as it was.
                notificationsSwitcher.setSwitcherState(SwitcherState.toSwitcherState(it), animated = false)
            }
            // passwordHasSet is captured now, so the presenter gets the value from this profile
            // and not a later one.
            passwordProfile.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0

                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 2000) return
                    lastClickTime = SystemClock.elapsedRealtime()
                    presenter.onPasswordClick(profile.passwordHasSet)
                }
            })
        }
    }

    override fun hideNotificationSwitcher() {
        profileBinding.notificationsSwitcher.setGone()
    }

    /**
     * A null birthday leaves birthDateProfile untouched. Otherwise the cell is made visible and
     * shows the date formatted with the pattern dd.MM.yyyy.
     */
    private fun configurePersonalData(fio: String, birthday: Date?) {
        with(profileBinding) {
            fioProfile.setText(getString(R.string.shared_fio), fio)

            birthday?.let {
                birthDateProfile.setVisible()
                birthDateProfile.setText(
                    getString(R.string.profile_birth_date),
                    birthday.convertBySDF(
                        "dd.MM.yyyy"
                    )
                )
            }
        }
    }

    /**
     * The warning is only ever added. With showWarning false, the right-hand item of the cell is
     * not changed.
     */
    private fun showSelectionFields(
        view: CellViewV2,
        value: String?,
        showWarning: Boolean = false
    ) {
        // The value is set first, so the cell has its one-line or two-line shape before the Meta
        // item is placed in the right slot.
        view.transform(value)
        if (showWarning) {
            view.setItemRightFirst(
                CellV2Item.Meta(
                    view.resources.getString(R.string.profile_not_confirmed),
                    R.style.Tiny_Error
                )
            )
        }
    }

    /**
     * A null value gives a single Subhead line with no vertical spacing. A non-null value turns
     * the first text into a small secondary label above a one-line Subhead value. An empty string
     * counts as a value, not as null.
     */
    private fun CellViewV2.transform(value: String?) {
        if (value == null) {
            decorateTextFirst { setTextAppearance(R.style.Subhead) }
            setTextSecondEnabled(false)
            setTextsVerticalMargin(R.dimen.spacing_empty)
        } else {
            decorateTextFirst { setTextAppearance(R.style.Tiny_Secondary) }
            setTextSecondEnabled(true) {
                setTextAppearance(R.style.Subhead)
                setMaxLines(1)
                setText(value)
            }
            setTextSecondTopMargin(R.dimen.spacing_xl)
            setTextsVerticalMargin(R.dimen.offset_13)
        }
    }

    /**
     * With no photo there is nothing to delete, so the gallery opens at once. Otherwise a sheet
     * offers two options.
     */
    override fun showAvatarDialog(photoUrl: VeltarioImage?) {
        if (photoUrl == null) {
            presenter.getFromGallery()
        } else {
            showSingleCellSelectSheet(
                R.string.shared_edit_photo,
                listOf(
                    SheetSelectorParamsItem(
                        textRes = R.string.shared_upload_new_photo,
                        leftIcon = R.drawable.ic_image,
                        leftIconColor = ColorDesc.iconNormal
                    ),
                    SheetSelectorParamsItem(
                        textRes = R.string.shared_delete,
                        leftIcon = R.drawable.ic_delete,
                        textColor = ColorDesc.systemError,
                        leftIconColor = ColorDesc.systemError
                    )
                )
            ) {
                // The indices follow the order of the list above, so 0 means upload and 1 means
                // delete. Reordering the items means changing these branches as well.
                when (it) {
                    0 -> presenter.getFromGallery()
                    1 -> presenter.onDeleteAvatarClick()
                }
            }
        }
    }

    override fun fillAlert(alertUi: AlertUi) {
        post {
            profileBinding.alert.fill(alertUi)
        }
    }

    override fun returnToOldVersion(oldVersion: Boolean) {
        profileBinding.notificationsSwitcher.setSwitcherChecked(oldVersion)
    }

    /**
     * The view does not build the sign-out dialog itself; it hands opening it back to the
     * presenter.
     */
    override fun showSignOutDialog() {
        presenter.openAlertDialogFragment()
    }

    /**
     * Reassigning the field means only the last dialog shown is dismissed in onStop.
     */
    fun showFileTypeError() {
        fileTypeDialogError = CustomAlertDialogBuilder(requireContext())
            .setTitle(R.string.shared_error)
            .setMessage(R.string.profile_document_invalid_type)
            .setPositiveButton(R.string.shared_ok) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun showPhotoReadError() {
        fileUploadDialogError = CustomAlertDialogBuilder(requireContext())
            .setTitle(R.string.shared_error)
            .setMessage(R.string.profile_file_upload_error)
            .setPositiveButton(R.string.shared_ok) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * When permission is permanently denied, the presenter shows a message dialog whose action
     * calls getFromGallery again, which restarts this request.
     */
    override fun onGetFromGallery() {
        requestPhotoWithPermissions(
            permissions = arrayOf(PLATFORM_MEDIA_PERMISSION),
            options = PermissionOptions(
                onPermanentlyDenied = {
                    presenter.showDialog(messageRes = R.string.system_need_storage_permissions) {
                        // The retry runs the whole permission and picker flow again.
                        presenter.getFromGallery()
                    }
                }
            ),
            type = MediaPickerType.SingleImageFromGallery,
            listener = object : MediaPickerFragment.MediaPickerCallback() {
                override fun onTypeError() {
                    showFileTypeError()
                }

                override fun onReadError() {
                    showPhotoReadError()
                }

                override fun onReceived(photos: List<DocumentFile>) {
                    // first() throws NoSuchElementException on an empty list, so this relies on
                    // the picker passing at least one file. If it passes several, only the first
                    // is uploaded.
                    presenter.updateAvatar(photos.first())
                }
            }
        )
    }

    /**
     * Dismissing here keeps open dialogs from outliving the visible fragment. Any dialog that was
     * never shown is skipped because its field is still null.
     */
    override fun onStop() {
        super.onStop()
        deleteAvatarDialog?.dismiss()
        deleteAvatarDialogError?.dismiss()
        avatarDialog?.dismiss()
        fileTypeDialogError?.dismiss()
        fileUploadDialogError?.dismiss()
    }

    /**
     * Empty gives a null value, so the cell collapses to its single-line form. Exist shows the
     * specialist's fio on the second line. No warning is ever shown for this cell.
     */
    override fun setPersonalSpecialist(specialistState: SpecialistState) {
        showSelectionFields(
            view = profileBinding.personalSpecialist,
            value = when (specialistState) {
                is SpecialistState.Empty -> null
                is SpecialistState.Exist -> specialistState.specialistUi.fio
            }
        )
    }

    /**
     * ACTION_APPLICATION_DETAILS_SETTINGS expects a package: Uri, and here the package name is
     * written out rather than read from the context.
     */
    override fun openAppSettings() {
        startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:com.veltario.client")
            )
        )
    }
}
