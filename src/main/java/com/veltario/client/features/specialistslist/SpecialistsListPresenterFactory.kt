package com.veltario.client.features.specialistslist

import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.buisness.specialists.MySpecialistInteractor
import com.veltario.client.features.applicationbanners.ApplicationBannerFacade
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.echat.EChatInteractor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.city.CityInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.specialist.SpecialistInteractor
import toothpick.Factory
import toothpick.Scope

class `SpecialistsListPresenter$$Factory` : Factory<SpecialistsListPresenter> {

    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun getTargetScope(scope: Scope) = scope

    override fun createInstance(scope: Scope): SpecialistsListPresenter {
        val targetScope = getTargetScope(scope)
        var param1: SchedulersProvider = targetScope.getInstance(SchedulersProvider::class.java)
        var param2: ProfileInteractorClient =
            targetScope.getInstance(ProfileInteractorClient::class.java)
        var param3: FragmentRouter = targetScope.getInstance(FragmentRouter::class.java)
        var param4: DialogRouter = targetScope.getInstance(DialogRouter::class.java)
        var param5: PhoneNumberFormatter =
            targetScope.getInstance(PhoneNumberFormatter::class.java)
        var param6: CityInteractor = targetScope.getInstance(CityInteractor::class.java)
        var param7: SpecialistInteractor =
            targetScope.getInstance(SpecialistInteractor::class.java)
        var param8: MySpecialistInteractor =
            targetScope.getInstance(MySpecialistInteractor::class.java)
        var param9: ApplicationCityInteractor =
            targetScope.getInstance(ApplicationCityInteractor::class.java)
        var param10: ApplicationBannerFacade =
            targetScope.getInstance(ApplicationBannerFacade::class.java)
        var param11: EChatInteractor =
            targetScope.getInstance(EChatInteractor::class.java)
        var param12: StubFacade =
            targetScope.getInstance(StubFacade::class.java)
        return SpecialistsListPresenter(
            param1,
            param2,
            param3,
            param4,
            param5,
            param6,
            param7,
            param8,
            param9,
            param10,
            param11,
            param12
        )
    }
}
