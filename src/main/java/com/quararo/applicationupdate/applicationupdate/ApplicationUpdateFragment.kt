/*
 * Shows an update or maintenance screen whose layout depends on the required, authorised and
 * description arguments that newInstance sets. onViewCreated hides or wires views from those
 * flags. User actions go to ApplicationUpdatePresenter, which comes from the fragment's Toothpick
 * scope. The injector binds isRequired as a PrimitiveWrapper named by IsRequiredUpdate, so code
 * resolved from that scope can receive it. Back presses and closeApp decide whether the screen
 * closes, the task moves to the background, or the process ends.
 */
package com.quararo.applicationupdate.applicationupdate

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout

import client.veltario.com.android.toothpick.injector.ToothpickInjector

import com.core.models.di.IsRequiredUpdate
import com.core.stuffs.di.PrimitiveWrapper
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.uikit.buttons.ButtonView
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setMonkeyOnClickListener
import com.veltario.uikit.text.ProximaTextView
import com.veltario.uikit.topbar.TopBarView
import com.veltario.uikit.topbar.setNavigationIconClose
import com.quararo.applicationupdate.R

import kotlin.system.exitProcess

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import toothpick.config.Module

class ApplicationUpdateFragment : BaseMvpFragment(), ApplicationUpdateView {

    companion object {
        private const val IS_MAINTAINED = "IS_MAINTAINED"
        private const val IS_REQUIRED = "IS_REQUIRED"
        private const val DESCRIPTION = "DESCRIPTION"
        private const val IS_AUTHORISED = "IS_AUTHORISED"

        /**
         * Arguments go into a Bundle so they survive fragment re-creation. isAuthorised defaults
         * to true, so callers that omit it get the authorised layout.
         */
        fun newInstance(
            isMaintained: Boolean,
            isRequired: Boolean,
            description: CharSequence,
            isAuthorised: Boolean = true
        ) = ApplicationUpdateFragment().apply {
            arguments = Bundle().apply {
                putBoolean(IS_MAINTAINED, isMaintained)
                putBoolean(IS_REQUIRED, isRequired)
                putCharSequence(DESCRIPTION, description)
                putBoolean(IS_AUTHORISED, isAuthorised)
            }
        }
    }

    @InjectPresenter lateinit var presenter: ApplicationUpdatePresenter

    @ProvidePresenter
    fun providePresenter() = scope.getInstance(ApplicationUpdatePresenter::class.java)

    /**
     * The lambda reads isRequired, so it must run only after arguments are attached; otherwise
     * requireArguments throws.
     */
    override val injector = ToothpickInjector {
        installModules(Module().apply {
            bind(PrimitiveWrapper::class.java).withName(IsRequiredUpdate::class.java).toInstance(PrimitiveWrapper(isRequired))
        })
    }

    /**
     * Each flag is read once, on first access. A missing key yields null and the cast throws, and
     * a fragment created without arguments fails in requireArguments.
     */
    private val isMaintained: Boolean by lazy { requireArguments().get(IS_MAINTAINED) as Boolean }

    private val isRequired: Boolean by lazy { requireArguments().get(IS_REQUIRED) as Boolean }

    private val description: CharSequence by lazy { requireArguments().get(DESCRIPTION) as CharSequence }

    private val isAuthorised: Boolean by lazy { requireArguments().get(IS_AUTHORISED) as Boolean }

    private val topBar: TopBarView by bind(R.id.topBar)

    private val updateInfoContainer: LinearLayout by bind(R.id.updateInfoContainer)

    private val notSupportText: ProximaTextView by bind(R.id.notSupportText)

    private val updateDescription: ProximaTextView by bind(R.id.updateDescription)

    private val updateTitle: ProximaTextView by bind(R.id.updateTitle)

    private val updateBtn: ButtonView by bind(R.id.updateBtn)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_application_update, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Unauthorised hides the bar, a required update leaves it without a close icon, and an
        // optional update for an authorised user gets a close icon wired to the presenter.
        topBar.run {
            when {
                !isAuthorised -> setGone()
                isRequired -> {
                }
                else -> {
                    setNavigationIconClose()
                    setOnNavigationClickListener { presenter.onCloseClick() }
                }
            }
        }

        // The top bar, title and description are hidden here, so the container is stretched to
        // full size and centred to keep what remains in the middle.
        if (!isAuthorised) {
            updateInfoContainer.run {
                layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                gravity = Gravity.CENTER
            }
        }

        // True only for an authorised user with an optional update: required=false with
        // authorised=true gives true, while required=true or any unauthorised case gives false.
        val isMaintenance = !isRequired && isAuthorised
        notSupportText.setGone(isMaintenance)

        updateTitle.setGone(!isAuthorised)

        with(updateDescription) {
            setGone(!isAuthorised)
            text = description
        }

        // Update taps are handed straight to the presenter; the fragment decides nothing about
        // them itself.
        updateBtn.setMonkeyOnClickListener {
            presenter.onUpdateClick()
        }
    }

    /**
     * Both branches return true, so the back press is always consumed and never pops this screen
     * by default handling.
     */
    override fun onBackPressed() = if (isAuthorised && !isRequired) {
        presenter.onCloseClick()
        true
    } else {
        /**Если обновление обязательное или пользователь не авторизован, приложение сворачивается*/
        requireActivity().moveTaskToBack(true)
        true
    }

    /**
     * The task is sent to the background first, then exitProcess ends the process with status -1,
     * so nothing after it runs.
     */
    override fun closeApp() {
        requireActivity().moveTaskToBack(true)
        exitProcess(-1)
    }
}
