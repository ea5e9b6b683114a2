/*
 * Shows a modal dialog with a toolbar, a list of screen elements and a save button, and sends
 * every user action to the presenter. The presenter answers through the view methods, which
 * replace the list contents, drop focus or hide the keyboard. The QuestionnaireParams given to
 * newInstance travel in the fragment arguments, are read lazily, and are bound into the injection
 * scope under a qualifier. This lets the presenter taken from that scope receive the params.
 */
package com.veltario.client.features.mortgageonline.career

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.android.view.hideSoftKeyboard
import com.core.stuffs.android.view.inflateMenuByLocalise
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentCareerOnlineMortgageBinding
import com.veltario.client.di.QuestionnaireParamsQualifier
import com.veltario.coreandroid.recycler.screensconstructor.ScreenAdapter
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.mortgageonline.data.questionnaire.QuestionnaireParams
import toothpick.config.Module

class CareerOnlineMortgageFragment: BaseMvpDialogFragment(), CareerOnlineMortgageView {
    companion object {
        private const val QUESTIONNAIRE_PARAMS = "QUESTIONNAIRE_PARAMS"

        fun newInstance(params: QuestionnaireParams): CareerOnlineMortgageFragment =
            CareerOnlineMortgageFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(QUESTIONNAIRE_PARAMS, params)
                }
            }
    }

    /**
     * Read on first access. A fragment created without newInstance has no such argument and throws
     * NullPointerException here; a value of another type fails the cast with ClassCastException.
     */
    private val params: QuestionnaireParams by lazy {
        val value = arguments?.get(QUESTIONNAIRE_PARAMS)
            ?: throw NullPointerException("No argument for key [$QUESTIONNAIRE_PARAMS] in ${javaClass.simpleName}")
        value as QuestionnaireParams
    }
    /**
     * requireView throws until onCreateView has returned the layout, so first access must come in
     * or after onViewCreated.
     */
    private val bindingCareerOnlineMortgage: FragmentCareerOnlineMortgageBinding by bind.stuff {
        FragmentCareerOnlineMortgageBinding.bind(requireView())
    }

    /**
     * The presenter is wired as all four listeners, so text edits, checked fields, check boxes and
     * two-line rows all report to it.
     */
    private val screenAdapter: ScreenAdapter by bind.stuff {
        ScreenAdapter(
            editTextListener = presenter,
            checkedFieldListener = presenter,
            checkBoxListener = presenter,
            twoLineListener = presenter
        )
    }

    @InjectPresenter
    lateinit var presenter: CareerOnlineMortgagePresenter

    @ProvidePresenter
    fun providePresenter(): CareerOnlineMortgagePresenter =
        scope.getInstance(CareerOnlineMortgagePresenter::class.java)

    /**
     * Building this module reads params, so the arguments must already be set when the injector
     * runs.
     */
    override val injector = ToothpickInjector {
        val module = Module().apply {
            bind(QuestionnaireParams::class.java)
                .withName(QuestionnaireParamsQualifier::class.java)
                .toInstance(params)
        }
        installModules(module)
    }

    /**
     * System back does not dismiss the dialog by itself; it is routed to the presenter, the same
     * as the toolbar navigation icon.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        requireContext().let { object : Dialog(it, R.style.ModalTheme) {
            override fun onBackPressed() {
                presenter.onBackClick()
            }
        } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_career_online_mortgage, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureToolbar()
        configureRecycler()
        bindingCareerOnlineMortgage.saveButton.setButtonText(getString(R.string.shared_save))
        bindingCareerOnlineMortgage.saveButton.setOnClickListener { presenter.onSaveClick() }
    }

    /**
     * Both update paths pass the same two true flags to the adapter and differ only in the adapter
     * method called.
     */
    override fun update(list: List<ScreenElement>) {
        screenAdapter.replaceItems(list, true, true)
    }

    override fun updateWithoutBind(list: List<ScreenElement>) {
        screenAdapter.replaceWithoutBind(list, true, true)
    }

    override fun clearFocus() {
        requireView().clearFocus()
    }

    override fun hideKeyboard() {
        requireView().hideSoftKeyboard()
    }

    private fun configureToolbar() = with(bindingCareerOnlineMortgage.toolbar) {
        inflateMenuByLocalise(R.menu.menu_career_online_mortgage)
        setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.career_action_clear -> presenter.onClearClick()
            }
            // Returning true marks every menu click as consumed, including items other than clear.
            true
        }
        setNavigationOnClickListener { presenter.onBackClick() }
    }

    private fun configureRecycler() = with(bindingCareerOnlineMortgage) {
        // Hides the keyboard once per gesture when the list is touched
        recycler.setOnTouchListener(object : View.OnTouchListener {
            // Stays true from the first DOWN or MOVE until UP. For example, DOWN, MOVE, MOVE, UP
            // makes one hideSoftKeyboard call, and the next gesture can hide it again.
            private var handled = false
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View, motionEvent: MotionEvent): Boolean {
                when (motionEvent.action) {
                    MotionEvent.ACTION_UP -> handled = false
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                        if (!handled) {
                            requireView().hideSoftKeyboard()
                            handled = true
                        }
                    }
                    else -> {}
                }
                // Returning false leaves the event unconsumed, so the recycler still scrolls and
                // its rows still get touches.
                return false
            }
        })
        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.adapter = screenAdapter
        // A zero change duration redraws items updated in place without the change animation; the
        // safe call skips this if no animator is set.
        recycler.itemAnimator?.changeDuration = 0
    }
}
