/*
 * Wraps FeedbackRepository for the reviews of a new residential complex: rating criteria, recent
 * posts, evaluations, other users' reviews, sending feedback and storing the user's own review.
 * The cached profile supplies the current user's id, name and photo, both to filter lists and to
 * fill outgoing requests and stored entities. Most methods return the repository's Rx types as
 * they come or after mapping, while addUserReview is a plain blocking call that
 * addNewCreatedReview wraps in a Single.
 */
package com.veltario.client.buisness.newcomplex

import com.core.models.data.newcomplex.feedback.FeedbackCriteria
import com.core.models.data.newcomplex.feedback.toDomain
import com.veltario.client.data.database.feedback.FeedbackCreate
import com.veltario.client.data.database.feedback.FeedbackPost
import com.veltario.client.data.database.feedback.FeedbackPostDataEntity
import com.veltario.client.data.database.feedback.FeedbackScoreDataEntity
import com.veltario.client.data.database.feedback.FeedbackScoreEntity
import com.veltario.client.data.database.feedback.NewComplexFeedback
import com.veltario.client.data.network.feedback.FeedbackNewComplexCriteria
import com.veltario.client.data.network.feedback.FeedbackNewComplexRequest
import com.veltario.client.data.repositories.feedback.FeedbackRepository
import com.veltario.client.stuffs.java.string.empty
import com.quararo.objects.newcomplex.NewComplexInteractor
import com.quararo.profile.client.ProfileInteractorClient
import io.reactivex.Completable
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Date

class NewComplexFeedbackInteractor(

    private val feedbackRepository: FeedbackRepository,
    private val newComplexInteractor: NewComplexInteractor,
    private val profileInteractor: ProfileInteractorClient

) {

    fun getFeedbackCriteria(): Single<List<FeedbackCriteria>> {
       return feedbackRepository.getFeedbackCriteriaFromCache()
            .map { list -> list.map { it.toDomain() } }
    }

    fun getRecentPostsAndRating(complexId: Long): Single<NewComplexFeedback> =
        feedbackRepository.getNewComplexRecentPosts(complexId)

    /**
     * ignoreElement drops the repository's success value, so subscribers see only completion or an
     * error.
     */
    fun deletePost(postId: Long): Completable =
        feedbackRepository.deleteNewComplexPost(postId).ignoreElement()

    /**
     * Removes the current user's posts, reading the profile cache while mapping, then sorts by
     * updated ascending and reverses to get newest first. Example: updated values A < B < C come
     * out C, B, A; posts with equal updated values end up in reverse of their repository order,
     * because sortedBy keeps ties stable and reversed flips them.
     */
    fun getAllReviews(complexId: Long): Single<List<FeedbackPost>> =
        feedbackRepository.getAllReviews(complexId)
            .map { list -> list.filter { it.userId != profileInteractor.getFromCache().id } }
            .map { list -> list.sortedBy { it.updated } }
            .map { list -> list.reversed() }


    fun getEvaluations(complexId: Long): Single<List<FeedbackScoreEntity>> =
        feedbackRepository.getEvaluationsByNewComplex(complexId)

    fun sendFeedbackNewComplex(
        scores: List<FeedbackNewComplexCriteria>,
        message: String,
        complexId: Long
    ): Single<FeedbackCreate> {

        // The profile is read when this method is called, not when the Single is subscribed; a
        // null photoUrl becomes an empty string, and the user name comes from fio.toString().
        val fromCache = profileInteractor.getFromCache()
        val request = FeedbackNewComplexRequest(
            userId = fromCache.id.toString(),
            userPhoto = fromCache.photoUrl ?: String.empty(),
            userName = fromCache.fio.toString(),
            message = message,
            marks = scores
        )

        return feedbackRepository.sendFeedbackNewComplex(request, complexId)
    }

    fun addNewCreatedReview(
        complexId: Long,
        message: String,
        rating: Long,
        scoresList: List<FeedbackNewComplexCriteria>
    ): Single<Long> {
        // This profile snapshot is taken at call time, even though the entity is built only at
        // subscription.
        val cache = profileInteractor.getFromCache()
        // Single.fromCallable defers addUserReview until subscription, running it on the
        // subscribing thread and emitting its errors as onError. stateId is
        // always 0 and updated is a date-only string in the device's default time zone. The row
        // is keyed by the complex id; the rating is not stored (avgScore comes from the scores).
        return Single.fromCallable {
            addUserReview(
                FeedbackPostDataEntity(
                    id = complexId,
                    content = message,
                    entityId = complexId,
                    scores = scoresList.toDb(),
                    stateId = 0,
                    updated = SimpleDateFormat("yyyy-MM-dd").format(Date()),
                    userId = cache.id,
                    userName = cache.fio.surname + " " + cache.fio.name,
                    userPhoto = cache.photoUrl
                )
            )
        }
    }

    /**
     * Blocking: it returns the repository's Long on the caller's thread, with no Rx wrapping.
     */
    fun addUserReview(entity: FeedbackPostDataEntity): Long = feedbackRepository.addUserReview(entity)

    fun getUserReview(complexId: Long): Single<FeedbackPostDataEntity> =
        feedbackRepository.getUserReview(complexId)


    /**
     * Keeps list order and converts both fields to Long, so criteriaId 3 with score 5 becomes
     * FeedbackScoreDataEntity(3, 5).
     */
    private fun List<FeedbackNewComplexCriteria>.toDb() =
        map { FeedbackScoreDataEntity(it.criteriaId.toLong(), it.score.toLong()) }


}
