/*
 * Carries advert options, with the submission method defaulting to BY_YOURSELF.
 */
package com.veltario.client.features.advert.base.adapter

import com.veltario.client.features.advert.create.AdSubmissionMethod

data class AdvertOptions(
    val submissionMethod: AdSubmissionMethod = AdSubmissionMethod.BY_YOURSELF,
)
