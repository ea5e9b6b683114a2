/*
 * Shows a mortgage ticket's documents as a list of sections, switching between a loader, the list
 * and an error placeholder as the presenter calls the view methods. The screen's arguments go into
 * the Bundle through newInstance, are read back by argument(), and are bound into the DI module,
 * where the presenter from the same scope can ask for them by name. The isMortgageOnline flag
 * picks which upload button is shown, which list decorations are added and the toolbar title. When
 * a new list arrives, setDocuments compares it with the previous one and animates one inserted,
 * deleted or resized section, scrolling the smooth scroller to it, instead of replacing the whole
 * list.
 */
package com.veltario.client.features.mortgageticket.ticketdocuments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.core.models.data.ticket.documents.LoadedDocumentUi
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.string.upFirstLetter
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentTicketDocumentBinding
import com.veltario.client.di.BorrowerQuestionnaireId
import com.veltario.client.di.IsMortgageOnline
import com.veltario.client.di.TicketId
import com.veltario.client.features.mortgageticket.ticketdocuments.adapter.DocumentSectionAdapter
import com.veltario.client.stuffs.android.recycler.adapter.lastItem
import com.veltario.coreandroid.recycler.screensconstructor.delegate.DocumentsBlockElement
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.recycler.decoration.CustomDividerItemDecoration
import com.veltario.uikit.recycler.decoration.SpacingItemDecoration
import toothpick.config.Module

class TicketDocumentsFragment : BaseMvpFragment(), TicketDocumentsView {

    /**
     * Holds the values newInstance stores; the Bundle keys it writes must match the keys read by
     * the argument-backed properties below.
     */
    class Arguments(
        val ticketId: Long,
        val isVisibleToolbar: Boolean,
        val isMortgageOnline: Boolean,
        val borrowerId: Long
    )

    companion object {
        /**
         * Stores the values as fragment arguments, which the framework keeps when it recreates the
         * fragment.
         */
        fun newInstance(arguments: Arguments) = TicketDocumentsFragment().apply {
            this.arguments = Bundle().apply {
                putLong("TICKET_ID", arguments.ticketId)
                putBoolean("IS_VISIBLE_TOOLBAR", arguments.isVisibleToolbar)
                putBoolean("IS_MORTGAGE_ONLINE", arguments.isMortgageOnline)
                putLong("BORROWER_ID", arguments.borrowerId)
            }
        }
    }

    /**
     * Assigned by the presenter binder, so it must be set before any view callback or click
     * handler reads it.
     */
    lateinit var presenter: TicketDocumentsPresenter

    /**
     * Called by the binder to create the presenter from the DI scope, where the module below has
     * bound the screen's arguments.
     */
    fun providePresenter(): TicketDocumentsPresenter = scope.getInstance(TicketDocumentsPresenter::class.java)

    // Exposes the screen arguments to the presenter through the DI scope
    override val injector: ToothpickInjector = ToothpickInjector {
        // All three values share the PrimitiveWrapper type, so each binding is told apart by its
        // name annotation.
        installModules(Module().apply {
            bind(PrimitiveWrapper::class.java)
                .withName(TicketId::class.java)
                .toInstance(PrimitiveWrapper(ticketId))

            bind(PrimitiveWrapper::class.java)
                .withName(IsMortgageOnline::class.java)
                .toInstance(PrimitiveWrapper(isMortgageOnline))

            bind(PrimitiveWrapper::class.java)
                .withName(BorrowerQuestionnaireId::class.java)
                .toInstance(PrimitiveWrapper(borrowerId))
        })
    }

    /**
     * Read from the arguments on every access; a missing key throws.
     */
    private val ticketId: Long get() = argument("TICKET_ID")

    private val isVisibleToolbar: Boolean get() = argument("IS_VISIBLE_TOOLBAR")

    /**
     * Read once on first use and then cached.
     */
    private val isMortgageOnline: Boolean by lazy { argument<Boolean>("IS_MORTGAGE_ONLINE") }

    private val borrowerId: Long by lazy { argument<Long>("BORROWER_ID") }

    // Reads a required fragment argument, failing when it is absent
    private inline fun <reified T> argument(key: String): T =
        arguments?.get(key) as T?
            ?: throw NullPointerException("No argument for key [$key] in ${javaClass.simpleName}")

    /**
     * Built from requireView(), so it can only be used once the view exists.
     */
    internal val ticketDocuments by bind.stuff { FragmentTicketDocumentBinding.bind(requireView()) }

