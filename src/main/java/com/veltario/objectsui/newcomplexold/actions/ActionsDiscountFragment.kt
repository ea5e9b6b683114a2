package com.veltario.objectsui.newcomplexold.actions

import com.veltario.objectsui.newcomplex.actions.ActionsDiscountView
import com.veltario.objectsui.newcomplex.actions.`ActionsDiscountView$$State`
import com.veltario.objectsui.newcomplex.actions.ActionsDiscountAdapter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import client.veltario.com.android.toothpick.injector.ToothpickInjector

import com.core.models.data.newcomplex.actions.NewComplexActionsDiscountPreviewUi
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.recycler.adapter.WrapperAdapter
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.objectsui.R
import com.veltario.objectsui.databinding.FragmentActionDiscountBinding
import com.veltario.objectsui.di.NewComplexId
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.recycler.decoration.SpacingItemDecoration

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import toothpick.config.Module

class ActionsDiscountFragment : BaseMvpDialogFragment(), ActionsDiscountView {

    /**
     * Requires a Long under "NEWCOMPLEX_ID". Missing arguments or a wrong type throw here. The
     * value is read lazily, when the injector module is built.
     */
    private val newComplexId: Long by lazy { requireArguments().get("NEWCOMPLEX_ID") as Long }

    /**
     * Binds to requireView(), so it may only be used after onCreateView has returned a view.
     */
    private val actionsDiscount by bind.stuff { FragmentActionDiscountBinding.bind(requireView()) }

    /**
     * Binds the complex id under NewComplexId, so objects from this scope can inject it.
     */
    override val injector = ToothpickInjector {
        installModules(
            Module().apply {
                bind(PrimitiveWrapper::class.java)
                    .withName(NewComplexId::class.java)
                    .toInstance(PrimitiveWrapper(newComplexId))
            }
        )
    }

    private val actionsDiscountAdapter by bind.stuff { ActionsDiscountAdapter() }

    private val wrapperAdapter by bind.stuff {
        WrapperAdapter<RecyclerView.ViewHolder, ActionsDiscountAdapter>(actionsDiscountAdapter)
    }

    @InjectPresenter
    lateinit var presenter: ActionsDiscountPresenter

    /**
     * The presenter comes from the Toothpick scope, so it is built with the id bound above.
     */
    @ProvidePresenter
    fun providePresenter(): ActionsDiscountPresenter =
        scope.getInstance(ActionsDiscountPresenter::class.java)

    private val viewSwitcher by bind.stuff {
        ViewSwitcher(arrayOf(
            actionsDiscount.recycler,
            actionsDiscount.placeholder,
            actionsDiscount.loader
        ))
    }

    /**
     * Uses a full Dialog with the ModalThemeV2 style instead of the default one.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), R.style.ModalThemeV2)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_action_discount, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        actionsDiscount.topBar.setOnNavigationClickListener { presenter.onBackPress() }
        configureRecycler()
    }

    override fun showProgress() = viewSwitcher.display(actionsDiscount.loader)

    override fun showActionsDiscount(
        newComplexActionsDiscounts: List<NewComplexActionsDiscountPreviewUi>
    ) {
        // Shows the list before filling it, which hides the loader and the placeholder.
        viewSwitcher.display(actionsDiscount.recycler)
        actionsDiscountAdapter.replaceItems(newComplexActionsDiscounts)
    }

    /**
     * Network failures get the network placeholder, and every other error gets the service one.
     * The presenter is handed to the placeholder data in both cases.
     */
    override fun showError(error: Throwable) {
        with(actionsDiscount.placeholder) {
            viewSwitcher.display(this)
            fill(
                when {
                    error.isNetworkError() -> PlaceholderUiData.NetworkError(presenter)
                    else -> PlaceholderUiData.ServiceError(presenter)
                }
            )
        }
    }

    private fun configureRecycler() {
        actionsDiscount.recycler.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = wrapperAdapter
            // Items are spaced by spacing_m, with spacing_m above the first item and spacing_xxxxh
            // below the last.
            addItemDecoration(
                SpacingItemDecoration(
                    requireContext(),
                    actionsDiscountAdapter.viewTypes,
                    R.dimen.spacing_m,
                    top = R.dimen.spacing_m,
                    bottom = R.dimen.spacing_xxxxh,
                )
            )
        }
    }

    companion object
}
