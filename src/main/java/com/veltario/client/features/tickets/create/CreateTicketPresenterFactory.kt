/*
 * Builds CreateTicketPresenter for Toothpick. createInstance resolves each constructor dependency
 * from the scope it is given and passes them positionally, creating a new presenter on every call.
 * Both annotation flags return false, so the factory declares neither a scope annotation nor a
 * singleton-in-scope binding.
 */
package com.veltario.client.features.tickets.create

import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.tickets.CreateTicketInteractor
import com.veltario.client.features.clientphone.ClientPhoneFacade
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.quararo.objects.opa.OpaInteractor
import com.quararo.profile.client.ProfileInteractorClient
import toothpick.Factory
import toothpick.Scope

class `CreateTicketPresenter$$Factory` : Factory<CreateTicketPresenter> {

	override fun createInstance(scope: Scope): CreateTicketPresenter {
		val targetScope = getTargetScope(scope)
		// The lookup name has to equal the qualifier annotation's fully qualified name. A renamed
		// or moved annotation would no longer match this string.
		val toothpickParams0 = targetScope.getInstance(CreateTicketParamsParcelable::class.java, "com.veltario.client.di.CreateTicketParams")
		val toothpickParams1 = targetScope.getInstance(LoaderOverlayInteractor::class.java)
		val toothpickParams2 = targetScope.getInstance(CreateTicketInteractor::class.java)
		val toothpickParams3 = targetScope.getInstance(ProfileInteractorClient::class.java)
		val toothpickParams4 = targetScope.getInstance(ClientPhoneFacade::class.java)
		val toothpickParams5 = targetScope.getInstance(DialogRouter::class.java)
		val toothpickParams6 = targetScope.getInstance(NetworkStatusService::class.java)
		val toothpickParams7 = targetScope.getInstance(SchedulersProvider::class.java)
		val toothpickParams8 = targetScope.getInstance(ResourceManager::class.java)
		val toothpickParams9 = targetScope.getInstance(OpaInteractor::class.java)
		val toothpickParams10 = targetScope.getInstance(PhoneNumberFormatter::class.java)
		// Argument order follows the constructor's parameter list.
		val presenter = CreateTicketPresenter(toothpickParams0, toothpickParams1, toothpickParams2, toothpickParams3, toothpickParams4, toothpickParams5, toothpickParams6, toothpickParams7, toothpickParams8, toothpickParams9, toothpickParams10)

		return presenter
	}

	/**
	 * Resolves dependencies from the scope passed in, unchanged.
	 */
	override fun getTargetScope(scope: Scope): Scope {
		return scope
	}

	override fun hasScopeAnnotation(): Boolean {
		return false
	}

	override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
		return false
	}
}
