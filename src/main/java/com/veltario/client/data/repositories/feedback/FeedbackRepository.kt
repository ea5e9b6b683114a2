/*
 * Fetches, posts and deletes the user's reviews and scores for a complex through the remote
 * service, and maps each response to domain objects. Network calls unwrap the response's data
 * field before mapping. Post lists are converted using the cached profile's user id. Two local
 * ObjectBox boxes back the cache: getNewComplexRecentPosts and addUserReview write to the user
 * review box, which getUserReview later reads by id.
 */
package com.veltario.client.data.repositories.feedback

import com.core.models.data.newcomplex.feedback.FeedbackCriteriaEntity
import com.core.models.di.FeedbackCriteriaBox
import com.core.stuffs.format.TimeFormatter
import com.veltario.client.data.database.feedback.FeedbackCreate
import com.veltario.client.data.database.feedback.FeedbackPost
import com.veltario.client.data.database.feedback.FeedbackPostDataEntity
import com.veltario.client.data.database.feedback.FeedbackScoreEntity
import com.veltario.client.data.database.feedback.NewComplexFeedback
import com.veltario.client.data.network.VeltarioService
import com.veltario.client.data.network.common.SuccessData
import com.veltario.client.data.network.feedback.FeedbackNewComplexRequest
import com.veltario.client.data.network.feedback.FeedbackScoreData
import com.veltario.client.data.network.feedback.toDomain
import com.veltario.client.di.UserFeedbackBox
import com.veltario.client.stuffs.java.string.empty
import com.quararo.profile.client.ProfileRepositoryClient
import io.objectbox.Box
import io.reactivex.Single

class FeedbackRepository(
    private val veltarioService: VeltarioService,
    private val timeFormatter: TimeFormatter,
    private val profileRepository: ProfileRepositoryClient,
    @FeedbackCriteriaBox private val feedbackCriteriaBox: Box<FeedbackCriteriaEntity>,
    @UserFeedbackBox private val userFeedbackBox: Box<FeedbackPostDataEntity>
) {

    /**
     * The user id is read from the profile cache when this method is called, not when the Single
     * is subscribed.
     */
    fun getAllReviews(complexId: Long): Single<List<FeedbackPost>> {
        val userId = profileRepository.getFromCache().id
        // Requests category 2 with no total and an empty filter string, then maps each post with
        // the user id.
        return veltarioService.getFeedbackPosts(
            category = 2,
            id = complexId,
            total = null,
            filters = String.empty()
        )
            .map { response ->
                response.data
            }.map { it.map { post -> post.toDomain(timeFormatter, userId) } }
    }

    fun getEvaluationsByNewComplex(complexId: Long): Single<List<FeedbackScoreEntity>> {
        return veltarioService.getEvaluationsNewComplex(2, complexId)
            .map { response -> response.data }
            .map { it.map(FeedbackScoreData::toDomain) }
    }

    fun getUserReview(id: Long): Single<FeedbackPostDataEntity> {
        // The lookup runs only on subscription. ObjectBox returns null for an unknown id, and
        // Single.fromCallable turns a null result into an error instead of a value.
        return Single.fromCallable {
            userFeedbackBox[id]
        }
    }

    fun getFeedbackCriteriaFromCache(): Single<List<FeedbackCriteriaEntity>> {
        // Reads every cached criterion on subscription; an empty box yields an empty list.
        return Single.fromCallable { feedbackCriteriaBox.all }
    }

    fun sendFeedbackNewComplex(value: FeedbackNewComplexRequest, complexId: Long): Single<FeedbackCreate> {
        return veltarioService.sendFeedbackNewComplex(value, 2, complexId)
            .map { response -> response.data }
            .map { it.toDomain() }
    }

    fun deleteNewComplexPost(complexId: Long): Single<SuccessData> {
        return veltarioService.deleteFeedbackPosts(2, complexId)
            .map { response -> response.data }
    }

    fun getNewComplexRecentPosts(complexId: Long): Single<NewComplexFeedback> {
        val userId = profileRepository.getFromCache().id
        return veltarioService.getFeedbackRecentPosts(2, complexId).map { response ->
            val data = response.data
            // The stateId 0 filter only decides what happens to the cache; the unfiltered data is
            // what gets stored and returned.
            val posts = data.posts.filter { it.stateId == 0 }
            if (posts.isNotEmpty()) {
                userFeedbackBox.put(data.toDb())
            } else {
                // If no post has stateId 0, for example all posts have stateId 1, the stored
                // review is wiped and getUserReview stops finding it.
                userFeedbackBox.removeAll()
            }
            data.toDomain(timeFormatter, userId)
        }
    }

    fun addUserReview(entity: FeedbackPostDataEntity): Long {
        // Clearing first leaves the new entity as the only stored review. put returns its id,
        // which getUserReview can use.
        userFeedbackBox.removeAll()
        return userFeedbackBox.put(entity)
    }

    companion object {

    }
}
