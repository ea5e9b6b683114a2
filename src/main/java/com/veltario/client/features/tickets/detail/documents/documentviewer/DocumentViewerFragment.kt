/*
 * Shows a single document in a full-screen viewer with save and delete actions in the top bar. The
 * document comes from the fragment arguments set by newInstance. The screen logic lives in the
 * base detail fragment, which reaches the injected presenter through basePresenter. The presenter
 * drives the screen through the view methods at the end, each of which calls a base-class loader,
 * error, file or download routine.
 */
package com.veltario.client.features.tickets.detail.documents.documentviewer

import android.os.Bundle
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.veltario.coreandroid.documentdetail.DocumentDetailMenu
import com.veltario.coreandroid.documentdetail.DocumentUi
import com.veltario.coreandroid.documentdetail.base.BaseDocumentDetailFragment
import com.veltario.coreandroid.documentdetail.base.BaseDocumentDetailPresenter
import com.veltario.uikit.topbar.TopBarMenu

class DocumentViewerFragment : BaseDocumentDetailFragment(), DocumentViewerView {

    /**
     * Read lazily from the arguments; if the key is missing it throws, naming the key and this
     * class, and any other value type fails the cast.
     */
    override val document: DocumentUi by lazy {
        (arguments?.get(ARG_DOCUMENT)
                ?: throw NullPointerException("No argument for key [$ARG_DOCUMENT] in ${javaClass.simpleName}")) as DocumentUi
    }

    /**
     * Lazy, so the presenter is read on first use, after Moxy has injected it.
     */
    override val basePresenter: BaseDocumentDetailPresenter by lazy { presenter }

    @InjectPresenter
    lateinit var presenter: DocumentViewerPresenter

    /**
     * Moxy calls this to build the presenter, which is resolved from the fragment's scope with all
     * its dependencies.
     */
    @ProvidePresenter
    fun providePresenter(): DocumentViewerPresenter = scope.getInstance(DocumentViewerPresenter::class.java)

    /**
     * A new menu is built on every read; the delete action passes the document's deletable info,
     * which the presenter ignores when it is null.
     */
    override val topbarMenu: TopBarMenu get() {
        return DocumentDetailMenu(
                document.isDeletable(), { presenter.saveDocument() }, { presenter.onDeleteClick(document.deletableInfo) }
        )
    }

    override val topbarMenuPlaceholder: TopBarMenu get() {
        return DocumentDetailMenu(
                document.isDeletable(), { presenter.saveDocument() }, { presenter.onDeleteClick(document.deletableInfo) }
        )
    }

    /**
     * Zero-based index to a one-based counter: currentIndex 0 with total 5 gives "1 / 5"; a null
     * total gives an empty title.
     */
    override fun getTopBarTitle(currentIndex: Int, total: Int?): CharSequence {
        return total?.let { "${currentIndex + 1} / $total" } ?: ""
    }

    override fun runDownload() {
        saveDocument()
    }

    override fun showErrorDocument(isShow: Boolean) {
        showError(isShow)
    }

    override fun loadFileViewer() {
        loadFile()
    }

    override fun showLoaderDocument() {
        showLoader()
    }

    companion object {
        private const val ARG_DOCUMENT = "DOCUMENT"

        /**
         * The document is stored as a Parcelable under the private key, so the lazy document
         * property can read it back after the fragment is recreated.
         */
        fun newInstance(document: DocumentUi) = DocumentViewerFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_DOCUMENT, document)
            }
        }
    }
}
