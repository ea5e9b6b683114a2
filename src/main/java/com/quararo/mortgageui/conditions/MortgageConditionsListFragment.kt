/*
 * Shows a titled list of mortgage conditions passed in through fragment arguments. newInstance
 * stores the title and the list serialized to JSON with Gson. onActivityCreated reads both back,
 * sets up the toolbar and the RecyclerView, then parses the JSON and hands the items to the
 * adapter. Back navigation from the toolbar is forwarded to the presenter.
 */
package com.quararo.mortgageui.conditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.data.mortgage.program.ConditionsSimpleView
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.uikit.recycler.decoration.CustomDividerItemDecoration
import com.veltario.uikit.topbar.TopBarView
import com.quararo.mortgageui.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MortgageConditionsListFragment : BaseMvpFragment(), MvpView {

    @InjectPresenter
    lateinit var presenter: MortgageConditionsPresenter

    /**
     * The presenter is taken from the fragment's scope instead of being constructed here.
     */
    @ProvidePresenter
    fun providePresenter(): MortgageConditionsPresenter =
        scope.getInstance(MortgageConditionsPresenter::class.java)

    private val conditionsList: RecyclerView by bind(R.id.condition_list)
    private val toolbar: TopBarView by bind(R.id.toolbar)

    private lateinit var adapter: MortgageConditionsListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_mortgage_conditions_list, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        toolbar.setTitle(requireArguments().getString(ARGUMENT_TITLE))
        toolbar.setOnNavigationClickListener {
            presenter.onNavigationIconClick()
        }

        // Declares that adapter changes do not alter the RecyclerView's own size, so it can skip
        // relayout of itself when items change.
        conditionsList.setHasFixedSize(true)
        adapter = MortgageConditionsListAdapter()
        conditionsList.adapter = adapter
        conditionsList.layoutManager = LinearLayoutManager(context)
        // Built after the adapter is created because it needs the adapter's view types.
        conditionsList.addItemDecoration(
            CustomDividerItemDecoration(
                requireContext(),
                adapter.getViewTypes(), R.dimen.spacing_h
            )
        )

        // A TypeToken carries the generic element type that Gson would otherwise lose to erasure.
        val listType = object : TypeToken<ArrayList<ConditionsSimpleView>>() {}.type
        val list: List<ConditionsSimpleView> = Gson().fromJson(
            requireArguments().getString(ARGUMENT_PARAMS_LIST),
            listType
        )
        adapter.setItems(list)
    }

    companion object {

        private const val ARGUMENT_TITLE = "TITLE"
        private const val ARGUMENT_PARAMS_LIST = "PARAMS_LIST"

        /**
         * The list travels as a JSON string, so ConditionsSimpleView must round-trip through Gson
         * with the same type read back in onActivityCreated.
         */
        fun newInstance(title: String, params: List<ConditionsSimpleView>): MortgageConditionsListFragment =
            MortgageConditionsListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGUMENT_TITLE, title)
                    putString(ARGUMENT_PARAMS_LIST, Gson().toJson(params))
                }
            }
    }

}
