/*
 * Shows the list of evaluations for one new complex, identified by a Long passed in the fragment
 * arguments. newInstance stores the id, and the injector reads it back and binds it into the DI
 * module under the NewComplexId name. The presenter is then taken from that scope. The presenter
 * drives the screen through showProgress, showEvaluations and showError, each of which makes the
 * ViewSwitcher display the loader, the recycler or the placeholder. View-bound members are built
 * from requireView(), so they may be used only after onCreateView has returned a view.
 */
package com.veltario.client.features.feedback.evaluation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.di.PrimitiveWrapper
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.data.evaluation.EvaluationNewComplexUi
import com.veltario.client.databinding.FragmentEvaluationListBinding
import com.veltario.client.di.NewComplexId
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.recycler.decoration.CustomDividerItemDecoration
import com.veltario.uikit.recycler.decoration.SpacingItemDecoration
import toothpick.config.Module

class EvaluationNewComplexFragment : BaseMvpFragment(), EvaluationNewComplexView {

    @InjectPresenter
    lateinit var presenter: EvaluationNewComplexPresenter

    /**
     * The id is read while the module is built, so a missing NEW_COMPLEX_ID argument fails here
     * with the exception thrown by getNewComplexId.
     */
    override val injector = ToothpickInjector {
        installModules(Module().apply {
            val newComplexId = getNewComplexId()

            bind(PrimitiveWrapper::class.java).withName(NewComplexId::class.java)
                .toInstance(PrimitiveWrapper(newComplexId))
        })
    }

    private val evaluationAdapter by bind.stuff { EvaluationAdapter() }

    /**
     * Binds to the view that is already inflated instead of inflating a new one; requireView
     * throws if this is reached before onCreateView or after the view is destroyed.
     */
    private val evaluationList by bind.stuff { FragmentEvaluationListBinding.bind(requireView()) }

    /**
     * The three views listed here are the only ones the display calls below choose between.
     */
    private val viewSwitcher by bind.stuff {
        ViewSwitcher(
            views = arrayOf<View>(
                evaluationList.recycler,
                evaluationList.placeholder,
                evaluationList.loader
            )
        )
    }

    /**
     * Throws NullPointerException when arguments or the key is absent, and the cast throws
     * ClassCastException if the stored value is not a Long; newInstance stores the id with
     * putLong.
     */
    private fun getNewComplexId(): Long {
        val value = arguments?.get("NEW_COMPLEX_ID")
            ?: throw NullPointerException("No argument for key [NEW_COMPLEX_ID] in ${javaClass.simpleName}")
        return value as Long
    }

    @ProvidePresenter
    fun providePresenter(): EvaluationNewComplexPresenter {
        // Taking the presenter from the fragment's scope lets it receive the NewComplexId binding
        // installed by the injector above.
        return scope.getInstance(EvaluationNewComplexPresenter::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_evaluation_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back navigation is passed on to the presenter rather than handled in the fragment.
        evaluationList.topBar.setOnNavigationClickListener {
            presenter.onBackClick()
        }

        configureRecycler()
    }

    /**
     * The recycler is made visible first, and then the adapter's items are replaced by data as a
     * whole.
     */
    override fun showEvaluations(data: List<EvaluationNewComplexUi>) {
        viewSwitcher.display(evaluationList.recycler)

        evaluationAdapter.replaceItems(data)
    }

    override fun showProgress() {
        viewSwitcher.display(evaluationList.loader)
    }

    /**
     * Network failures get the network placeholder and anything else gets the service one; both
     * are given the presenter.
     */
    override fun showError(error: Throwable) {
        viewSwitcher.display(evaluationList.placeholder)

        val placeholderUi = if (error.isNetworkError()) {
            PlaceholderUiData.NetworkError(presenter)
        } else {
            PlaceholderUiData.ServiceError(presenter)
        }

        evaluationList.placeholder.fill(placeholderUi)
    }

    private fun configureRecycler() {
        with(evaluationList.recycler) {
            // setHasFixedSize(true) tells RecyclerView that its own size does not change with
            // adapter content. The divider decoration is added before the spacing one, and both
            // get the adapter's viewTypes.
            setHasFixedSize(true)

            layoutManager = LinearLayoutManager(context)
            adapter = evaluationAdapter

            val dividerDecoration = CustomDividerItemDecoration(
                requireContext(),
                evaluationAdapter.viewTypes,
                R.dimen.spacing_h
            )
            addItemDecoration(dividerDecoration)

            val spacingDecoration = SpacingItemDecoration(
                requireContext(),
                evaluationAdapter.viewTypes,
                R.dimen.spacing_empty,
                top = R.dimen.spacing_m,
                bottom = R.dimen.spacing_h
            )
            addItemDecoration(spacingDecoration)
        }
    }

    companion object {
        /**
         * The key written here must match the one getNewComplexId reads, or injection fails when
         * the fragment is set up.
         */
        fun newInstance(newComplexId: Long): EvaluationNewComplexFragment {
            return EvaluationNewComplexFragment().apply {
                arguments = Bundle().apply {
                    putLong("NEW_COMPLEX_ID", newComplexId)
                }
            }
        }
    }
}
