/*
 * Shows a single document full screen in a dialog, either as a PDF pager or as an image loaded
 * through Glide, and lets the user save it. A subclass supplies the document, presenter, menus and
 * title text, then calls loadFile, showLoader or showError. loadFile sends the document down the
 * PDF path or the photo path, and both paths end in onContentShowed, which reveals the info panel
 * and the save menu. Screens change through a ViewSwitcher built over the loader, photo, PDF
 * layout and placeholder. Flick gestures fade the backdrop and dismiss the dialog, and taps on the
 * content hide or show the controls.
 */
package com.veltario.coreandroid.documentdetail.base

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.talmetec.AnalyticsInteractor
import com.talmetec.BaseAnalyticEvent
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.core.stuffs.android.fragment.downloadMedia
import com.core.stuffs.android.view.addOnPageSelectedListener
import com.core.stuffs.gallery.SaveImageListener
import com.core.stuffs.gallery.saveImage
import com.core.stuffs.window.setTranslucentStatusBar
import com.core.stuffs.window.showStatusBar
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.coreandroid.R
import com.veltario.coreandroid.databinding.DialogDocumentDetailBinding
import com.veltario.coreandroid.documentdetail.DocumentDetailEvent
import com.veltario.coreandroid.documentdetail.DocumentUi
import com.veltario.coreandroid.documentdetail.EmptyMenu
import com.veltario.coreandroid.pdf.ExtraPDFPagerAdapter
import com.veltario.coreandroid.permissions.PLATFORM_MEDIA_PERMISSION
import com.veltario.coreandroid.permissions.PermissionOptions
import com.veltario.coreandroid.permissions.runWithPermissions
import com.veltario.coreandroid.statusbar.StatusBarController
import com.veltario.coreandroid.views.StableRemotePDFViewPager
import com.veltario.glide.VeltarioGlide
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.flickdismisslayout.ContentHeightProvider
import com.veltario.uikit.flickdismisslayout.FlickGestureListener
import com.veltario.uikit.placeholder.PlaceholderUi
import com.veltario.uikit.topbar.TopBarMenu
import es.voghdev.pdfviewpager.library.PDFViewPager
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import es.voghdev.pdfviewpager.library.remote.DownloadFile
import es.voghdev.pdfviewpager.library.util.FileUtil
import kotlin.math.abs
import kotlin.math.min

/**
 * Acts as the download listener for remote PDFs and as the save listener for images, so callbacks
 * from both kinds of work arrive on this fragment.
 */
