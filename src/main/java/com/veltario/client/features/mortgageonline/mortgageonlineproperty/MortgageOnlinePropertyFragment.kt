/*
 * Shows a modal dialog with two lists of property items, real estate and vehicles, each in its own
 * RecyclerView backed by a MortgagePropertyAdapter that is given the presenter.
 * QuestionnaireParams arrive in the arguments Bundle built by newInstance, are read lazily, and
 * are bound into the Toothpick scope so the presenter taken from that scope can receive them. Taps
 * on back, add estate, add vehicle and save go to the presenter. The presenter sends lists back
 * through updateEstateRecycler and updateTransportRecycler.
 */
package com.veltario.client.features.mortgageonline.mortgageonlineproperty

import android.app.Dialog
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.android.recycler.EasyAdapter
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentMortgageOnlinePropertyBinding
import com.veltario.client.di.QuestionnaireParamsQualifier
import com.veltario.client.features.mortgageonline.mortgageonlineproperty.recycler.MortgagePropertyAdapter
import com.veltario.mortgageonline.data.questionnaire.QuestionnaireParams
import com.veltario.mortgageonline.data.questionnaire.borrower.property.PropertyCellViewItem
import com.veltario.uikit.extensions.setGone
import toothpick.config.Module

/**
 * Shared key for the put in newInstance and the read in params, so both must use this same
 * constant.
 */
private const val QUESTIONNAIRE_PARAMS = "QUESTIONNAIRE_PARAMS"

class MortgageOnlinePropertyFragment : BaseMvpDialogFragment(), MortgageOnlinePropertyView {

    @InjectPresenter
    lateinit var presenter: MortgageOnlinePropertyPresenter

    @ProvidePresenter
    fun providePresenter(): MortgageOnlinePropertyPresenter {
        return scope.getInstance(MortgageOnlinePropertyPresenter::class.java)
    }

    /**
     * Evaluating params inside this module triggers the lazy argument lookup, so the fragment must
     * already hold arguments from newInstance when the modules are installed, or the lookup
     * throws.
     */
    override val injector: ToothpickInjector = ToothpickInjector {
        installModules(
            Module().apply {
                bind(QuestionnaireParams::class.java).withName(QuestionnaireParamsQualifier::class.java).toInstance(params)
            }
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), R.style.ModalTheme) {
            /**
             * Hardware back is passed to the presenter instead of dismissing the dialog, so the
             * presenter decides what closing means, the same as the toolbar arrow.
             */
            override fun onBackPressed() = presenter.onBackClick()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_mortgage_online_property, container, false)

    /**
     * Throws NullPointerException when the key is absent and ClassCastException when the stored
     * value is another type; the result is cached after the first read.
     */
    private val params by lazy { (arguments?.get(QUESTIONNAIRE_PARAMS) ?: throw NullPointerException("No argument for key [$QUESTIONNAIRE_PARAMS] in ${javaClass.simpleName}")) as QuestionnaireParams }

    private val bindingProperty: FragmentMortgageOnlinePropertyBinding by bind.stuff { FragmentMortgageOnlinePropertyBinding.bind(requireView()) }

    /**
     * The two lists use separate adapter instances so each keeps its own items while sharing the
     * same presenter for callbacks.
     */
    private val estateAdapter: MortgagePropertyAdapter by bind.stuff { MortgagePropertyAdapter(presenter) }
    private val transportAdapter: MortgagePropertyAdapter by bind.stuff { MortgagePropertyAdapter(presenter) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindingProperty.apply {
            toolbar.setNavigationOnClickListener { presenter.onBackClick() }
            // Taps repeated within two seconds are ignored
            objectsEstate.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(view: View) {
                    // With a tap accepted at 10000 ms, a tap at 11500 gives 1500 and is dropped
                    // without moving lastClickTime, so a tap at 12100 gives 2100 and passes; each
                    // listener keeps its own timestamp, so the two buttons throttle independently.
                    if (SystemClock.elapsedRealtime() - lastClickTime < 2000) return
                    lastClickTime = SystemClock.elapsedRealtime()

                    presenter.onAddObjectEstateClick()
                }
            })
            vehicles.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(view: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 2000) return
                    lastClickTime = SystemClock.elapsedRealtime()

                    presenter.onAddVehiclesClick()
                }
            })
            saveButton.setOnClickListener { presenter.onSaveClick() }
        }

        configureEstateRecycler()
        configureTransportRecycler()
    }

    override fun updateEstateRecycler(items: List<PropertyCellViewItem>) {
        // The divider under a section is hidden whenever that section has no items.
        bindingProperty.estateDivider.setGone(items.isEmpty())
        estateAdapter.replaceItems(items, true, true)
    }

    override fun updateTransportRecycler(items: List<PropertyCellViewItem>) {
        bindingProperty.vehiclesDivider.setGone(items.isEmpty())
        transportAdapter.replaceItems(items, true, true)
    }

    private fun configureEstateRecycler() {
        bindingProperty.recyclerEstate.layoutManager = LinearLayoutManager(requireContext())
        bindingProperty.recyclerEstate.adapter = estateAdapter
        // A change duration of 1 ms makes item change animations almost instant when the list is
        // replaced.
        bindingProperty.recyclerEstate.itemAnimator?.changeDuration = 1
    }

    private fun configureTransportRecycler() {
        bindingProperty.recyclerTransport.layoutManager = LinearLayoutManager(requireContext())
        bindingProperty.recyclerTransport.adapter = transportAdapter
        bindingProperty.recyclerTransport.itemAnimator?.changeDuration = 1
    }

    companion object {
        /**
         * The only shown way to supply the params, which must be Parcelable to go into the Bundle.
         */
        fun newInstance(params: QuestionnaireParams) = MortgageOnlinePropertyFragment()
                .apply {
                    arguments = Bundle()
                            .apply { putParcelable(QUESTIONNAIRE_PARAMS, params) }
                }
    }
}
