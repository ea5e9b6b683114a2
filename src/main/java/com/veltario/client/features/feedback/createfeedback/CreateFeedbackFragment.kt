/*
 * Shows a dialog in which the user writes or edits feedback on a new complex. newInstance packs
 * four values into the arguments bundle. The getters read them back, and the injector publishes
 * them into the DI scope as named PrimitiveWrappers. The presenter comes from that scope and
 * drives the screen through the CreateFeedbackView callbacks. A ViewSwitcher shows exactly one of
 * content, loader or placeholder, and the done button is visible only while content is shown.
 */
package com.veltario.client.features.feedback.createfeedback

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.core.models.data.newcomplex.feedback.FeedbackCriteriaUi
import com.core.stuffs.android.view.hideSoftKeyboard
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.network.NoNetworkException
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentCreateFeedbackBinding
import com.veltario.client.di.IsCreating
import com.veltario.client.di.IsRentHouses
import com.veltario.client.di.NewComplexId
import com.veltario.client.di.ReviewId
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.recycler.decoration.CustomDividerItemDecoration
import toothpick.config.Module

class CreateFeedbackFragment : BaseMvpDialogFragment(), CreateFeedbackView
{
    lateinit var presenter: CreateFeedbackPresenter

    // Reads the bundle on every access. A missing key gives null and this NullPointerException,
    // while a value of another type fails the cast. The arguments must therefore be set, as
    // newInstance does, before anything reads them.
    private val newComplexId: Long get() = arguments?.get(NEW_COMPLEX_ID) as Long?
            ?: throw NullPointerException(
                "No argument for key [$NEW_COMPLEX_ID] in ${this.javaClass.simpleName}"
            )

    private val reviewId: Long get() = arguments?.get(REVIEW_ID) as Long?
            ?: throw NullPointerException(
                "No argument for key [$REVIEW_ID] in ${this.javaClass.simpleName}"
            )

    // Reads its flag the same way as the id getters above. false means the dialog edits an
    // existing review.
    private val isCreating: Boolean get() = arguments?.get(IS_CREATING) as Boolean?
            ?: throw java.lang.NullPointerException("No argument for key [$IS_CREATING] in ${this.javaClass.simpleName}")

    private val isRentHouses: Boolean get() = arguments?.get(IS_RENT_HOUSES) as Boolean?
            ?: throw java.lang.NullPointerException("No argument for key [$IS_RENT_HOUSES] in ${this.javaClass.simpleName}")

    // The adapter holds the presenter, so events from the criteria rows go straight to the
    // presenter.
    private val criteriaAdapter by bind.stuff {
        CreateFeedbackAdapter(presenter)
    }

    // requireView throws when no view exists, so this binding is usable only after onCreateView
    // has returned.
    private val createFeedback by bind.stuff {
        FragmentCreateFeedbackBinding.bind(requireView())
    }

    // Each value is bound under its own qualifier annotation so the presenter can inject it by
    // name. All four getters run when this module is built, so a missing argument fails at
    // injection time.
    override val injector: ToothpickInjector = ToothpickInjector {
        installModules(Module().apply {
            bind(PrimitiveWrapper::class.java)
                    .withName(NewComplexId::class.java)
                    .toInstance(PrimitiveWrapper(newComplexId))

            bind(PrimitiveWrapper::class.java)
                    .withName(IsCreating::class.java)
                    .toInstance(PrimitiveWrapper(isCreating))

            bind(PrimitiveWrapper::class.java)
                    .withName(ReviewId::class.java)
                    .toInstance(PrimitiveWrapper(reviewId))

            bind(PrimitiveWrapper::class.java)
                    .withName(IsRentHouses::class.java)
                    .toInstance(PrimitiveWrapper(isRentHouses))
        })
    }

    // Invoked by the generated binder's providePresenter, which is why nothing in this class
    // references it.
    @Suppress("unused")
    fun providePresenter(): CreateFeedbackPresenter = scope.getInstance(
            CreateFeedbackPresenter::class.java
    )

