/*
 * Builds BannerSpecialistRepository for the Toothpick injector: createInstance resolves the
 * ObjectBox box, using the SpecialistBannerBox qualifier name, and the ticket repository from the
 * given scope, then passes both to the constructor. It reports neither a scope nor a singleton
 * annotation, and getTargetScope returns the given scope unchanged.
 */
package com.veltario.client.data.specialists

import com.core.models.data.specialist.banner.SpecialistBannerEntity
import com.core.models.di.SpecialistBannerBox
import com.veltario.client.data.repositories.ticket.TicketRepository

import io.objectbox.Box

import toothpick.Factory
import toothpick.Scope

class `BannerSpecialistRepository$$Factory` : Factory<BannerSpecialistRepository> {
	override fun createInstance(scope: Scope): BannerSpecialistRepository = getTargetScope(scope)
			.let {
				@Suppress("UNCHECKED_CAST")
				val bannerBox = it.getInstance(Box::class.java, SpecialistBannerBox::class.java.name) as Box<SpecialistBannerEntity>
				val ticketRepository = it.getInstance(TicketRepository::class.java)
				BannerSpecialistRepository(bannerBox, ticketRepository)
			}

	override fun getTargetScope(scope: Scope): Scope = scope

	override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

	override fun hasScopeAnnotation(): Boolean = false
}
