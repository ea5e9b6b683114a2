/*
 * Base screen that lists a builder's new complexes. Subclasses supply the presenter and the row
 * adapter. This class inflates the layout, sets up a vertical recycler, and passes view calls on
 * to the adapter and the top bar. The recycler is given a wrapper around the subclass's adapter,
 * but item updates go straight to that inner adapter. The top bar's navigation click calls the
 * presenter's onBackClick.
 */
package com.veltario.objectsui.builderold.buildersprojects

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.core.models.data.newcomplex.builder.NewComplexesInBuilder
import com.core.stuffs.recycler.adapter.WrapperAdapter
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.objectsui.R
import com.veltario.objectsui.builderold.BuilderInfoAdapter
import com.veltario.objectsui.databinding.FragmentBuilderProjectsBinding
import com.veltario.uikit.recycler.decoration.CustomDividerItemDecoration

abstract class BaseBuilderProjectsFragment : BaseMvpFragment(), BaseBuilderProjectsView {

    abstract val basePresenter: BaseBuilderProjectsPresenter

    abstract val newComplexesAdapter: BuilderInfoAdapter

    private val wrapperAdapter: WrapperAdapter<RecyclerView.ViewHolder, BuilderInfoAdapter> by bind.stuff { WrapperAdapter(newComplexesAdapter) }

    /**
     * The binding is built from requireView(), so it can only be used after onCreateView has
     * returned the view.
     */
    private val builderProjects: FragmentBuilderProjectsBinding by bind.stuff { FragmentBuilderProjectsBinding.bind(requireView()) }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_builder_projects, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The recycler is set up before the back listener, both only after the view and its
        // binding exist.
        configureRecycler()

        builderProjects.run {
            topBar.setOnNavigationClickListener { basePresenter.onBackClick() }
        }
    }

    override fun showNewComplexes(newComplexes: MutableList<NewComplexesInBuilder>) {
        // The new list goes to the inner adapter, not to the wrapper that the recycler holds.
        newComplexesAdapter.replaceItems(newComplexes)
    }

    override fun setSubtitle(subtitle: CharSequence?) {
        builderProjects.topBar.setSubtitle(subtitle)
    }

    private fun configureRecycler() {
        builderProjects.itemsContainer.apply {
            // Fixed size tells the recycler that its own size does not change when the items
            // change.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = wrapperAdapter
            // The divider decoration gets the adapter's view types together with the horizontal
            // spacing dimension.
            addItemDecoration(
                    CustomDividerItemDecoration(
                            requireContext(),
                            newComplexesAdapter.viewTypes,
                            R.dimen.spacing_h
                    )
            )
        }
    }
}
