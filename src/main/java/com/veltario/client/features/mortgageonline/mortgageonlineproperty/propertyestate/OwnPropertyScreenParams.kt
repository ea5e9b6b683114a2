/*
 * Screen arguments for the own-property form, made Parcelable so they can travel in a bundle.
 * AddParams carries only the questionnaire context, while EditParams adds the table id and name of
 * an existing entry.
 */
package com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertyestate

import android.os.Parcelable

import com.veltario.mortgageonline.data.questionnaire.QuestionnaireParams
import kotlinx.parcelize.Parcelize

/**
 * Being sealed, a when over these params can cover both subclasses without an else branch.
 */
sealed class OwnPropertyScreenParams(
    open val questionnaireParams: QuestionnaireParams
) : Parcelable {

    @Parcelize
    class AddParams(override val questionnaireParams: QuestionnaireParams) :
        OwnPropertyScreenParams(questionnaireParams)

    @Parcelize
    class EditParams(
        override val questionnaireParams: QuestionnaireParams,
        private val id: Int,
        val tableId: Long,
        val name: String
    ) :
        OwnPropertyScreenParams(questionnaireParams)
}
