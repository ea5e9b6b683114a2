/*
 * Builds a MortgageQuestionnaireInteractor for Toothpick by pulling each of its nine constructor
 * dependencies from the requesting scope. Toothpick finds this class by the "$$Factory" suffix.
 * Both flags are false and getTargetScope returns the given scope, so the interactor is unscoped
 * and is not cached as a singleton. Its QuestionnaireSentHandler comes from that handler's own
 * factory, which binds it to the root scope, so the interactor shares one sent flag with
 * everything else that injects the handler.
 */
package com.veltario.mortgageonline.business.questionnaire

import com.veltario.mortgageonline.data.fields.common.MortgageQuestionnaireFieldsRepository
import com.veltario.mortgageonline.data.fields.table.QuestionnaireTableFieldsRepository
import com.veltario.mortgageonline.data.profile.BankProfileRepository
import com.veltario.mortgageonline.data.questionnaire.MortgageQuestionnaireRepository
import com.veltario.mortgageonline.data.questionnaire.borrower.BorrowerQuestionnaireRepository
import com.veltario.mortgageonline.data.questionnaire.borrower.selectedprograms.SelectedProgramRepository
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import toothpick.Factory
import toothpick.Scope

// Toothpick resolves factories by the "$$Factory" class name suffix.
class `MortgageQuestionnaireInteractor$$Factory` : Factory<MortgageQuestionnaireInteractor> {
    override fun createInstance(scope: Scope): MortgageQuestionnaireInteractor {
        // Arguments are passed by position, so their order must match the interactor's constructor
        // parameters exactly.
        return MortgageQuestionnaireInteractor(scope.getInstance(BankProfileRepository::class.java), scope.getInstance(MortgageQuestionnaireRepository::class.java), scope.getInstance(QuestionnaireSentHandler::class.java), scope.getInstance(BorrowerQuestionnaireRepository::class.java), scope.getInstance(SelectedProgramRepository::class.java), scope.getInstance(MortgageOnlineCatalogsInteractor::class.java), scope.getInstance(MortgageQuestionnaireFieldsRepository::class.java), scope.getInstance(ApplicationCityInteractor::class.java), scope.getInstance(QuestionnaireTableFieldsRepository::class.java))
    }

    /**
     * Returning the caller's scope keeps the instance where it was requested rather than moving it
     * to a parent scope.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