    private val viewSwitcher by bind.stuff {
        ViewSwitcher(
            ticketDocuments.loader,
            ticketDocuments.recycler,
            ticketDocuments.placeholder
        )
    }

    private val recycledViewPool by bind.stuff { RecyclerView.RecycledViewPool() }

    /**
     * Document taps go to the presenter, and section expansion goes to onExpand.
     */
    internal val documentsAdapter by bind.stuff {
        DocumentSectionAdapter(
            recycledViewPool,
            { onDocumentClick(it) },
            { onExpand(it) }
        )
    }

    /**
     * Shared by every programmatic scroll here; SNAP_TO_START puts the target section at the top
     * of the list rather than just bringing it into view.
     */
    private val smoothScroller by bind.stuff {
        object : LinearSmoothScroller(requireContext()) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_ticket_document, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        with(ticketDocuments) {
            recycler.layoutManager = LinearLayoutManager(requireContext())
            recycler.adapter = documentsAdapter
            // Dividers are added only in the regular layout; the online layout gets extra top and
            // bottom spacing instead.
            if(isMortgageOnline.not()) recycler.addItemDecoration(
                CustomDividerItemDecoration(
                    requireContext(),
                    documentsAdapter.viewTypes,
                    R.dimen.spacing_h
                )
            )
            recycler.setItemViewCacheSize(10)
            recycler.addItemDecoration(
                SpacingItemDecoration(
                    context = requireContext(),
                    viewTypes = documentsAdapter.viewTypes,
                    top = if (isMortgageOnline) R.dimen.spacing_m else R.dimen.spacing_empty,
                    spacing = R.dimen.spacing_m,
                    bottom = if (isMortgageOnline) R.dimen.spacing_xxxxh else R.dimen.item_height_xxh
                )
            )

            // The toolbar is hidden when isVisibleToolbar is false.
            toolbar.setGone(isVisibleToolbar.not())
            toolbar.setNavigationOnClickListener { presenter.onBackPress() }
            mortgageOnlineBtn.text = getString(R.string.tickets_load_documents).upFirstLetter()

            // A regular ticket's id is formatted into the title, and an online mortgage gets a
            // fixed title; with the toolbar hidden the title stays unset.
            if (isVisibleToolbar && isMortgageOnline.not()) {
                toolbar.title = getString(R.string.tickets_documents_by, ticketId)
            } else if (isVisibleToolbar && isMortgageOnline) {
                toolbar.title = getString(R.string.shared_documents)
            }
        }
    }

    /**
     * The upload button is hidden while loading and comes back only in setDocuments.
     */
    override fun showProgress() {
        with(ticketDocuments) {
            uploadBtn.setGone()
            viewSwitcher.display(loader)
        }
    }

    /**
     * deletedIndex matters only when the list shrinks; when it is null, the adapter's lastItem is
     * removed.
     */
    override fun setDocuments(
        oldDocuments: List<DocumentsBlockElement>,
        documents: List<DocumentsBlockElement>,
        deletedIndex: Int?
    ) {
        with(ticketDocuments) {
            viewSwitcher.display(recycler)

            // Listeners are set again on every call; only the regular button goes through
            // UploadClickListener, which ignores repeat clicks within 2000 ms.
            if(isMortgageOnline) {
                mortgageOnlineBtn.setVisible()
                mortgageOnlineBtn.setOnClickListener { onUploadClick() }
                uploadBtn.setGone()
            } else {
                uploadBtn.setVisible()
                uploadBtn.setOnClickListener(UploadClickListener(2000, this@TicketDocumentsFragment))
            }

            // Animate a single section change; otherwise replace the whole list
            when {
                // For example, an old list of 3 sections and a new one of 4 is an insert, 3 to 2
                // is a delete, and 3 to 3 with different content is an update; an empty old list
                // (first load) or equal lists go to replaceItems.
                oldDocuments.isNotEmpty()
                    && oldDocuments != documents -> when {
                    documents.size > oldDocuments.size ->
                        onSectionInserted(documents)
                    documents.size < oldDocuments.size ->
                        onSectionDeleted(deletedIndex)
                    else -> onSectionUpdated(oldDocuments, documents)
                }
                else -> documentsAdapter.replaceItems(documents)
            }
        }
    }

    override fun showStub(error: Throwable) {
        with(ticketDocuments) {
            uploadBtn.setGone()
            viewSwitcher.display(placeholder)
            // Both placeholders get the presenter; the network check only picks which kind of
            // error is shown.
            if (error.isNetworkError) placeholder.fill(PlaceholderUiData.NetworkError(presenter))
            else placeholder.fill(PlaceholderUiData.ServiceError(presenter))
        }
    }

