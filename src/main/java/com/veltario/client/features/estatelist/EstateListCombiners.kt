package com.veltario.client.features.estatelist

import com.core.models.data.estate.Estate
import com.core.models.data.objects.`object`.veltario.EstateObject
import com.core.models.data.objects.`object`.veltario.EstateObjectPreviewClient
import com.veltario.client.data.profile.PersonalManagerState
import com.veltario.client.features.estatelist.metricts.InfoFromMetrics
import com.veltario.objectsuiclient.newcomplex.NewComplexPreviewUi
import io.reactivex.functions.BiFunction

/**
 * Pairs the latest page with the latest personal manager state, so the specialist lookup sees
 * both.
 */
class CombineLatestEstatesWithSpecialistPhone :
    BiFunction<List<EstateObject>, PersonalManagerState, Pair<List<EstateObject>, PersonalManagerState>> {
    override fun apply(
        estates: List<EstateObject>,
        state: PersonalManagerState
    ): Pair<List<EstateObject>, PersonalManagerState> = estates to state
}

/**
 * Marks as expanded the new complex previews whose ids are in the set; the others are shown
 * collapsed.
 */
class CombineLatestNewComplexPreviews :
    BiFunction<List<EstateObjectPreviewClient>, MutableSet<Long>, List<EstateObjectPreviewClient>> {
    override fun apply(
        previews: List<EstateObjectPreviewClient>,
        expandedIds: MutableSet<Long>
    ): List<EstateObjectPreviewClient> = previews.map {
        if (it is NewComplexPreviewUi) it.copy(isExpanded = it.id in expandedIds) else it
    }
}

/**
 * Marks as recommended the estates whose ids the metrics service recommends; other objects pass
 * unchanged.
 */
class CombineLatestWithRecommendations :
    BiFunction<List<EstateObject>, InfoFromMetrics, List<EstateObject>> {
    override fun apply(
        estates: List<EstateObject>,
        info: InfoFromMetrics
    ): List<EstateObject> = estates.map {
        if (it is Estate) it.copy(isRecommended = it.id in info.recommendations) else it
    }
}
