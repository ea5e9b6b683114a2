/*
 * Configures the shared selector screen for choosing one document type. Its injector reads the
 * type chosen so far from the arguments written by newInstance. It then binds the selector's
 * dependencies, so the list is served by DocumentsTypesRequesterPage in single-choice mode with
 * that type preselected.
 */
package com.veltario.client.features.mortgageticket.documentstypeselector

import android.os.Bundle

import client.veltario.com.android.toothpick.injector.ToothpickInjector

import com.talmetec.EventSender
import com.core.stuffs.di.PrimitiveWrapper
import com.veltario.client.R
import com.veltario.client.stuffs.toothpick.bindToInstance
import com.veltario.coreandroid.di.CityId
import com.veltario.coreandroid.di.SelectedIds
import com.fenritro.base.BaseSelectorFragment
import com.fenritro.base.ChoiceMode
import com.fenritro.base.EmptyAnalyticEvent
import com.fenritro.base.RequesterPage
import com.fenritro.base.SelectorOptions

import toothpick.config.Module

class DocumentsTypeSelectorFragment : BaseSelectorFragment() {

    override val withLoader: Boolean = false

    override val modalTheme: Int = 0

    // The currently selected document type comes from the fragment arguments and is preselected
    override val injector = ToothpickInjector {
        val fragment = this@DocumentsTypeSelectorFragment
        // A missing argument throws NullPointerException. The value is cast to Long, matching the
        // putLong in newInstance, so newInstance(Arguments(5)) yields a selection of [5].
        val selectedType = (fragment.arguments?.get("SELECTED_TYPE")
            ?: throw NullPointerException(
                "No argument for key [SELECTED_TYPE] in ${fragment.javaClass.simpleName}"
            )) as Long

        installModules(Module().apply {
            bind(SelectorOptions::class.java).toInstance(SelectorOptions())
            bind(PrimitiveWrapper::class.java).withName(CityId::class.java).toInstance(PrimitiveWrapper(0))

            bind(List::class.java).withName(SelectedIds::class.java).toInstance(mutableListOf(selectedType))
            bind(RequesterPage::class.java).to(DocumentsTypesRequesterPage::class.java)
            bind(ChoiceMode::class.java).toInstance(ChoiceMode.SINGLE_WITH_EXIT)

            bindToInstance(EventSender::class, EmptyAnalyticEvent())
        })
    }

    override val adapterMode: String = "SINGLE_SELECT_MODE"

    override val toolbarHint: Int
        get() = R.string.shared_document_type

    override val resultOk: Int
        get() = 120

    override fun updateTitle(newTitle: Int) {
        // The toolbar always gets the fixed document-type title, whatever newTitle is passed.
        toolbar.setTitle(R.string.tickets_selector_type_document)
    }

    companion object {
        /**
         * Create the fragment through this method, since the injector throws without the
         * SELECTED_TYPE argument.
         */
        fun newInstance(arguments: Arguments) = DocumentsTypeSelectorFragment().also {
            it.arguments = Bundle().apply {
                putLong("SELECTED_TYPE", arguments.selectedType)
            }
        }
    }

    class Arguments(val selectedType: Long)
}
