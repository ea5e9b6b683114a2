/*
 * Carries a nullable banner title and text, plus flags for showing the banner and enabling its
 * button.
 */
package com.veltario.client.buisness.servicecost.servicecostbenefits

data class BannerDescription(
    val titleBenefits: String?,
    val textBenefits: String?,
    val buttonEnabled: Boolean,
    val showBanner: Boolean
)
