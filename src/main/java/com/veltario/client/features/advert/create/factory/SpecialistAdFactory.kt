/*
 * Defines the layout of the screen for creating an advert through a specialist. It holds a fixed
 * sequence of element keys and an element factory built from the advert data, options, error keys
 * and resources. The base AdvertFactory reads both members. The constructor arguments are only
 * passed on to AdvertScreenFactory, and the class keeps no other state.
 */
package com.veltario.client.features.advert.create.factory

import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import com.veltario.client.data.deal.advert.CreateAdvert
import com.veltario.client.features.advert.base.adapter.AdvertElementFactory
import com.veltario.client.features.advert.base.adapter.AdvertFactory
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Address
import com.veltario.client.features.advert.base.adapter.AdvertKeys.BigSpacing
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Comment
import com.veltario.client.features.advert.base.adapter.AdvertKeys.ContactNumber
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Contacts
import com.veltario.client.features.advert.base.adapter.AdvertKeys.ContactsDescription
import com.veltario.client.features.advert.base.adapter.AdvertKeys.EstateType
import com.veltario.client.features.advert.base.adapter.AdvertKeys.RealEstatePrice
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Spacing
import com.veltario.client.features.advert.base.adapter.AdvertKeys.TypeOperation
import com.veltario.client.features.advert.base.adapter.AdvertKeys.TypeOperationTitle
import com.veltario.client.features.advert.base.adapter.AdvertKeys.WhiteSpacing
import com.veltario.client.features.advert.base.adapter.AdvertOptions
import com.veltario.client.features.advert.base.adapter.AdvertScreenFactory
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

class SpecialistAdFactory(
    createAdvert: CreateAdvert,
    options: AdvertOptions,
    fieldsWithErrors: List<ScreenElementKey>,
    resourceManager: ResourceManager
) : AdvertFactory() {

    /**
     * The initializer runs once per instance at construction, so one AdvertScreenFactory serves
     * every key in advertElements.
     */
    override val factory: AdvertElementFactory =
        AdvertScreenFactory(createAdvert, options, fieldsWithErrors, resourceManager)

    /**
     * Keys stay in this order. Spacing is referenced twice and is the same value both times. Each
     * WhiteSpacing call makes its own key: the first uses the default size and the second uses
     * R.dimen.spacing_l. The list is mutable, so code holding it can add or remove keys after
     * construction.
     */
    override val advertElements: MutableList<ScreenElementKey> = mutableListOf(
        Spacing, TypeOperationTitle, TypeOperation, EstateType, Address, WhiteSpacing(), RealEstatePrice, Spacing,
        Contacts, ContactsDescription, WhiteSpacing(R.dimen.spacing_l), ContactNumber,
        Comment, BigSpacing
    )
}
