/*
 * Shows a dialog with three rows that each open a document link, and a toolbar button that closes
 * it. The three link strings and a layout flag come in through newInstance as fragment arguments
 * and are read back on demand by the getter properties. Row and toolbar clicks go to
 * RulesPresenter, which sends analytics and then calls openByLink on this view to launch the link.
 * The one flag picks both the dialog theme and the navigation icon, so the two always match.
 */
package com.veltario.client.features.rules

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.stuffs.android.intent.intentViewUri
import com.veltario.uikit.SingleLineView

class RulesFragment: BaseMvpDialogFragment(), RulesView {

    companion object {

        private const val TERMS = "TERMS"
        private const val POLICY = "POLICY"
        private const val REGULATION = "REGULATION"
        private const val IS_APPEARANCE_BELOW = "IS_APPEARANCE_BELOW"

        /**
         * Use this instead of the constructor: the getters read only from the bundle filled here,
         * so a fragment built without it throws as soon as any of them is read.
         */
        fun newInstance(termsOfUse: String,
                        processingPolicy: String,
                        regulationPersonalData: String,
                        isAppearanceBelow: Boolean
        ) = RulesFragment().apply {
            arguments = Bundle().apply {
                putString(TERMS, termsOfUse)
                putString(POLICY, processingPolicy)
                putString(REGULATION, regulationPersonalData)
                putBoolean(IS_APPEARANCE_BELOW, isAppearanceBelow)
            }
        }
    }


    @InjectPresenter
    lateinit var presenter: RulesPresenter

    @Suppress("unused")
    @ProvidePresenter
    fun providePresenter(): RulesPresenter {
        // The presenter is resolved from the scope rather than constructed here, so its routers
        // and schedulers come from that scope's bindings.
        return scope.getInstance(RulesPresenter::class.java)
    }


    private val toolbar: Toolbar by bind(R.id.toolbar_rules)
    private val term: SingleLineView by bind(R.id.rules_term)
    private val policy: SingleLineView by bind(R.id.rules_policy)
    private val storage: SingleLineView by bind(R.id.rules_storage)

    /**
     * Each getter rereads the arguments on every access; a missing bundle or key raises
     * NullPointerException naming the key, and a value of another type fails the cast with
     * ClassCastException.
     */
    private val isAppearanceBelow: Boolean
        get() = (arguments?.get(IS_APPEARANCE_BELOW)
            ?: throw NullPointerException("No argument for key [$IS_APPEARANCE_BELOW] in ${javaClass.simpleName}")) as Boolean
    private val termsLink: String
        get() = (arguments?.get(TERMS)
            ?: throw NullPointerException("No argument for key [$TERMS] in ${javaClass.simpleName}")) as String
    private val policyLink: String
        get() = (arguments?.get(POLICY)
            ?: throw NullPointerException("No argument for key [$POLICY] in ${javaClass.simpleName}")) as String
    private val regulationLink: String
        get() = (arguments?.get(REGULATION)
            ?: throw NullPointerException("No argument for key [$REGULATION] in ${javaClass.simpleName}")) as String



    /**
     * With the flag true the dialog uses ModalTheme, otherwise ModalTheme_Right; if the window is
     * null, the soft-input mode is not set.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(
            requireContext(),
            if(isAppearanceBelow) R.style.ModalTheme
            else R.style.ModalTheme_Right )
            .apply {
                window?.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                )
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_rules, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setNavigationIcon(
            if(isAppearanceBelow) R.drawable.ic_baseline_close
            else R.drawable.ic_round_arrow_back
        )


        // Closing goes through the presenter to the dialog router instead of dismissing the dialog
        // here.
        toolbar.setNavigationOnClickListener { presenter.onCloseClick() }

        // Links are read from the arguments at click time, not when the view is created, so a bad
        // argument only fails when its row is tapped.
        term.setOnClickListener { presenter.onTermsClick(termsLink) }
        policy.setOnClickListener { presenter.onPolicyClick(policyLink) }
        storage.setOnClickListener { presenter.onStorageRestoreClick(regulationLink) }
    }

    override fun openByLink(link: String) {
        // If intentViewUri gives null, no activity is started and the tap has no visible effect.
        requireContext().intentViewUri(Uri.parse(link))?.let { startActivity(it) }
    }

}
