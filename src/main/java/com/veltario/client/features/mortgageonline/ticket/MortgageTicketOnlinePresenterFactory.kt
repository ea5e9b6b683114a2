/*
 * Builds MortgageTicketOnlinePresenter for Toothpick. createInstance pulls each of the twelve
 * constructor dependencies from the scope and passes them in the constructor's order. Only
 * MortgageOnlineParams is looked up under a name, and every other dependency is resolved by its
 * class alone. The given scope is used as it is, and both flag methods return false, so the
 * factory marks no scope or singleton and each createInstance call builds a new presenter.
 */
package com.veltario.client.features.mortgageonline.ticket

import com.core.models.data.mortgageonline.params.MortgageOnlineParams
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.mortgageonline.business.questionnaire.MortgageQuestionnaireInteractor
import com.veltario.mortgageonline.business.questionnaire.QuestionnaireSentHandler
import com.quararo.catalogs.office.OfficeInteractor
import com.quararo.objects.opa.OpaInteractor
import toothpick.Factory
import toothpick.Scope

class `MortgageTicketOnlinePresenter$$Factory` : Factory<MortgageTicketOnlinePresenter> {
    override fun createInstance(scope: Scope): MortgageTicketOnlinePresenter {
        val targetScope = getTargetScope(scope)
        // The name is the full class name of the qualifier, so the binding must be registered
        // under exactly this string for the lookup to find it.
        val Param1: MortgageOnlineParams = targetScope.getInstance(MortgageOnlineParams::class.java, "com.veltario.client.di.MortgageOnlineParamsQualifier")
        val ParamValue1: SchedulersProvider = targetScope.getInstance(SchedulersProvider::class.java)
        val ParamValue2: OfficeInteractor = targetScope.getInstance(OfficeInteractor::class.java)
        val ParamValue3: MortgageQuestionnaireInteractor = targetScope.getInstance(MortgageQuestionnaireInteractor::class.java)
        val ParamValue4: LoaderOverlayInteractor = targetScope.getInstance(LoaderOverlayInteractor::class.java)
        val ParamValue5: StubFacade = targetScope.getInstance(StubFacade::class.java)
        val ParamValue6: QuestionnaireSentHandler = targetScope.getInstance(QuestionnaireSentHandler::class.java)
        val ParamValue7: ResourceManager = targetScope.getInstance(ResourceManager::class.java)
        val ParamValue8: FragmentRouter = targetScope.getInstance(FragmentRouter::class.java)
        val ParamValue9: DialogRouter = targetScope.getInstance(DialogRouter::class.java)
        val ParamValue10: OpaInteractor = targetScope.getInstance(OpaInteractor::class.java)
        val ParamValue11: PhoneNumberFormatter = targetScope.getInstance(PhoneNumberFormatter::class.java)
        // Arguments are positional: Param1 is params, and ParamValue1 to ParamValue11 follow the
        // constructor from schedulers to phoneNumberFormatter, so reordering either side changes
        // which dependency lands where.
        return MortgageTicketOnlinePresenter(Param1, ParamValue1, ParamValue2, ParamValue3, ParamValue4, ParamValue5, ParamValue6, ParamValue7, ParamValue8, ParamValue9, ParamValue10, ParamValue11)
    }

    /**
     * Returning the given scope unchanged means dependencies come from whichever scope asks for
     * the presenter.
     */
    public override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    public override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    public override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
