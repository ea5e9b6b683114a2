/*
 * Hosts a full-screen dialog where the user picks a document type, attaches images or files,
 * writes an optional comment and sends them, with every user action forwarded to
 * DocumentsUploadPresenter. The presenter calls back through DocumentsUploadView to open pickers,
 * show dialogs and swap the attachment list. Ticket id, online-mortgage flag and borrower id come
 * from fragment arguments and are bound into the Toothpick scope, from which the presenter is then
 * resolved. The photo grid and the empty-state add block take turns: with attachments the grid
 * shows a tap-to-add footer, and without them the standalone add block is shown.
 */
package com.veltario.client.features.mortgageticket.documentsupload

import android.Manifest
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.documentfile.provider.DocumentFile
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.data.ticket.documents.LoadedDocumentUi
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.recycler.adapter.WrapperAdapter
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.di.BorrowerQuestionnaireId
import com.veltario.client.di.IsMortgageOnline
import com.veltario.client.di.TicketId
import com.veltario.client.features.mortgageticket.components.documents.GroupDocumentsAdaper
import com.veltario.coreandroid.dialogs.alertdialog.CustomAlertDialogBuilder
import com.veltario.coreandroid.file.sizeKb
import com.veltario.coreandroid.mediapicker.MediaPickerFragment
import com.veltario.coreandroid.mediapicker.MediaPickerType
import com.veltario.coreandroid.mediapicker.requestPhotoWithPermissions
import com.veltario.coreandroid.permissions.PLATFORM_MEDIA_PERMISSION
import com.veltario.coreandroid.permissions.PermissionOptions
import com.veltario.uikit.TextInputLayout
import com.veltario.uikit.TwoLineView
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.recycler.decoration.SpacingItemGridDecoration
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import toothpick.config.Module

class DocumentsUploadFragment : BaseMvpDialogFragment(), DocumentsUploadView {

    private val toolbar: Toolbar by bind(R.id.toolbar)
    private val typeRow: TwoLineView by bind(R.id.type_row)
    private val sendButton: MaterialButton by bind(R.id.send_button)
    private val commentText: TextInputEditText by bind(R.id.comment_input_edit_text)
    private val commentInputLayout: TextInputLayout by bind(R.id.comment_input_layout)

    /**
     * Lazily built once; the adapter gets the presenter so item actions such as removal reach it,
     * and the wrapper around it lets a footer view be attached after the items.
     */
    private val adapter by bind.stuff { GroupDocumentsAdaper(presenter, true) }
    private val photoRecycler: RecyclerView by bind(R.id.photo_recycler)

    private val container: LinearLayout by bind(R.id.holder_add_photo)
    private val wrapperAdapter by bind.stuff { WrapperAdapter(adapter) }

    private var addPhotoDialog: AlertDialog? = null

