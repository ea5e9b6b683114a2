/*
 * Dialog fragment showing the virtual layout training overlay. A click on the container layout
 * tells the presenter to skip, and the back key is ignored. Moxy creates the presenter through
 * providePresenter, which takes it from the fragment's Toothpick scope.
 */
package com.veltario.client.features.virtual.training

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R

class VirtualLayoutTrainingFragment : BaseMvpDialogFragment(), MvpView {
    /**
     * Bound to R.id.container. Inside onCreateView, the container parameter shadows this property.
     */
    private val container: LinearLayout by bind(R.id.container)

    companion object {
        fun newInstance() =
            VirtualLayoutTrainingFragment()
    }

    @InjectPresenter
    lateinit var presenter: VirtualLayoutTrainingPresenter

    @ProvidePresenter
    fun providePresenter(): VirtualLayoutTrainingPresenter =
        scope.getInstance(VirtualLayoutTrainingPresenter::class.java)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), R.style.TrainingScreenDark) {
            /**
             * Left empty so the back key cannot dismiss the training dialog.
             */
            override fun onBackPressed() {
            } //do nothing
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_virtual_layout_training, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        container.setOnClickListener { presenter.onSkipClick() }
    }

}