    // ADJUST_RESIZE shrinks the window when the keyboard opens, which keeps the comment field and
    // the done button on screen.
    override fun onCreateDialog(savedInstanceState: Bundle?) = Dialog(
            requireContext(), R.style.ModalThemeV2
    ).apply {
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_create_feedback, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(createFeedback) {
        super.onViewCreated(view, savedInstanceState)
        // In edit mode the done button is relabelled as save.
        if (!isCreating) doneButton.setText(R.string.shared_save)
        // Hides the keyboard once per gesture. The first DOWN or MOVE hides it and sets handled,
        // later MOVEs are skipped, and UP clears the flag. The listener always returns false, so
        // the recycler still scrolls.
        recycler.setOnTouchListener(object : View.OnTouchListener {

            private var handled = false

            override fun onTouch(view: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                        if (handled) return false
                        recycler.hideSoftKeyboard()
                        handled = true
                    }
                    MotionEvent.ACTION_UP -> handled = false
                }
                return false
            }
        })
        topBar.setOnNavigationClickListener { presenter.onBackClick() }
        // The comment is trimmed before it reaches the presenter, so "  nice " is sent as "nice".
        doneButton.setOnClickListener { presenter.onCreateButtonFeedbackClick(comment.text.toString().trim()) }
        configureRecycler()
    }

    // Switching to content also reveals the done button.
    override fun showCriteria(criteria: List<FeedbackCriteriaUi>) {
        criteriaAdapter.replaceItems(criteria)
        showContent()
    }

    override fun showMessage(value: String) {
        createFeedback.comment.setText(value)
    }

    override fun showEmptyMessageError() {
        createFeedback.comment.setHasError(true)
    }

    override fun clearFocus() {
        createFeedback.comment.clearFocus()
    }

    // Comment-only mode: the comment field gets focus and the keyboard, and the criteria list is
    // removed from the layout.
    override fun hideCriteria() {
        val feedback = createFeedback
        showContent()
        feedback.comment.run {
            requestFocus()
            showKeyboard()
        }
        feedback.recycler.setGone()
    }

    override fun showLoader() {
        viewSwitcher.display(createFeedback.loader)
        changeButtonVisibility(isContentVisible = false)
    }

    // The placeholder replaces the content and the done button is hidden. A NoNetworkException
    // selects the network-error variant, and any other error selects the service-error variant.
    // Both variants receive the presenter.
    override fun showError(error: Throwable) {

        viewSwitcher.display(createFeedback.placeholder)
        changeButtonVisibility(isContentVisible = false)

        when (error) {
            is NoNetworkException -> {
                createFeedback.placeholder.fill(PlaceholderUiData.NetworkError(presenter))
            }
            else -> {
                createFeedback.placeholder.fill(PlaceholderUiData.ServiceError(presenter))
            }
        }

    }

    override fun fillAlert(ui: AlertUi) {
        createFeedback.alert.fill(ui)
    }

    // Uses setGone with the inverted flag, so false hides the button.
    override fun changeButtonVisibility(isContentVisible: Boolean) = with(createFeedback) {
        doneButton.setGone(!isContentVisible)
    }

    // The divider decoration is given the adapter's view types.
    private fun configureRecycler() = with(createFeedback.recycler) {
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        setHasFixedSize(true)
        adapter = criteriaAdapter
        addItemDecoration(
                CustomDividerItemDecoration(
                        requireContext(),
                        criteriaAdapter.getViewTypes()
                )
        )
    }

    private fun showContent() = with(createFeedback) {
        viewSwitcher.display(content)
        changeButtonVisibility(isContentVisible = true)
    }

    // Switches among the three binding views so that display shows one of them at a time.
    private val viewSwitcher by bind.stuff {
        ViewSwitcher(
                createFeedback.content,
                createFeedback.loader,
                createFeedback.placeholder
        )
    }

    companion object {
        private const val NEW_COMPLEX_ID = "NEW_COMPLEX_ID"
        private const val IS_CREATING = "IS_CREATING"
        private const val REVIEW_ID = "REVIEW_ID"
        private const val IS_RENT_HOUSES = "IS_RENT_HOUSES"

        /**
         * Creates the fragment with the arguments bundle that the getters above expect. The keys
         * are the companion constants.
         */
        fun newInstance(
                newComplexId: Long, isCreating: Boolean, reviewId: Long, isRentHouses: Boolean
        ) = CreateFeedbackFragment().apply {
            arguments = bundleOf(
                    NEW_COMPLEX_ID to newComplexId,
                    IS_CREATING to isCreating,
                    REVIEW_ID to reviewId,
                    IS_RENT_HOUSES to isRentHouses
            )
        }
    }
}
