/*
 * Shows one group of useful documents as a list, with a consultation footer after it. newInstance
 * stores the group id in the fragment arguments. The injector binds that id into the DI scope
 * under UsefulDocumentsGroupId, and providePresenter takes the presenter from that same scope. The
 * presenter then calls showDocuments and setConsultationNumber. Documents go into
 * UsefulDocumentAdapter, which is wrapped by WrapperAdapter so the footer can follow the items.
 */
package com.veltario.client.features.usefuldocuments.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.data.office.OfficePhone
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.recycler.adapter.WrapperAdapter
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.buisness.usefuldocuments.UsefulDocumentPreviewUi
import com.veltario.client.di.UsefulDocumentsGroupId
import com.veltario.client.views.ConsultationFooterView
import com.veltario.uikit.recycler.decoration.CustomDividerItemDecoration
import toothpick.config.Module

class UsefulDocumentsPageFragment : BaseMvpFragment(), UsefulDocumentsPageView {

    @InjectPresenter
    lateinit var presenter: UsefulDocumentsPagePresenter

    //ui
    private val recycler: RecyclerView by bind(R.id.usefulDocumentsPageRecycler)
    private val usefulDocumentsAdapter: UsefulDocumentAdapter by bind.stuff {
        UsefulDocumentAdapter(presenter)
    }
    private val wrapperAdapter: WrapperAdapter<RecyclerView.ViewHolder, UsefulDocumentAdapter> by bind.stuff {
        WrapperAdapter(usefulDocumentsAdapter)
    }
    private val consultationFooter: ConsultationFooterView by bind.stuff {
        ConsultationFooterView(requireContext())
    }

    /**
     * The id is read lazily from the arguments. A missing key throws a NullPointerException that
     * names the key and the class, and the `as Int` cast expects the value that newInstance put
     * there.
     */
    private val groupId: Int by lazy {
        (arguments?.get(USEFUL_DOCUMENT_GROUP_ID)
            ?: throw NullPointerException(
                "No argument for key [$USEFUL_DOCUMENT_GROUP_ID] in ${javaClass.simpleName}"
            )) as Int
    }

    @ProvidePresenter
    fun providePresenter(): UsefulDocumentsPagePresenter {
        return scope.getInstance(UsefulDocumentsPagePresenter::class.java)
    }

    /**
     * Wraps the group id in PrimitiveWrapper under the UsefulDocumentsGroupId name so the scope
     * can supply it. Building this module reads groupId, so the arguments must already be set when
     * the module is installed.
     */
    override val injector: ToothpickInjector = ToothpickInjector {
        installModules(Module().apply {
            bind(PrimitiveWrapper::class.java)
                .withName(UsefulDocumentsGroupId::class.java)
                .toInstance(PrimitiveWrapper(groupId))
        })
    }

    companion object {
        private const val USEFUL_DOCUMENT_GROUP_ID = "USEFUL_DOCUMENT_GROUP_ID"
        fun newInstance(groupId: Int): UsefulDocumentsPageFragment {
            return UsefulDocumentsPageFragment().apply {
                arguments = Bundle().apply { putInt(USEFUL_DOCUMENT_GROUP_ID, groupId) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_useful_documents_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The RecyclerView gets the wrapper rather than the inner adapter, so a footer added
        // through the wrapper shows up in the list.
        recycler.adapter = wrapperAdapter
        val context = requireContext()
        recycler.layoutManager = LinearLayoutManager(context)
        // The divider decoration is given the inner adapter's view types and the spacing_h
        // dimension.
        recycler.addItemDecoration(
            CustomDividerItemDecoration(
                context, usefulDocumentsAdapter.viewTypes, R.dimen.spacing_h
            )
        )
    }

    override fun showDocuments(documents: List<UsefulDocumentPreviewUi>) {
        // The inner adapter's items are replaced first, and then the footer is attached through
        // the wrapper.
        usefulDocumentsAdapter.replaceItems(documents)
        wrapperAdapter.addFooter(consultationFooter)
    }

    override fun setConsultationNumber(phone: OfficePhone) {
        // The number is set on the footer view held by this fragment. This works whether or not
        // showDocuments has already added the footer.
        consultationFooter.setNumber(phone)
    }
}