    /**
     * Called after an attachment is removed. With items left only the list is refreshed; when it
     * becomes empty the grid drops its footer, the standalone add block reappears and the rounded
     * background returns, reversing what initListPhoto does.
     */
    override fun removeItem(list: MutableList<LoadedDocumentUi>) {
        if (list.isNotEmpty()) {
            adapter.replaceItems(list, true, true, true)
        } else {
            adapter.replaceItems(list)
            wrapperAdapter.removeFooter(footer)
            container.setGone(false)
            photoRecycler.background = AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.shape_bg_round8
            )
        }
    }

    /**
     * Inflated with no parent, so its layout params are set here: full width, a fixed height and a
     * bottom margin. Created once and reused each time it is added to or removed from the wrapper
     * adapter.
     */
    private val footer by bind.stuff {
        val addFooter = View.inflate(requireContext(), R.layout.item_add_ticket_footer, null)

        val margin = addFooter.resources.getDimensionPixelSize(R.dimen.item_height_xxxxh)
        val layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, margin)
        layoutParams.setMargins(
            0,
            0,
            0,
            addFooter.resources.getDimensionPixelSize(R.dimen.spacing_m)
        )
        addFooter.layoutParams = layoutParams

        addFooter
    }

    /**
     * Read on first use and cast directly; a missing key throws NullPointerException. newInstance
     * always writes this key and the other two, so this only fails for instances made another way.
     */
    private val isMortgageOnline by lazy {
        (arguments?.get(Keys.IS_MORTGAGE_ONLINE)
            ?: throw NullPointerException(
                "No argument for key [${Keys.IS_MORTGAGE_ONLINE}] in ${javaClass.simpleName}"
            )) as Boolean
    }
    private val borrowerId by lazy {
        (arguments?.get(Keys.BORROWER_ID)
            ?: throw NullPointerException(
                "No argument for key [${Keys.BORROWER_ID}] in ${javaClass.simpleName}"
            )) as Long
    }

    @InjectPresenter
    lateinit var presenter: DocumentsUploadPresenter

    /**
     * Resolves the presenter from the Toothpick scope, so the modules installed by the injector
     * below must be in place before this runs.
     */
    @ProvidePresenter
    fun providePresenter() = scope.getInstance(DocumentsUploadPresenter::class.java)

    /**
     * The position of each label is the `which` index sent to the presenter: 0 is gallery, 1 is
     * camera, 2 is file. Reordering the list changes which action each tap triggers.
     */
    override fun showAddPhotoDialog() {
        val items = listOf(
            R.string.shared_load_from_gallery,
            R.string.shared_take_a_photo,
            R.string.shared_choose_file
        ).map {
            getString(it)
        }.toTypedArray()

        addPhotoDialog = CustomAlertDialogBuilder(requireContext())
            .setTitle(R.string.shared_documents)
            .setItems(
                items
            ) { _, which -> presenter.onItemAddPhotoDialogClick(which) }
            .create()
        // The reference is kept so onStop can dismiss the dialog.
        addPhotoDialog?.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setNavigationOnClickListener { presenter.onBackPress() }

        // In online-mortgage mode the type row is marked required and the comment field is hidden.
        if (isMortgageOnline) {
            typeRow.setRequired()
            commentInputLayout.setGone()
        }
        typeRow.setOnClickListener { presenter.onTypeClick() }

        photoRecycler.adapter = wrapperAdapter
        // The grid has three columns; the spacing decoration is given the same count so its gaps
        // line up with the columns.
        photoRecycler.layoutManager = GridLayoutManager(photoRecycler.context, 3)
        val spacing = photoRecycler.context.resources.getDimensionPixelSize(R.dimen.spacing_l)
        photoRecycler.addItemDecoration(
            SpacingItemGridDecoration(
                spacing,
                3
            )
        )
        photoRecycler.isNestedScrollingEnabled = false

        container.setOnClickListener { presenter.onAddPhotoClick() }
        // The empty-state block and the footer start the same add flow, so whichever one is
        // visible opens the source chooser.
        footer.setOnClickListener { presenter.onAddPhotoClick() }

        // The comment is read at click time and passed as plain text, even when its field is
        // hidden.
        sendButton.setOnClickListener { presenter.onSendClick(commentText.text.toString()) }
    }


    /**
     * Binds the ticket id, online flag and borrower id as PrimitiveWrapper instances, each under
     * its own qualifier annotation, so classes resolved from this scope can receive them by
     * qualifier.
     */
    override val injector: ToothpickInjector = ToothpickInjector {
        val ticketId = (this@DocumentsUploadFragment.arguments?.get(Keys.TICKET_ID)
            ?: throw NullPointerException(
                "No argument for key [${Keys.TICKET_ID}] in ${this@DocumentsUploadFragment.javaClass.simpleName}"
            )) as Long
        installModules(
            Module().apply {
                bind(PrimitiveWrapper::class.java)
                    .withName(TicketId::class.java)
                    .toInstance(PrimitiveWrapper(ticketId))
                bind(PrimitiveWrapper::class.java)
                    .withName(IsMortgageOnline::class.java)
                    .toInstance(PrimitiveWrapper(this@DocumentsUploadFragment.isMortgageOnline))
                bind(PrimitiveWrapper::class.java)
                    .withName(BorrowerQuestionnaireId::class.java)
                    .toInstance(PrimitiveWrapper(this@DocumentsUploadFragment.borrowerId))
            }
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses a custom theme and sends the system back press to the presenter rather than closing
        // the dialog, in the same way as the toolbar navigation button.
        return object : Dialog(requireContext(), R.style.ModalTheme) {
            override fun onBackPressed() = presenter.onBackPress()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_documents_upload, container, false)

    override fun onStop() {
        super.onStop()
        // Closes the source chooser so it does not stay on screen once the fragment is no longer
        // visible.
        addPhotoDialog?.dismiss()
    }

    override fun setSelectedDocumentType(typeName: String) {
        typeRow.text = typeName
    }

    /**
     * An empty list changes nothing here. Otherwise the footer is removed and added again so that
     * it ends up attached once after the items, the empty-state block is hidden and the grid loses
     * its placeholder background.
     */
    override fun initListPhoto(mutableList: MutableList<LoadedDocumentUi>) {
        if (mutableList.isNotEmpty()) {
            wrapperAdapter.removeFooter(footer)
            wrapperAdapter.addFooter(footer)
            container.setGone(true)
            photoRecycler.background = null
            adapter.replaceItems(mutableList)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Only media permission is needed. If it is denied, the presenter shows an explanation dialog
     * whose callback retries this request through the presenter; chosen images go to
     * onNewPhotoFound.
     */
    override fun getPhotoFromGallery() {
        requestPhotoWithPermissions(
            permissions = arrayOf(PLATFORM_MEDIA_PERMISSION),
            options = PermissionOptions(
                onPermissionDenied = {
                    presenter.showDialog(
                        messageRes = R.string.system_need_storage_permissions,
                        callback = presenter::getPhotoFromGallery
                    )
                }),
            MediaPickerType.MultipleImageFromGallery,
            object : MediaPickerFragment.MediaPickerCallback() {
                override fun onReceived(photos: List<DocumentFile>) {
                    presenter.onNewPhotoFound(photos)
                }
            })
    }

    /**
     * Taking a photo needs both media and camera permission, and a denial of either leads to the
     * retry dialog.
     */
    override fun getPhotoFromCamera() {
        requestPhotoWithPermissions(
            permissions = arrayOf(
                PLATFORM_MEDIA_PERMISSION,
                Manifest.permission.CAMERA
            ),
            options = PermissionOptions(
                onPermissionDenied = {
                    presenter.showDialog(
                        messageRes = R.string.system_need_camera_and_storage_permissions,
                        callback = presenter::getPhotoFromCamera
                    )
                }),
            MediaPickerType.TakePhoto,
            object : MediaPickerFragment.MediaPickerCallback() {
                override fun onReceived(photos: List<DocumentFile>) {
                    presenter.onNewPhotoFound(photos)
                }
            })
    }

    /**
     * Accepts any MIME type. A denial retries by calling this method directly instead of going
     * through the presenter.
     */
    override fun getDocument() {
        requestPhotoWithPermissions(
            permissions = arrayOf(
                PLATFORM_MEDIA_PERMISSION,
            ),
            options = PermissionOptions(
                onPermissionDenied = {
                    presenter.showDialog(
                        messageRes = R.string.system_need_storage_permissions,
                        callback = ::getDocument
                    )
                }),
            MediaPickerType.PickSpecificDocument("*/*"),
            object : MediaPickerFragment.MediaPickerCallback() {
                override fun onReceived(photos: List<DocumentFile>) {
                    // Largest accepted document size, in kilobytes
                    val kb = 7960L
                    // One file over the limit rejects the whole selection: files of 500 KB and
                    // 8000 KB show the size dialog and neither is passed on.
                    for (photo in photos) {
                        if (photo.sizeKb() > kb) {
                            presenter.showIncorrectFileSizeDialog()
                            return
                        }
                    }
                    presenter.onNewPhotoFound(photos)
                }
            })
    }

    /**
     * Values for newInstance. When not given, the online flag defaults to false and the borrower
     * id to 0.
     */
    class Arguments(
        val ticketId: Long,
        val isMortgageOnline: Boolean = false,
        val borrowerId: Long = 0L
    )

    companion object {

        /**
         * Bundle keys shared by newInstance, the lazy argument readers and the injector.
         */
        internal object Keys {
            const val TICKET_ID = "TICKET_ID"
            const val IS_MORTGAGE_ONLINE = "IS_MORTGAGE_ONLINE"
            const val BORROWER_ID = "BORROWER_ID"
        }

        /**
         * Always writes all three keys, so the readers above find each of them.
         */
        fun newInstance(args: Arguments) = DocumentsUploadFragment().apply {
            arguments = Bundle().apply {
                putLong(Keys.TICKET_ID, args.ticketId)
                putBoolean(Keys.IS_MORTGAGE_ONLINE, args.isMortgageOnline)
                putLong(Keys.BORROWER_ID, args.borrowerId)
            }
        }
    }

}
