/*
 * Feature card data: id sent on click, optional photo URL, caption.
 */
package com.veltario.coreandroid.recycler.simpleadapter.featurecard

data class FeatureCardElement(val id: Int, val photoUrl: String?, val text: String)
