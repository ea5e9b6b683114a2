/*
 * Gson-mapped body for a feedback search request, combining nullable filter values with required
 * paging and ordering, declared as a SpaceRequestBody subtype.
 */
package com.core.models.data.feedbackspecialist.search

import com.core.models.data.network.space.SpaceRequestBody
import com.google.gson.annotations.SerializedName

data class SpecialistFeedbackRequest(

    @SerializedName("searchValues")
    val searchValues: SearchValues?,

    @SerializedName("searchParams")
    val searchParams: SearchParams

) : SpaceRequestBody()
