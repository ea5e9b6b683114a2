/*
 * Dialog fragment that lists the project declarations of one complex. newInstance puts the complex
 * id into the arguments, and the injector binds it into the fragment's Toothpick scope, where
 * providePresenter fetches the presenter. Once the presenter has loaded the declarations, it calls
 * showProjectDeclarations to fill the list. Tapping a row hands that row's file address to
 * whatever app handles ACTION_VIEW. The back arrow asks the presenter to close the dialog.
 */
package com.veltario.objectsui.newcomplexold.projectdeclararion

import com.veltario.objectsui.newcomplex.projectDeclararion.ProjectDeclarationView
import com.veltario.objectsui.newcomplex.projectDeclararion.`ProjectDeclarationView$$State`

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.data.projectDeclaration.ProjectDeclaration
import com.core.stuffs.di.PrimitiveWrapper
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.objectsui.R
import com.veltario.objectsui.di.NewComplexId
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.topbar.TopBarView
import toothpick.config.Module

/**
 * The complex's project declarations, one row per house; a row opens its file.
 */
class ProjectDeclarationFragment : BaseMvpDialogFragment(), ProjectDeclarationView {

    /**
     * Read lazily, on first use inside the injector. requireArguments throws if the fragment was
     * made without arguments, and an absent key gives 0.
     */
    private val newComplexId: Long by lazy { requireArguments().getLong(NEWCOMPLEX_ID) }

    override val injector = ToothpickInjector {
        installModules(Module().apply {
            // The id is bound under the NewComplexId qualifier so the presenter factory can look
            // it up by that name.
            bind(PrimitiveWrapper::class.java).withName(NewComplexId::class.java).toInstance(PrimitiveWrapper(newComplexId))
        })
    }

    @InjectPresenter
    lateinit var presenter: ProjectDeclarationPresenter

    /**
     * The presenter comes from this fragment's scope, the one that holds the complex id bound
     * above.
     */
    @ProvidePresenter
    fun providePresenter(): ProjectDeclarationPresenter = scope.getInstance(ProjectDeclarationPresenter::class.java)

    private val topBar by bind<TopBarView>(R.id.topBar)
    private val recycler by bind<RecyclerView>(R.id.projectDeclarationRecycler)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = Dialog(requireContext(), R.style.ModalThemeV2)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_project_declaration, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBar.setOnNavigationClickListener { presenter.onBackPress() }
        // Only the layout manager is set here; the adapter comes with the data.
        recycler.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun showProjectDeclarations(declarations: List<ProjectDeclaration>) {
        // Each call builds a fresh adapter over the given list and replaces any earlier one, so
        // the list always shows the latest declarations.
        recycler.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(CellViewV2(parent.context)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Each row shows the declaration's gp as its first text.
                val declaration = declarations[position]
                (holder.itemView as CellViewV2).setTextFirstEnabled(true) { setText(declaration.gp) }
                // The click listener is set again on every bind because holders are reused for
                // other positions.
                holder.itemView.setOnClickListener {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(declaration.filePd)))
                }
            }

            override fun getItemCount() = declarations.size
        }
    }

    companion object {
        private const val NEWCOMPLEX_ID = "NEWCOMPLEX_ID"

        /**
         * The only place that sets the complex id argument that the injector reads.
         */
        fun newInstance(newComplexId: Long) = ProjectDeclarationFragment().apply {
            arguments = Bundle().apply { putLong(NEWCOMPLEX_ID, newComplexId) }
        }
    }
}
