/*
 * Wraps one country name; equality compares that name only.
 */
package com.veltario.client.features.cityselector.common.delegates

data class CountrySimpleObjectView(val country: String) {

}