abstract class BaseDocumentDetailFragment : BaseMvpDialogFragment(),
    DownloadFile.Listener, SaveImageListener {

    /**
     * Created in loadPdf for remote files, but attached to pdfLayout only in onSuccess, after the
     * file has been downloaded.
     */
    private var remotePDFViewPager: StableRemotePDFViewPager? = null
    private var localPDFViewPager: PDFViewPager? = null
    /**
     * Holds the current PDF adapter, whether local or remote. Its count feeds the title, and it is
     * closed in onDestroy. It stays null for images.
     */
    private var adapter: PDFPagerAdapter? = null
    /**
     * Starts true because the controls are visible when the dialog opens. Each tap flips it, and
     * the top bar, info panel and status bar follow the new value.
     */
    private var isControlVisibility = true
    /**
     * Reads the root view, so it must not be used before onCreateView has returned.
     */
    private val documentDetail by bind.stuff {
        DialogDocumentDetailBinding.bind(requireView())
    }
    /**
     * Built only when the document names an event. When it is null, saveDocument sends only the
     * generic download event.
     */
    private val downloadEvent: BaseAnalyticEvent? by lazy {
        document.downloadAnalyticEventName?.let { eventName -> object : BaseAnalyticEvent { override val eventName = eventName } }
    }
    /**
     * Sent only from onErrorSavingImage, so failures on the URL download path do not go through
     * it.
     */
    private val downloadErrorEvent: BaseAnalyticEvent? by lazy {
        document.downloadErrorAnalyticEventName?.let { eventName -> object : BaseAnalyticEvent { override val eventName = eventName } }
    }

    private val flickCallbacks by bind.stuff {
        FlickCallbacksImpl(this)
    }
    private val flickGestureListener by bind.stuff {
        FlickGestureListener(
            context = requireContext(),
            contentHeightProvider = contentHeightProvider,
            flickCallbacks = flickCallbacks
        )
    }
    /**
     * Both heights read the current content height, so the dismiss threshold and the animation
     * distance scale with the content on screen.
     */
    private val contentHeightProvider: ContentHeightProvider by bind.stuff {
        object : ContentHeightProvider {
            override val heightForDismissAnimation: Int
                get() = documentDetail.contentLayout.height

            override val heightForCalculatingDismissThreshold: Int
                get() = documentDetail.contentLayout.height
        }
    }
    private val viewSwitcher by bind.stuff {
        ViewSwitcher(
            arrayOf(
                documentDetail.loader,
                documentDetail.photoView,
                documentDetail.pdfLayout,
                documentDetail.placeholder
            )
        )
    }

    /**
     * pageNumber is the pager position. totalPagesCount is null until a PDF adapter exists, so
     * image documents always receive null.
     */
    abstract fun getTopBarTitle(pageNumber: Int, totalPagesCount: Int?): CharSequence

    abstract val basePresenter: BaseDocumentDetailPresenter

    abstract val document: DocumentUi
    abstract val topbarMenu: TopBarMenu
    abstract val topbarMenuPlaceholder: TopBarMenu

    /**
     * The dialog uses a translucent status bar, so the bar is padded down and made taller by the
     * status bar height. This assumes freshly inflated layout params: running it twice on the same
     * view would add the height twice.
     */
    private fun configureTopbar() {
        with(documentDetail.topBar) {
            setOnNavigationClickListener {
                basePresenter.onBackClick()
            }
            val topbarHeight = StatusBarController.height
            setPadding(paddingLeft, topbarHeight, paddingRight, paddingBottom)
            layoutParams.height += topbarHeight
        }
    }

    /**
     * The transparent window background lets changeBackgroundAlpha fade whatever sits behind the
     * document during a flick.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.DocumentDetailDialog).apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setTranslucentStatusBar(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_document_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(documentDetail) {
            super.onViewCreated(view, savedInstanceState)
            // Flick gestures reach FlickCallbacksImpl through this listener.
            documentDetail.flickDismissLayout.gestureListener = flickGestureListener
            with(placeholder) {
                setTitleStyle(R.style.Title2_White)
                setTextStyle(R.style.Subhead_White)
            }
        }
        configureTopbar()
    }

    /**
     * Closing the adapter releases the open PDF. Image documents have no adapter and skip this
     * step.
     */
    override fun onDestroy() {
        super.onDestroy()
        adapter?.close()
    }

    /**
     * Called when the remote pager's download has finished. The adapter opens the file by the name
     * taken from the URL, and page taps toggle the controls.
     */
    override fun onSuccess(url: String, filePath: String) {
        safeAction {
            viewSwitcher.display(documentDetail.pdfLayout)
            adapter = ExtraPDFPagerAdapter(requireContext(), FileUtil.extractFileNameFromURL(url)) {
                changeControlsVisibility()
            }
            remotePDFViewPager?.adapter = adapter
            remotePDFViewPager?.addOnPageSelectedListener { updateTitle(it) }
            documentDetail.pdfLayout.addView(remotePDFViewPager)
            onContentShowed()
            updateTitle()
        }
    }

    /**
     * Progress is not shown. The current view stays until success or failure.
     */
    override fun onProgressUpdate(progress: Int, total: Int) {
    }

    /**
     * A failed PDF download shows the generic display error, which has no retry button.
     */
    override fun onFailure(e: Exception) {
        safeAction {
            showError(false)
        }
    }

    /**
     * isAdded guards against the save finishing after the fragment has detached, when
     * requireContext would throw.
     */
    override fun onImageSaved() {
        if (isAdded) {
            Toast.makeText(requireContext(), R.string.tickets_document_saved, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Only a failure to save an image sends the document-specific error event.
     */
    override fun onErrorSavingImage(exception: Exception) {
        if (isAdded) {
            Toast.makeText(requireContext(), R.string.shared_document_error_save, Toast.LENGTH_LONG).show()
            downloadErrorEvent?.let { AnalyticsInteractor.sendEvent(it) }
        }
    }

    /**
     * Sends the generic download event on every call, even when neither branch below runs. Images
     * go through Glide and are saved to the gallery. Other types with a non-blank URL are
     * downloaded as files, and authToken is passed along. A document with neither gets only the
     * analytics.
     */
    protected fun saveDocument(authToken: String? = null) {
        AnalyticsInteractor.sendEvent(DocumentDetailEvent.TICKET_DOCS_DOWNLOAD_DOC)
        downloadEvent?.let { AnalyticsInteractor.sendEvent(it) }
        when {
            document.isDownloadable() -> downloadPhoto()
            document.url.isNotBlank() -> downloadAnyType(authToken = authToken)
        }
    }

    /**
     * Clears the menu so that no save action is offered for content that failed. Only network
     * errors get a retry button, and its clicks go to the presenter.
     */
    protected fun showError(
        isNetworkError: Boolean
    ) {
        documentDetail.topBar.setMenu(EmptyMenu())
        viewSwitcher.display(documentDetail.placeholder)
        documentDetail.documentInfoContainer.setGone()
        documentDetail.placeholder.fill(
            if (isNetworkError) {
                PlaceholderUi(
                    titleRes = R.string.shared_network_error,
                    textRes = R.string.errors_network,
                    centerButtonTextRes = R.string.shared_retry,
                    onCenterButtonClick = basePresenter::onStubErrorActionClick
                )
            } else {
                PlaceholderUi(
                    textRes = R.string.shared_failed_to_display_file
                )
            }
        )
    }

    /**
     * Displayable documents start loading, and taps on the photo toggle the controls. Other
     * documents show an "unavailable" placeholder with the placeholder menu and no info panel.
     */
    protected fun loadFile() {
        when {
            document.isDisplayable() -> {
                updateTitle()
                loadDocument()

                documentDetail.photoView.setOnClickListener { changeControlsVisibility() }
            }
            else -> {
                documentDetail.documentInfoContainer.setGone()
                documentDetail.topBar.setMenu(topbarMenuPlaceholder)
                documentDetail.placeholder.fill(
                    PlaceholderUi(
                        titleRes = R.string.shared_view_unavailable,
                        textRes = R.string.shared_view_unavailable_in_mobile
                    )
                )
                viewSwitcher.display(documentDetail.placeholder)
            }
        }
    }

    protected fun showLoader() {
        viewSwitcher.display(documentDetail.loader)
    }

    /**
     * Needs the media permission. If the user has denied it permanently, the presenter handles
     * that case.
     */
    protected fun downloadPhoto() {
        runWithPermissions(
            arrayOf(PLATFORM_MEDIA_PERMISSION),
            options = PermissionOptions({
                basePresenter.onPermissionAlwaysDenied()
            })
        ) {
            val context = requireContext()
            VeltarioGlide.with(context)
                .asBitmap()
                .load(document.url)
                .into(object : SimpleTarget<Bitmap>() {
                    // Example: "scan.v2.jpg" splits into three parts with lastIndex 2, so
                    // "scan.v2" is kept. "photo" is kept whole because maxOf forces at least one
                    // part. ".jpg" leaves an empty name, so the timestamp is used.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        // Saved under the document name without its last extension, or under a
                        // timestamp when that leaves nothing
                        val nameParts = (document.name ?: "").split(".")
                        val baseName = nameParts.subList(0, maxOf(1, nameParts.lastIndex)).joinToString(".")
                        saveImage(
                            context,
                            resource,
                            baseName.ifEmpty { System.currentTimeMillis().toString() },
                            this@BaseDocumentDetailFragment
                        )
                    }

                    // Shows only a toast; this path sends no analytics error event.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        if (isAdded) {
                            Toast.makeText(requireContext(), R.string.shared_document_error_save, Toast.LENGTH_LONG)
                                .show()
                        }
                    }
                })
        }
    }

    /**
     * URLs that do not start with "http" cannot be downloaded and only produce the error toast.
     */
    private fun downloadAnyType(authToken: String? = null) {
        runWithPermissions(
            arrayOf(PLATFORM_MEDIA_PERMISSION),
            options = PermissionOptions({
                basePresenter.onPermissionAlwaysDenied()
            })
        ) {
            if (isFullUrl(document.url)) {
                downloadMedia(document.url, document.getNameWithExtension(), authToken)
            } else {
                Toast.makeText(requireContext(), R.string.shared_document_error_save, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * movePercent is the flick offset as a fraction, with either sign. The top bar and info panel
     * fade three times faster than the background. At 0.2 they reach 1 - 0.6 = 0.4 while the
     * background alpha is (1 - 0.2) * 255 = 204. From about 0.34 the bar is fully transparent.
     */
    internal fun changeBackgroundAlpha(
        movePercent: Float
    ) {
        post {
            val topBarAlpha = 1 - min(1f, abs(3 * movePercent))
            val contentAlpha = ((1 - min(1f, abs(movePercent))) * 255).toInt()
            documentDetail.topBar.alpha = topBarAlpha
            documentDetail.documentInfoContainer.alpha = topBarAlpha
            // mutate keeps the alpha change on this view's drawable, so other drawables that share
            // its constant state are not changed.
            documentDetail.contentLayout.background?.mutate()?.alpha = contentAlpha
            documentDetail.placeholder.background?.mutate()?.alpha = contentAlpha
            requireView().background?.mutate()?.alpha = contentAlpha
        }
    }

    /**
     * The description line appears only when the description has text. The extension must equal
     * "pdf" exactly; any other value, including upper case, is loaded as an image.
     */
    private fun loadDocument() {
        documentDetail.documentInfo.decorateTextFirst {
            setText(document.name)
        }
        documentDetail.documentInfo.setTextSecondEnabled(!document.description.isNullOrBlank()) {
            setText(document.description ?: "")
            setTextAppearance(R.style.Tiny_SecondaryWhite)
        }
        if (document.extension == "pdf") {
            loadPdf(document.url, document.isLocal)
        } else {
            loadPhoto(document.url)
        }
    }

    /**
     * Called from taps on the photo and on PDF pages. The status bar follows the controls, so the
     * content fills the screen when they are hidden.
     */
    internal fun changeControlsVisibility() {
        safeAction {
            isControlVisibility = !isControlVisibility
            documentDetail.documentInfoContainer.setVisible(isControlVisibility)
            documentDetail.topBar.setVisible(isControlVisibility)
            dialog?.window?.showStatusBar(isControlVisibility)
        }
    }

    /**
     * Clears any previous pager first. Local files open at once. Remote files start a download
     * whose result arrives in onSuccess or onFailure, and the auth token is passed only when it is
     * present.
     */
    private fun loadPdf(url: String, isLocal: Boolean) {
        documentDetail.pdfLayout.removeAllViews()
        if (isLocal) {
            loadLocalDocument(url)
        } else if (!isLocal) {
            remotePDFViewPager = if (document.authToken != null) {
                StableRemotePDFViewPager(context, url, this, document.authToken)
            } else {
                StableRemotePDFViewPager(context, url, this)
            }
        }
    }

    private fun loadLocalDocument(url: String?) {
        localPDFViewPager = PDFViewPager(context, url)
        adapter = PDFPagerAdapter(context, url)
        localPDFViewPager?.adapter = adapter
        // The listener passes the selected page index to updateTitle.
        localPDFViewPager?.addOnPageSelectedListener(::updateTitle)
        documentDetail.pdfLayout.addView(localPDFViewPager)
        onContentShowed()
        updateTitle()
    }

    /**
     * Called with no argument right after a pager is attached, so the title starts on the first
     * page.
     */
    internal fun updateTitle(pageNumber: Int = 0) {
        with(documentDetail.topBar) {
            setTitle(getTopBarTitle(pageNumber, adapter?.count))
        }
    }

    /**
     * The loader and the image are both shown while Glide loads. Returning false from both
     * listener methods lets Glide continue its normal handling of the target.
     */
    private fun loadPhoto(downloadUrl: String) {
        viewSwitcher.displayViews(documentDetail.photoView, documentDetail.loader)
        VeltarioGlide.with(requireContext()).load(downloadUrl)
            .centerCrop()
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    safeAction {
                        showError(false)
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    safeAction {
                        viewSwitcher.display(documentDetail.photoView)
                        onContentShowed()
                    }
                    return false
                }
            })
            .apply(RequestOptions().centerInside())
            .into(documentDetail.photoView)
    }

    /**
     * The shared end of both loading paths. When isBtnSave is true, the placeholder menu is used;
     * otherwise the full menu is used.
     */
    internal fun onContentShowed() {
        documentDetail.documentInfoContainer.setVisible()
        documentDetail.topBar.setMenu(when {
            document.isBtnSave -> topbarMenuPlaceholder
            else -> topbarMenu
        })
    }

    /**
     * Checks only the prefix, so any string starting with "http" counts as full.
     */
    private fun isFullUrl(url: String): Boolean {
        return url.startsWith("http") || url.startsWith("https")
    }
}
