/*
 * Edits one address in a dialog. The city and street cells report clicks and clear-icon taps to
 * the presenter, while changes in the house number, letter, corpus and building fields go straight
 * to it. The presenter pushes values back through the update methods, which rewrite a field only
 * when its text differs. The scope binds Arguments under the SingleAddressArguments name and
 * provides SingleAddress through SingleAddressHolder.
 */
package com.fenritro.singleaddress

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import client.veltario.com.android.toothpick.injector.bindToInstance
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.data.address.SingleAddress
import com.core.models.data.city.City
import com.core.models.data.street.Street
import com.fenritro.R
import com.fenritro.SingleAddressArguments
import com.fenritro.singleaddress.holder.SingleAddressHolder
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.uikit.buttons.ButtonView
import com.veltario.uikit.cell.CellV2ItemPlace
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.text.field.TextFieldView
import com.veltario.uikit.topbar.TopBarView
import kotlinx.parcelize.Parcelize
import toothpick.config.Module

/**
 * One address (city, street, house) typed or picked field by field; done hands it to the caller.
 */
class SingleAddressFragment : BaseMvpDialogFragment(), SingleAddressView {

    /**
     * Whether the house fields (number, letter, corpus, building) are shown.
     */
    @Parcelize
    class Arguments(val withHouse: Boolean = true) : Parcelable

    /**
     * requireNotNull fails when the fragment was not created through newInstance, because the
     * Arguments entry is then missing.
     */
    override val injector = ToothpickInjector {
        installModules(Module().apply {
            // Bound with the SingleAddressArguments name, so only injection points carrying that
            // name receive it.
            bind(Arguments::class.java).withName(SingleAddressArguments::class.java)
                .toInstance(requireNotNull(arguments?.getParcelable<Arguments>(ARGUMENTS)))
            // Every request for SingleAddress in this scope goes through SingleAddressHolder as a
            // provider.
            bind(SingleAddress::class.java).toProvider(SingleAddressHolder::class.java)
        })
    }

    @InjectPresenter
    lateinit var presenter: SingleAddressPresenter

    @ProvidePresenter
    fun providePresenter(): SingleAddressPresenter = scope.getInstance(SingleAddressPresenter::class.java)

    /**
     * These getters call findViewById on every access with no caching, and they throw once the
     * view is gone.
     */
    private val toolbar get() = requireView().findViewById<TopBarView>(R.id.toolbar)
    private val city get() = requireView().findViewById<CellViewV2>(R.id.city)
    private val street get() = requireView().findViewById<CellViewV2>(R.id.street)
    private val number get() = requireView().findViewById<TextFieldView>(R.id.number)
    private val letter get() = requireView().findViewById<TextFieldView>(R.id.letter)
    private val corpus get() = requireView().findViewById<TextFieldView>(R.id.corpus)
    private val building get() = requireView().findViewById<TextFieldView>(R.id.building)
    private val houseContainer get() = requireView().findViewById<View>(R.id.houseContainer)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), R.style.ModalThemeV2).apply {
            // ADJUST_PAN shifts the window when the keyboard opens instead of resizing it.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_single_address, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back dismisses the dialog directly, without telling the presenter.
        toolbar.setOnNavigationClickListener { dismiss() }
        // The right icon clears the city or street. updateCity and updateStreet decide when it is
        // visible.
        city.decorateItemIcon(CellV2ItemPlace.RIGHT_FIRST) { setOnClickListener { presenter.onClearCityClick() } }
        street.decorateItemIcon(CellV2ItemPlace.RIGHT_FIRST) { setOnClickListener { presenter.onClearStreetClick() } }
        city.setOnClickListener { presenter.onCityClick() }
        street.setOnClickListener { presenter.onStreetClick() }
        view.findViewById<ButtonView>(R.id.doneButton).setOnClickListener { presenter.onDoneClick() }
        number.setOnAfterTextChangedListener { presenter.onNumberChanged(it?.toString()) }
        letter.setOnAfterTextChangedListener { presenter.onLetterChanged(it?.toString()) }
        // Corpus and building are sent as numbers. Empty or non-numeric text such as "12a", and
        // values beyond Int range, become null.
        corpus.setOnAfterTextChangedListener { presenter.onCorpusChanged(it?.toString()?.toIntOrNull()) }
        building.setOnAfterTextChangedListener { presenter.onBuildingChanged(it?.toString()?.toIntOrNull()) }
    }

    override fun structure(arguments: Arguments) {
        // withHouse false hides every house field at once.
        houseContainer.setGone(!arguments.withHouse)
    }

    override fun updateCity(city: City, defaultCity: City) {
        this.city.decorateTextSecond { setText(getString(R.string.shared_city, city.title)) }
        // The clear icon shows only when the chosen city's id differs from the default city's, so
        // the default city cannot be cleared.
        this.city.decorateItemIcon(CellV2ItemPlace.RIGHT_FIRST) { setVisible(city.id != defaultCity.id) }
    }

    override fun updateStreet(street: Street?) {
        this.street.decorateTextSecond { setText(street?.name.orEmpty()) }
        // A null street shows empty text and hides its clear icon.
        this.street.decorateItemIcon(CellV2ItemPlace.RIGHT_FIRST) { setVisible(street != null) }
    }

    override fun updateNumber(houseNumber: String?) = number.setTextKeepingCursor(houseNumber)

    override fun updateChar(houseChar: String?) = letter.setTextKeepingCursor(houseChar)

    /**
     * Corpus and building are shown as decimal text, and null clears the field.
     */
    override fun updateCorpus(corpus: Int?) = this.corpus.setTextKeepingCursor(corpus?.toString())

    override fun updateBuilding(building: Int?) = this.building.setTextKeepingCursor(building?.toString())

    // Writing back the text just typed would move the cursor, so only a different value is set.
    private fun TextFieldView.setTextKeepingCursor(value: String?) {
        // null and empty text count as equal, so a null value leaves an empty field untouched. A
        // field showing "5" given corpus 5 is not rewritten either.
        if (text.toString() != value.orEmpty()) setText(value)
    }

    companion object {
        private const val ARGUMENTS = "ARGUMENTS"

        /**
         * This is the only way to build the fragment with the Arguments the injector requires.
         */
        fun newInstance(arguments: Arguments) = SingleAddressFragment().apply {
            this.arguments = Bundle().apply { putParcelable(ARGUMENTS, arguments) }
        }
    }
}
