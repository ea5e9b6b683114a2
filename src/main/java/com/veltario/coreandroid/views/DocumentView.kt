/*
 * Frame layout that shows a document as either a photo or a downloaded PDF, with an info panel and
 * a page counter. It acts as the download listener: onSuccess builds a pager adapter from the file
 * name in the URL, attaches the pager and sets the counter, and onFailure passes control to a
 * callback the host registers. Hosts set the click, error and info-background callbacks or colours
 * through the public setters.
 */
package com.veltario.coreandroid.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.core.stuffs.android.view.addOnPageSelectedListener
import com.veltario.coreandroid.R
import com.veltario.coreandroid.pdf.ExtraPDFPagerAdapter
import com.veltario.uikit.ProgressBar
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.extensions.isVisible
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.github.chrisbanes.photoview.PhotoView
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import es.voghdev.pdfviewpager.library.remote.DownloadFile
import es.voghdev.pdfviewpager.library.util.FileUtil
import timber.log.Timber

class DocumentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DownloadFile.Listener {
    val infoContainer: FrameLayout
    private lateinit var photoView: PhotoView
    private lateinit var pdfLayout: LinearLayout
    private lateinit var pagesCount: CounterView
    private lateinit var photoInfo: LinearLayout
    private lateinit var progress: ProgressBar
    private lateinit var documentNameText: TextView
    private lateinit var documentCommentText: TextView

    private var remotePDFViewPager: StableRemotePDFViewPager? = null
    private var adapter: PDFPagerAdapter? = null
    private lateinit var viewSwitcher: ViewSwitcher
    /**
     * Defaults to a no-op, so onFailure can run before any listener is registered.
     */
    private var documentDownloadErrorListener: () -> Unit = {}

    init {
        inflate(context, R.layout.view_document, this)
        photoView = findViewById(R.id.photo_view)
        pdfLayout = findViewById(R.id.pdf_layout)
        pagesCount = findViewById(R.id.pages_count)
        photoInfo = findViewById(R.id.photo_info_container)
        progress = findViewById(R.id.progress)
        documentNameText = findViewById(R.id.document_name_text)
        documentCommentText = findViewById(R.id.document_comment_text)
        infoContainer = findViewById(R.id.documentInfoContainer)
        viewSwitcher = ViewSwitcher(arrayOf(photoView, pdfLayout))
    }

    fun setInfoBackgroundColor(@ColorRes color: Int) {
        infoContainer.setBackgroundColor(ContextCompat.getColor(context, color))
    }

    /**
     * Download progress is ignored; the progress bar stays until onSuccess hides it.
     */
    override fun onProgressUpdate(current: Int, total: Int) = Unit

    override fun onSuccess(url: String?, destinationPath: String?) {
        hideProgress()
        // The adapter gets only the file name taken from the URL, not destinationPath.
        val fileName = FileUtil.extractFileNameFromURL(url)
        adapter = ExtraPDFPagerAdapter(context, fileName) {}
        remotePDFViewPager?.adapter = adapter
        // The pager reports zero-based indices, while the counter is one-based: index 0 shows as
        // page 1.
        remotePDFViewPager?.addOnPageSelectedListener {
            pagesCount.current = it + 1
        }
        pdfLayout.addView(remotePDFViewPager)
        // Set before any page-selected event fires, so the counter starts on page 1.
        pagesCount.current = 1
        pagesCount.total = getPagesCount()
        setInfoVisibility(true)
    }

    /**
     * The progress bar is left as it is here; only the callback runs and the error is logged.
     */
    override fun onFailure(e: java.lang.Exception?) {
        documentDownloadErrorListener.invoke()
        Timber.e(e)
    }

    /**
     * Returns 0 when no adapter has been built yet.
     */
    private fun getPagesCount(): Int = adapter?.count ?: 0

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Closes the PDF adapter once the view leaves the window.
        adapter?.close()
    }

    fun setOnDocumentClickListener(listener: () -> Unit) {
        // Only the photo view gets the click; the PDF pager does not.
        photoView.setOnClickListener { listener.invoke() }
    }

    /**
     * True or false forces the info panel's state, while null toggles it. The method returns the
     * resulting state, so a visible panel with null becomes hidden and returns false.
     */
    fun setInfoVisibility(isVisible: Boolean?): Boolean {
        if (isVisible != null) {
            photoInfo.setVisible(isVisible)
        } else {
            photoInfo.setVisible(!photoInfo.isVisible())
        }
        return photoInfo.isVisible()
    }

    fun setDocumentDownloadErrorListener(listener: () -> Unit) {
        documentDownloadErrorListener = listener
    }

    fun hideProgress() = progress.setGone()

    fun setInfoBackground(@DrawableRes background: Int) {
        infoContainer.setBackgroundResource(background)
    }

}
