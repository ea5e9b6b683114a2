/*
 * Builds a fixed catalogue of downloadable documents in four groups, for the seller, the buyer,
 * mortgage and other topics, with 6, 5, 4 and 3 entries, 18 in all. Group titles and document
 * names and descriptions come from string resources through ResourceManager, while the urls are
 * literal constants. The list is wrapped in a Single that UsefulDocumentsInteractor returns as is,
 * and toPreviewUi can then turn a group's documents into preview items. Nothing is cached: each
 * subscription rebuilds the lists and reads the strings again.
 */
package com.veltario.client.buisness.usefuldocuments

import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import io.reactivex.Single

/**
 * ResourceManager is the only dependency and is used only for string lookups, so the catalogue's
 * text follows whatever strings it resolves, while each url stays the same in every language.
 * Adding a document means adding an entry below with a name resource, an optional description
 * resource and a url.
 */
class UsefulDocumentsRepository(private val resource: ResourceManager) {
    
    /**
     * Single.fromCallable defers the work until subscription and runs it on the subscribing thread
     * unless a scheduler is given, so no lookup happens at construction. If a string lookup
     * throws, the exception reaches the subscriber as onError instead of reaching the caller of
     * getDocuments. Each subscription builds its own separate copy of the lists.
     */
    fun getDocuments(): Single<List<UsefulDocumentGroup>> = Single.fromCallable {
        listOf(
            UsefulDocumentGroup(
                name = resource.getString(R.string.useful_document_to_the_seller),
                documents = listOf(
                    UsefulDocument(
                        name = resource.getString(R.string.useful_document_checklist_for_selling),
                        description = resource.getString(R.string.useful_document_required_documents),
                        url = "https://cdn.docs.example/content/media/site/6/6a/6a69b23c2768dbfb461dbad0f4120eaf610a9bbd.jpg"
                    ),
                    UsefulDocument(
                        name = resource.getString(R.string.useful_document_seller_checklist),
                        description = resource.getString(R.string.useful_document_tips_sell),
                        url = "https://cdn.docs.example/content/media/site/e/e6/e6c7ad1adc65e88205b7d79bfed49754875cdacf.pdf"
                    ),
                    UsefulDocument(
                        name = resource.getString(R.string.useful_document_forms_ndfl),
                        description = resource.getString(R.string.useful_document_ready_template_to_fill),
                        url = "https://cdn.docs.example/content/media/site/6/6d/6d9d29af2e34df5b7b148d66e41db5a9530e556d.pdf"
                    ),
                    UsefulDocument(
                        name = resource.getString(R.string.useful_document_personal_income_tax),
                        description = resource.getString(R.string.useful_document_ready_template_to_fill),
                        url = "https://cdn.docs.example/content/media/site/1/19/19cd0ab5dc6e1b92a076afcbaed7efe997aa05b0.pdf"
                    ),
                    UsefulDocument(
                        name = resource.getString(R.string.useful_document_correction_technical_error),
                        description = resource.getString(R.string.useful_document_required_documents),
                        url = "https://cdn.docs.example/content/media/site/6/62/627e49662df7e9f849e010c06963cc5ce4e5c9e8.pdf"
                    ),
                    UsefulDocument(
                        name = resource.getString(R.string.useful_document_commercial_seller),
                        description = null,
                        url = "https://cdn.docs.example/content/media/site/7/71/7148e870a7866ba15d792bece8b2041726f4a32c.pdf"
                    ),
                )
            ),
            UsefulDocumentGroup(
                name = resource.getString(R.string.useful_document_to_buyer),
                documents = listOf(
                    UsefulDocument(
                        name = resource.getString(R.string.useful_document_checklist_for_property_buyer),
                        description = resource.getString(R.string.useful_document_list_buyer_of_a_new_building),
                        url = "https://cdn.docs.example/content/media/site/c/cd/cd9280c7b77fcb8415975973cf84d176b6794c09.jpg"
                    ),
                    UsefulDocument(
                        name = resource.getString(R.string.useful_document_checklist_communal_apartment),
                        description = resource.getString(R.string.useful_document_to_find_buy_apartment),
                        url = "https://cdn.docs.example/content/media/site/0/08/08bb4c0f758b7624c714542b6b38cff2ab22eb4b.pdf"
                    ),
                    UsefulDocument(
                        name = resource.getString(R.string.useful_document_checklist_purchase_of_suburban),
                        description = resource.getString(R.string.useful_document_needed_to_find_estate),
                        url = "https://cdn.docs.example/content/media/site/d/d3/d33128a496825a76d2742bd36ab8d07d30639b18.pdf"
                    ),
                    UsefulDocument(
                        name = resource.getString(R.string.useful_document_checklist_buying_apartment),
                        description = resource.getString(R.string.useful_document_to_find_buy_apartment),
                        url = "https://cdn.docs.example/content/media/site/1/1c/1ccdf10744df7cc7ba44c96ead14ed55621c83f7.pdf"
                    ),
                    UsefulDocument(
                        name = resource.getString(R.string.useful_document_state_registration),
                        description = null,
                        url = "https://cdn.docs.example/content/media/site/4/41/41c62fe964eaef08115098269cdfc1659335a449.pdf"
                    )
                )
            ),
            UsefulDocumentGroup(
                name = resource.getString(R.string.shared_mortgage),
                documents = listOf(
                    UsefulDocument(
                        name = resource.getString(R.string.useful_document_military_mortgage),
                        description = resource.getString(R.string.useful_document_ready_template_to_fill),
                        url = "https://cdn.docs.example/content/media/site/4/4b/4be573c901a5c09f2d86574755d8e6a055fa3969.pdf"
                    ),
                    UsefulDocument(
                        name = resource.getString(R.string.useful_document_mortgage_checklist),
                        description = resource.getString(R.string.useful_document_obtaining_mortgage_loan),
                        url = "https://cdn.docs.example/content/media/site/a/a4/a4d7f1d2450d4b2b96adf1ef98b7a3d8a55c19f1.jpg"
                    ),
                    UsefulDocument(
                        name = resource.getString(R.string.useful_document_sber_mortgage_sample),
                        description = null,
                        url = "https://cdn.docs.example/content/media/site/a/a9/a952aeffd714879c29a7e5854f61dbb6e8a107e8.pdf"
                    ),
                    UsefulDocument(
                        name = resource.getString(R.string.useful_document_sber_reducing_mortgage_interest),
                        description = null,
                        url = "https://cdn.docs.example/content/media/site/c/cc/cc53137bf4aefa09c56bd187578e60737c215753.pdf"
                    ),
                )
            ),
            UsefulDocumentGroup(
                name = resource.getString(R.string.useful_document_other),
                documents = listOf(
                    UsefulDocument(
                        name = resource.getString(R.string.useful_document_relocation_checklist),
                        description = resource.getString(R.string.useful_document_preparing_to_move),
                        url = "https://cdn.docs.example/content/media/site/d/da/dacc548c9f0089f16cd1d49debc39c95ecdabd51.jpg"
                    ),
                    UsefulDocument(
                        name = resource.getString(R.string.useful_document_main_list_commercial_property),
                        description = null,
                        url = "https://cdn.docs.example/content/media/site/f/fd/fda119ecf042702fe5526334e2c1b47f3cb95357.pdf"
                    ),
                    UsefulDocument(
                        name = resource.getString(R.string.useful_document_form_extract_usrn),
                        description = resource.getString(R.string.useful_document_ready_template_to_fill),
                        url = "https://cdn.docs.example/content/media/site/7/7b/7b3babfcdd8b0930f7ed58a14eb54222547afd9b.pdf"
                    ),
                )
            ),
        )
    }
    
}
