/*
 * Turns a NewHouseFlat into a ClientEstateMiniPreviewUi with class NEW_FLATS, formatting the
 * current price and an optional old price with the currency's pattern.
 */
package com.veltario.objectsuiclient.slider

import com.core.models.R
import com.core.models.data.currency.Currency
import com.core.models.data.currency.getFormattedPrice
import com.core.models.data.currency.getPricePattern
import com.core.models.data.flat.NewHouseFlat
import com.core.models.mnemonics.estate.EstateClass
import com.core.stuffs.resources.ResourceManager

/**
 * With hasDiscount, the price shows priceDiscount and oldPrice shows price. For example, price
 * 5000000 and priceDiscount 4500000 give a price built from 4500000 and an oldPrice from 5000000.
 * Without a discount, or when price is 0, oldPrice is null. The currency may be null and is passed
 * as is.
 */
fun NewHouseFlat.toEstateMiniPreviewUi(
    resourceManager: ResourceManager,
    currency: Currency?,
): ClientEstateMiniPreviewUi = ClientEstateMiniPreviewUi(
    id = id,
    photo = image,
    estateClass = EstateClass.NEW_FLATS,
    status = status,
    description = resourceManager.getString(R.string.flat_in_new_house_with_rooms, rooms),
    address = address,
    price = resourceManager.getString(currency.getPricePattern(), currency.getFormattedPrice(if (hasDiscount) priceDiscount else price), currencySymbol),
    oldPrice = price.takeIf { hasDiscount && price != 0L }?.let { oldPrice ->
        resourceManager.getString(currency.getPricePattern(), currency.getFormattedPrice(oldPrice), currencySymbol)
    },
    isFavorite = isFavorite,
    isViewed = false
)
