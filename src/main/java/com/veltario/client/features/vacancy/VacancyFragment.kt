/*
 * Shows the vacancy screen: static bullet lists built from DescriptionData, an office phone row
 * and three buttons. Every user action goes to VacancyPresenter, which answers through VacancyView
 * by showing the phone, opening a URL or starting a call. The presenter comes from the DI scope
 * via providePresenter, and the generated binder assigns it to the presenter field. The view
 * binding is built from requireView, so the fragment can only use it once its view exists.
 */
package com.veltario.client.features.vacancy

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.data.office.OfficePhone
import com.core.stuffs.android.fragment.tryToCall
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentVacancyBinding
import com.veltario.client.stuffs.android.intent.intentViewUri
import com.veltario.uikit.TextWithPointView
import com.veltario.uikit.extensions.applyPadding

class VacancyFragment : BaseMvpFragment(R.layout.fragment_vacancy), VacancyView {

    companion object {
        fun newInstance() = VacancyFragment()
    }

    /**
     * Built from requireView, so this must not be read before the view is created; its first use
     * is in onViewCreated.
     */
    private val vacancy by bind.stuff { FragmentVacancyBinding.bind(requireView()) }

    @InjectPresenter
    lateinit var presenter: VacancyPresenter

    /**
     * The generated binder calls this, so the presenter is resolved from the DI scope together
     * with its constructor dependencies.
     */
    @ProvidePresenter
    fun providePresenter(): VacancyPresenter {
        return scope.getInstance(VacancyPresenter::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // addView only appends, so calling this twice on the same view would duplicate every row.
        configureDescriptions()

        vacancy.vacancyToolbar.setOnNavigationClickListener {
            presenter.onBackClick()
        }
        vacancy.respond.setOnClickListener {
            presenter.onRespondClick()
        }
        vacancy.siteAction.setOnClickListener {
            presenter.onGoToSiteClick()
        }
    }

    /**
     * The presenter calls this after the office load succeeds or fails. The row shows the
     * formatted phoneString but passes the raw phone value back to the presenter, which sends
     * analytics before dialling.
     */
    override fun showPhoneOffice(phone: OfficePhone) {
        vacancy.phoneOffice.apply {
            decorateTextSecond {
                setText(phone.phoneString)
            }
            setOnClickListener {
                presenter.onCallToOfficeClick(phone.phone)
            }
        }
    }

    override fun openUrl(url: String) {
        requireContext().let {
            val uri = Uri.parse(url)
            // intentViewUri returns a nullable intent; when it is null nothing is started and the
            // click has no visible effect.
            val jobIntent = it.intentViewUri(uri)
            jobIntent?.let { intent ->
                startActivity(intent)
            }
        }
    }

    override fun tryToCallOn(phoneNumber: String) {
        tryToCall(phoneNumber)
    }

    /**
     * Each of the three groups fills its own container with one TextWithPointView per id, in list
     * order.
     */
    private fun configureDescriptions() {
        DescriptionData.RESPONSIBILITIES.descriptionList.forEach {
            vacancy.responsibilities.addView(
                makeTextWithPointView(requireContext(), getString(it))
            )
        }
        DescriptionData.REQUIREMENTS.descriptionList.forEach {
            vacancy.requirements.addView(
                makeTextWithPointView(requireContext(), getString(it))
            )
        }
        DescriptionData.CONDITIONS.descriptionList.forEach {
            vacancy.conditions.addView(
                makeTextWithPointView(requireContext(), getString(it))
            )
        }
    }

    /**
     * Each row spans the parent width and wraps its text height. The spacing_m padding passed as
     * bottom keeps consecutive rows apart.
     */
    private fun makeTextWithPointView(context: Context, sequence: CharSequence): TextWithPointView {
        return TextWithPointView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setText(sequence)

            applyPadding(bottom = R.dimen.spacing_m)
        }
    }

}
