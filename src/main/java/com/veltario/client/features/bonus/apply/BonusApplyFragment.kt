/*
 * Shows the bonus-apply screen, where the view switcher moves between a scrolling content area, a
 * loading indicator and an error stub. The presenter is bound in by Moxy and built from this
 * fragment's Toothpick scope. It drives the screen through the BonusApplyView methods, and the
 * fragment turns those calls into view changes and passes clicks back to it. The fast-access flag
 * goes from newInstance's arguments into a named Toothpick binding.
 */
package com.veltario.client.features.bonus.apply

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.transition.TransitionManager

import client.veltario.com.android.toothpick.injector.ToothpickInjector

import com.core.models.data.office.OfficePhone
import com.core.stuffs.android.fragment.tryToCall
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.di.PrimitiveWrapper
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentBonusApplyBinding
import com.veltario.client.di.IsFastAccess
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.extensions.applyMargins
import com.veltario.uikit.extensions.fillAsNetworkError
import com.veltario.uikit.extensions.setGone

import toothpick.config.Module

class BonusApplyFragment : BaseMvpFragment(), BonusApplyView {

    companion object {
        private const val IS_FAST_ACCESS = "IS_FAST_ACCESS"

        /**
         * The fragment must be created this way, since isFastAccess throws when the argument is
         * absent.
         */
        fun newInstance(isFastAccess: Boolean): BonusApplyFragment {
            return BonusApplyFragment().apply {
                arguments = Bundle().apply { putBoolean(IS_FAST_ACCESS, isFastAccess) }
            }
        }
    }

    /**
     * Assigned by the Moxy binder; reading it before binding throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: BonusApplyPresenter

    override val injector = ToothpickInjector {
        installModules(Module().apply {
            // Wrapped so it can be bound under the IsFastAccess name, which
            // BonusApplyPresenter$$Factory uses to look it up.
            val isFastAccessWrapper = PrimitiveWrapper(isFastAccess)
            bind(PrimitiveWrapper::class.java)
                .withName(IsFastAccess::class.java)
                .toInstance(isFastAccessWrapper)
        })
    }

    /**
     * Throws NullPointerException if the argument is missing, and ClassCastException if it holds a
     * non-Boolean value.
     */
    private val isFastAccess: Boolean by lazy {
        (arguments?.get(IS_FAST_ACCESS)
            ?: throw NullPointerException("No argument for key [$IS_FAST_ACCESS] in ${javaClass.simpleName}")) as Boolean
    }

    /**
     * Built on requireView(), so it is usable only after onCreateView has returned a view.
     */
    private val bonusApply by bind.stuff { FragmentBonusApplyBinding.bind(requireView()) }

    private val viewSwitcher by bind.stuff {
        ViewSwitcher(bonusApply.contentScroll, bonusApply.progress, bonusApply.stub)
    }

    fun providePresenter(): BonusApplyPresenter = scope.getInstance(BonusApplyPresenter::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_bonus_apply, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bonusApply.toolbar.setNavigationOnClickListener {
            presenter.onExit()
        }

        bonusApply.callSupportView.setOnClickListener {
            tryToCall(bonusApply.callSupportView.getPhone())
        }

        // Both alert buttons start a delayed transition so that the alert's layout change inside
        // mainContainer is animated.
        bonusApply.alertMessage.setOnReadMoreClickListener {
            TransitionManager.beginDelayedTransition(bonusApply.mainContainer)
        }

        bonusApply.alertMessage.setOnCloseClickListener {
            TransitionManager.beginDelayedTransition(bonusApply.mainContainer)
        }
    }

    /**
     * A non-null message fills the alert; null hides the alert and gives the circle view a
     * spacing_h top margin instead.
     */
    override fun showMessage(message: String?) {
        message
            ?.run { bonusApply.alertMessage.text = this }
            ?: showWithoutAlert()
    }

    private fun showWithoutAlert() {
        with(bonusApply) {
            alertMessage.setGone()
            circleRoundView.applyMargins(top = R.dimen.spacing_h)
        }
    }

    override fun showUserCode(code: String) {
        bonusApply.cardUserView.showUserCode(code)
        viewSwitcher.display(bonusApply.contentScroll)
    }

    override fun showWelcomeCard() {
        bonusApply.cardUserView.setWelcomeCard()
        viewSwitcher.display(bonusApply.contentScroll)
    }

    override fun showStub(error: Throwable) {
        // Network failures get the standard network-error stub with the presenter as its listener;
        // other errors show a not-found stub whose error action retries the load and whose main
        // action goes to StubFacade.
        if (error.isNetworkError) {
            bonusApply.stub.fillAsNetworkError(presenter)
        } else {
            bonusApply.stub.fill(
                title = R.string.shared_something_went_wrong,
                description = R.string.bonus_cards_not_found,
                onErrorAction = {
                    presenter.onStubErrorActionClick()
                },
                withAction = true
            ) {
                presenter.onStubActionClick()
            }
        }

        viewSwitcher.display(bonusApply.stub)
    }

    override fun showProgress() {
        viewSwitcher.display(bonusApply.progress)
    }

    override fun showPhoneNumber(phoneOffice: OfficePhone) {
        bonusApply.callSupportView.setPhone(phoneOffice)
        // Hides the call-support view when the office phone is empty.
        bonusApply.callSupportView.setGone(phoneOffice.isEmpty())
    }
}
