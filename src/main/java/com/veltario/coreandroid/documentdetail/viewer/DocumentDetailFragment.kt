/*
 * Shows one document in a viewer screen built on the base detail fragment. The document is put
 * into the arguments by newInstance and read back lazily. The presenter comes from the DI scope.
 * The presenter's view commands (loader, error, file load, download) are forwarded to the matching
 * base-class methods. The top bar menu is rebuilt on every read and wires its save and delete
 * actions to the presenter.
 */
package com.veltario.coreandroid.documentdetail.viewer

import android.os.Bundle
import com.veltario.coreandroid.documentdetail.DocumentDetailMenu
import com.veltario.coreandroid.documentdetail.DocumentUi
import com.veltario.coreandroid.documentdetail.base.BaseDocumentDetailFragment
import com.veltario.coreandroid.documentdetail.base.BaseDocumentDetailPresenter
import com.veltario.uikit.topbar.TopBarMenu
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

/**
 * Экран просмотра документа
 */
class DocumentDetailFragment : BaseDocumentDetailFragment(), DocumentDetailView {

    @InjectPresenter
    lateinit var presenter: DocumentDetailPresenter

    override val document: DocumentUi by lazy {
        // The fragment must be created through newInstance. If the "DOCUMENT" argument is missing,
        // the non-null cast throws on first access.
        arguments?.getParcelable<DocumentUi>("DOCUMENT") as DocumentUi
    }

    /**
     * Lazy, so the lateinit presenter is read only on first use, after injection has set it.
     */
    override val basePresenter: BaseDocumentDetailPresenter by lazy { presenter }

    @ProvidePresenter
    fun providePresenter(): DocumentDetailPresenter {
        return scope.getInstance(DocumentDetailPresenter::class.java)
    }

    /**
     * A getter, so each read builds a new menu. Delete is offered only when the document reports
     * itself deletable.
     */
    override val topbarMenu: TopBarMenu get() = DocumentDetailMenu(
        isDeletable = document.isDeletable(),
        onSaveFile = { presenter.saveDocument() },
        onDeleteFile = { presenter.onDelete() })

    /**
     * Used before the real menu: delete is always hidden, and its callback does nothing.
     */
    override val topbarMenuPlaceholder: TopBarMenu get() = DocumentDetailMenu(
        isDeletable = false,
        onSaveFile = { presenter.saveDocument() },
        onDeleteFile = {}
    )

    /**
     * Shows a 1-based counter, e.g. position 0 with size 3 gives "1 / 3". A null size gives an
     * empty title.
     */
    override fun getTopBarTitle(position: Int, size: Int?): CharSequence =
        if (size != null) "${position + 1} / $size" else ""

    /**
     * The download runs in the view, using the auth token carried by the document.
     */
    override fun runDownload() = saveDocument(document.authToken)

    override fun showErrorDocument(show: Boolean) = showError(show)

    override fun loadFileViewer() = loadFile()

    override fun showLoaderDocument() = showLoader()

    companion object {

        /**
         * Создает инстанс [DocumentDetailFragment]
         *
         * @param document Документ
         *
         * @return Инстанс [DocumentDetailFragment]
         */
        fun newInstance(document: DocumentUi): DocumentDetailFragment =
            DocumentDetailFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read in the lazy document property.
                    putParcelable("DOCUMENT", document)
                }
            }
    }
}
