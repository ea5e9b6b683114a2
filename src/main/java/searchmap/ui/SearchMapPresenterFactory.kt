/*
 * Builds SearchMapPresenter for the Toothpick dependency injection library: createInstance looks
 * up each constructor dependency by class in the scope and passes it by name to the presenter.
 */
package searchmap.ui

import com.core.models.data.objectssearch.EstateSearchTypeHolder
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.filter.space.SearchFilterInteractor
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.deniedaction.DeniedActionInteractor
import com.quararo.objects.newcomplex.NewComplexInteractor
import com.quararo.objects.`object`.ObjectInteractor
import com.quararo.objects.selected.SelectObjectsInteractor
import searchmap.implementation.SearchMap
import toothpick.Factory
import toothpick.Scope

/**
 * The $$Factory suffix follows the naming Toothpick uses to find the factory of a class.
 */
class `SearchMapPresenter$$Factory` : Factory<SearchMapPresenter> {

  /**
   * Every dependency is resolved before the constructor runs, so the subscriptions set up in the
   * presenter's init block start with all collaborators in place.
   */
  override fun createInstance(scope: Scope): SearchMapPresenter {
    val targetScope = getTargetScope(scope)

    val schedulers = targetScope.getInstance(SchedulersProvider::class.java)
    val fragmentRouter = targetScope.getInstance(FragmentRouter::class.java)
    val searchFilterInteractor = targetScope.getInstance(SearchFilterInteractor::class.java)
    val cityInteractor = targetScope.getInstance(CityInteractor::class.java)
    val currencyInteractor = targetScope.getInstance(CurrencyInteractor::class.java)
    val resource = targetScope.getInstance(ResourceManager::class.java)
    val objectInteractor = targetScope.getInstance(ObjectInteractor::class.java)
    val estateSearchTypeHolder = targetScope.getInstance(EstateSearchTypeHolder::class.java)
    val newComplexInteractor = targetScope.getInstance(NewComplexInteractor::class.java)
    val stubFacade = targetScope.getInstance(StubFacade::class.java)
    val searchMap = targetScope.getInstance(SearchMap::class.java)
    val networkStatusService = targetScope.getInstance(NetworkStatusService::class.java)
    val deniedActionInteractor = targetScope.getInstance(DeniedActionInteractor::class.java)
    val snackbarService = targetScope.getInstance(SnackBarInteractor::class.java)
    val selectObjectsInteractor = targetScope.getInstance(SelectObjectsInteractor::class.java)

    // Named arguments keep the mapping right although this order differs from the constructor,
    // where currencyInteractor comes fifth.
    return SearchMapPresenter(
      schedulers = schedulers,
      fragmentRouter = fragmentRouter,
      searchFilterInteractor = searchFilterInteractor,
      cityInteractor = cityInteractor,
      resource = resource,
      objectInteractor = objectInteractor,
      searchTypeHolder = estateSearchTypeHolder,
      newComplexInteractor = newComplexInteractor,
      stubFacade = stubFacade,
      searchMap = searchMap,
      networkStatusService = networkStatusService,
      deniedActionInteractor = deniedActionInteractor,
      snackBarInteractor = snackbarService,
      selectObjectsInteractor = selectObjectsInteractor,
      currencyInteractor = currencyInteractor
    )
  }

  /**
   * The presenter is built in whatever scope asked for it.
   */
  override fun getTargetScope(scope: Scope) = scope

  /**
   * Together with the false scope annotation below, Toothpick keeps no shared instance, so each
   * request builds a new presenter.
   */
  override fun hasProvidesSingletonInScopeAnnotation() = false

  override fun hasScopeAnnotation() = false

}
