/*
 * Builds a TicketRepository for Toothpick by resolving eleven dependencies by class and five
 * ObjectBox boxes by binding name, then passing them all to one constructor call. The scope used
 * for every lookup is the one passed in, since getTargetScope returns it unchanged. The factory
 * reports neither a scope annotation nor a singleton one.
 */
package com.veltario.client.data.repositories.ticket

import android.content.Context

import com.core.stuffs.resources.ResourceManager
import com.veltario.coreandroid.file.FileHelper
import com.quararo.applicationcity.ApplicationCityRepository
import com.quararo.catalogs.city.CityRepository
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.wall.WallsRepository
import com.quararo.objects.estate.EstateRepository
import com.quararo.objects.opa.viewscount.ObjectViewsCountRepository
import com.quararo.profile.client.ProfileInteractorClient

import io.objectbox.Box

import network.Http

import toothpick.Factory
import toothpick.Scope

// Toothpick finds this factory by its class name.
class `TicketRepository$$Factory` : Factory<TicketRepository> {

    override fun createInstance(scope: Scope): TicketRepository {
        val targetScope = getTargetScope(scope)

        // These lookups can run in any order; only the argument order of the constructor call
        // below matters.
        val http: Http = targetScope.getInstance(Http::class.java)
        val profileInteractor = targetScope.getInstance(ProfileInteractorClient::class.java)
        val resourceManager = targetScope.getInstance(ResourceManager::class.java)
        val cityRepository = targetScope.getInstance(CityRepository::class.java)
        val applicationCityRepository = targetScope.getInstance(ApplicationCityRepository::class.java)
        val currencyInteractor = targetScope.getInstance(CurrencyInteractor::class.java)
        val wallsRepository = targetScope.getInstance(WallsRepository::class.java)
        val estateRepository = targetScope.getInstance(EstateRepository::class.java)
        val fileHelper = targetScope.getInstance(FileHelper::class.java)
        val viewsCountRepository = targetScope.getInstance(ObjectViewsCountRepository::class.java)
        val context = targetScope.getInstance(Context::class.java)
        // Arguments are positional, so they must follow TicketRepository's constructor order. Each
        // Box's item type is inferred from the parameter it fills.
        return TicketRepository(
            http, profileInteractor, resourceManager, cityRepository, applicationCityRepository,
            currencyInteractor, wallsRepository, estateRepository, fileHelper, viewsCountRepository, context,
            targetScope.getBox("com.core.models.di.ClientTicketBox"),
            targetScope.getBox("com.core.models.di.SpecialistBox"),
            targetScope.getBox("com.core.models.di.TicketBankProgramBox"),
            targetScope.getBox("com.veltario.client.di.DemandBox"),
            targetScope.getBox("com.core.models.di.TicketDocumentsBox")
        )
    }

    // Named boxes are bound as raw Box instances.
    @Suppress("UNCHECKED_CAST")
    private fun <T> Scope.getBox(name: String): Box<T> = getInstance(Box::class.java, name) as Box<T>

    /**
     * There is no scope annotation, so the instance is built in the scope that asked for it.
     */
    override fun getTargetScope(scope: Scope): Scope {

        return scope
    }

    /**
     * false tells Toothpick not to keep this instance as a singleton in the scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    /**
     * false means TicketRepository has no annotation tying it to a particular scope.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
