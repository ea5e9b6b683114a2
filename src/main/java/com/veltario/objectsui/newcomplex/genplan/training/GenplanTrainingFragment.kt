/*
 * A dialog fragment that places its inflated layout inside a Dialog with the dark training style.
 * Its submit click goes to the presenter, which closes it through the dialog router. It takes no
 * arguments and installs no modules of its own, so its presenter is built from whatever scope the
 * base class supplies.
 */
package com.veltario.objectsui.newcomplex.genplan.training

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.objectsui.R

/**
 * Full-screen dark hint over the genplan; the button closes it.
 */
class GenplanTrainingFragment : BaseMvpDialogFragment(), GenplanTrainingView {

    @InjectPresenter
    lateinit var presenter: GenplanTrainingPresenter

    @ProvidePresenter
    fun providePresenter(): GenplanTrainingPresenter = scope.getInstance(GenplanTrainingPresenter::class.java)

    /**
     * Called before onCreateView, whose inflated layout then becomes this dialog's content.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = Dialog(requireContext(), R.style.TrainingScreenDark)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_actions_genplan_training, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.trainingSubmit).setOnClickListener { presenter.onSubmitClick() }
    }

    companion object {
        fun newInstance() = GenplanTrainingFragment()
    }
}
