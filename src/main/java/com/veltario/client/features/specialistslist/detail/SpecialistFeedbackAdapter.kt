package com.veltario.client.features.specialistslist.detail

import com.veltario.coreandroid.recycler.paginationadapter.PaginationAdapter

/**
 * A specialist's reviews, plus the loader, placeholder and page rows that PaginationAdapter adds.
 */
class SpecialistFeedbackAdapter(listener: SpecialistFeedbackDelegate.SpecialistFeedbackListener) :
    PaginationAdapter(SpecialistFeedbackDelegate(listener))
