/*
 * Shows the personal-data step of an online mortgage questionnaire as a full-screen dialog whose
 * content is a recycler of screen elements. The presenter pushes element lists, catalog pickers
 * and focus or keyboard commands, and the fragment forwards every user action back to it: back,
 * clear, save, field edits and catalog picks. newInstance stores the QuestionnaireParams in the
 * arguments, and the injector binds them into the scope under QuestionnaireParamsQualifier. The
 * adapter takes the presenter as its listeners, so the presenter must already be injected before
 * onViewCreated first reads the adapter.
 */
package com.veltario.client.features.mortgageonline.personaldata

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.data.mortgageonline.domain.catalogs.MortgageOnlineCatalogFieldUi
import com.core.stuffs.android.view.hideSoftKeyboard
import com.core.stuffs.android.view.inflateMenuByLocalise
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentPersonalDataOnlineMortgageBinding
import com.veltario.client.di.QuestionnaireParamsQualifier
import com.veltario.coreandroid.dialogs.alertdialog.showSingleSelectOptionsDialog
import com.veltario.coreandroid.recycler.screensconstructor.ScreenAdapter
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.mortgageonline.data.questionnaire.QuestionnaireParams
import toothpick.config.Module

class PersonalDataOnlineMortgageFragment : BaseMvpDialogFragment(), PersonalDataOnlineMortgageView {

    companion object {
        fun newInstance(params: QuestionnaireParams): PersonalDataOnlineMortgageFragment {
            return PersonalDataOnlineMortgageFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read back in params; if they differ, the lazy
                    // read below throws.
                    putParcelable("QUESTIONNAIRE_PARAMS", params)
                }
            }
        }
    }

    /**
     * Parsed on first access. It throws NullPointerException when the arguments are missing or
     * lack the key, and the cast fails if the stored value is another type.
     */
    private val params: QuestionnaireParams by lazy {
        val key = "QUESTIONNAIRE_PARAMS"
        (arguments?.get(key)
                ?: throw NullPointerException("No argument for key [$key] in ${javaClass.simpleName}")) as QuestionnaireParams
    }

    /**
     * Holds the currently shown catalog picker so onPause can dismiss it; it is null when no
     * picker is open.
     */
    private var choiceDialog: AlertDialog? = null

    @InjectPresenter
    lateinit var presenter: PersonalDataOnlineMortgagePresenter

    /**
     * The presenter binder calls this to create the presenter, so the instance comes from the
     * injection scope rather than a plain constructor.
     */
    @ProvidePresenter
    fun providePresenter() = scope.getInstance(PersonalDataOnlineMortgagePresenter::class.java)

    /**
     * Built from requireView(), so it may only be read once onCreateView has returned a view; its
     * first read is in onViewCreated.
     */
    private val bindingPersonalDataOnlineMortgage: FragmentPersonalDataOnlineMortgageBinding by bind.stuff {
        FragmentPersonalDataOnlineMortgageBinding.bind(requireView())
    }

    /**
     * The presenter serves as the two-line, edit-text and checked-field listener, so all row
     * interactions go straight to it.
     */
    private val screenAdapter: ScreenAdapter by bind.stuff {
        ScreenAdapter(twoLineListener = presenter, editTextListener = presenter, checkedFieldListener = presenter)
    }

    /**
     * Reading params here triggers the lazy argument parse. Objects resolved from this scope can
     * then request the params by the qualifier.
     */
    override val injector = ToothpickInjector {
        installModules(Module().apply {
            bind(QuestionnaireParams::class.java).withName(QuestionnaireParamsQualifier::class.java).toInstance(params)
        })
    }

    /**
     * Overriding onBackPressed replaces the dialog's default cancel, so a hardware back press
     * closes nothing unless the presenter acts.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), R.style.ModalTheme) {
            override fun onBackPressed() = presenter.onBackClick()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_personal_data_online_mortgage, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureToolbar()
        configureRecycler()

        bindingPersonalDataOnlineMortgage.saveButton.setButtonText(getString(R.string.shared_save))
        bindingPersonalDataOnlineMortgage.saveButton.setOnClickListener {
            presenter.onSaveClick()
        }
    }

    /**
     * update and updateWithoutBind pass the same two true flags and differ only in which adapter
     * method receives the list.
     */
    override fun update(list: List<ScreenElement>) {
        screenAdapter.replaceItems(list, true, true)
    }

    override fun updateWithoutBind(list: List<ScreenElement>) {
        screenAdapter.replaceWithoutBind(list, true, true)
    }

    override fun showCatalogDialogSelector(
            key: ScreenElementKey,
            @StringRes title: Int,
            values: List<MortgageOnlineCatalogFieldUi>,
            selected: MortgageOnlineCatalogFieldUi
    ) {
        // The callback pairs the key captured here with the chosen value. A new call overwrites
        // the reference, so only the latest picker is dismissed in onPause.
        choiceDialog = showSingleSelectOptionsDialog(
                title,
                values,
                selected
        ) { presenter.onCatalogFieldSelected(key, it) }
    }

    override fun clearFocus() {
        requireView().clearFocus()
    }

    override fun hideKeyboard() {
        requireView().hideSoftKeyboard()
    }

    /**
     * The picker is dropped on pause so it does not outlive the screen; the reference is cleared
     * so a later pause does nothing.
     */
    override fun onPause() {
        super.onPause()
        choiceDialog?.dismiss()
        choiceDialog = null
    }

    private fun configureToolbar() {
        bindingPersonalDataOnlineMortgage.toolbar.apply {
            inflateMenuByLocalise(R.menu.menu_personal_data_online_mortgage)
            setOnMenuItemClickListener {
                when (it.itemId) {
                    // Any other menu item is ignored but still reported as handled, because the
                    // listener always returns true.
                    R.id.personal_data_action_clear -> presenter.onClearClick()
                }
                true
            }

            setNavigationOnClickListener {
                presenter.onBackClick()
            }
        }
    }

    private fun configureRecycler() {
        bindingPersonalDataOnlineMortgage.recycler.setOnTouchListener(object : View.OnTouchListener {

            // Makes the keyboard hide at most once per gesture: it is set on the first down or
            // move event and reset on ACTION_UP.
            private var actionHandled = false

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                val action = event.action
                if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                    if (!actionHandled) {
                        requireView().hideSoftKeyboard()
                        actionHandled = true
                    }
                } else if (action == MotionEvent.ACTION_UP) {
                    actionHandled = false
                }
                // Событие не поглощается и передаётся дальше
                return false
            }
        })
        bindingPersonalDataOnlineMortgage.recycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = screenAdapter
            // A zero change duration applies item changes from the adapter updates without the
            // change animation.
            itemAnimator?.changeDuration = 0
        }
    }
}