    internal fun onUploadClick() = presenter.onUploadClick()

    internal fun onDocumentClick(ui: LoadedDocumentUi) = presenter.onDocumentClick(ui)

    /**
     * Scrolls back up only for a section in the upper half that starts above the first fully
     * visible row. For example, with 10 sections and the first fully visible at 5, expanding
     * section 3 scrolls it to the top, while expanding section 6 leaves the list still.
     */
    internal fun onExpand(documentsBlockElement: DocumentsBlockElement) {
        with(ticketDocuments) {
            val updIndex = documentsAdapter.items.indexOf(documentsBlockElement)
            (recycler.layoutManager as LinearLayoutManager)
                .apply {
                    if (updIndex < documentsAdapter.itemCount / 2
                        && updIndex < findFirstCompletelyVisibleItemPosition()) {
                        smoothScroller.setTargetPosition(updIndex)
                        startSmoothScroll(smoothScroller)
                    }
                }
        }
    }

    /**
     * Assumes both lists have the same size, which the caller ensures.
     */
    private fun onSectionUpdated(
        oldDocuments: List<DocumentsBlockElement>,
        documents: List<DocumentsBlockElement>
    ) {
        with(ticketDocuments) {
            val layoutManager = recycler.layoutManager as LinearLayoutManager
            // The last section whose document count changed
            var updateIndex = 0
            // Keeps the last index whose document count differs, for example [2,3,1] to [2,4,1]
            // gives 1; if no count differs, section 0 is used.
            oldDocuments.forEachIndexed { index, element ->
                if (element.documents.size != documents[index].documents.size) {
                    updateIndex = index
                }
            }
            // The scroll starts before the section is rebound, so the change is animated where the
            // user can see it.
            smoothScroller.setTargetPosition(updateIndex)
            layoutManager.startSmoothScroll(smoothScroller)
            // An off-screen section is updated only after scrolling to it has finished
            if (updateIndex > layoutManager.findLastCompletelyVisibleItemPosition() ||
                updateIndex < layoutManager.findFirstCompletelyVisibleItemPosition()
            ) {
                // post queues the update for a later message-loop turn instead of running it
                // inside the scroll-state callback.
                recycler.addOnScrollListener(
                    createOnScrollFinishedListener {
                        post {
                            documentsAdapter.updateItem(
                                updateIndex,
                                documents[updateIndex],
                                "updated_payload"
                            )
                        }
                    })
            } else {
                // A section that is already fully visible is rebound straight away.
                documentsAdapter.updateItem(updateIndex, documents[updateIndex], "updated_payload")
            }
        }
    }

    /**
     * Treats the new section as the last element of documents; last() cannot throw here because
     * the caller only comes here when the new list is longer than a non-empty old one.
     */
    private fun onSectionInserted(documents: List<DocumentsBlockElement>) {
        with(ticketDocuments) {
            documentsAdapter.addTo(documentsAdapter.itemCount, documents.last())
            smoothScroller.setTargetPosition(documentsAdapter.lastItem)
            (recycler.layoutManager)?.startSmoothScroll(smoothScroller)
            // Decorations are recomputed because the spacing can depend on an item's position.
            recycler.invalidateItemDecorations()
            // Once scrolling stops, the inserted section is rebound with the payload at
            // documents.lastIndex.
            recycler.addOnScrollListener(
                createOnScrollFinishedListener {
                    post {
                        documentsAdapter.updateItem(
                            documents.lastIndex,
                            documents.last(),
                            "updated_payload"
                        )
                    }
                })
        }
    }

    /**
     * Removes only the adapter item and does not scroll; the decorations are invalidated so the
     * spacing and dividers around the gap are redrawn.
     */
    private fun onSectionDeleted(deletedIndex: Int?) {
        with(ticketDocuments) {
            documentsAdapter.removeItemByIndex(deletedIndex ?: documentsAdapter.lastItem)
            recycler.invalidateItemDecorations()
        }
    }

    // Runs the action once when scrolling stops, then unregisters itself
    private fun createOnScrollFinishedListener(action: () -> Unit) =
        object : RecyclerView.OnScrollListener() {
            // Each onSection call registers a new listener, and each listener removes itself after
            // firing, so its action runs once.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    action()
                    ticketDocuments.recycler.removeOnScrollListener(this)
                }
            }
        }
}
