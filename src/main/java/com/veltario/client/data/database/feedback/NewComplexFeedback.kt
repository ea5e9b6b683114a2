/*
 * Bundles feedback posts, a post count, two flags and private per-criterion scores.
 */
package com.veltario.client.data.database.feedback

data class NewComplexFeedback(
    private val scores: List<FeedbackScoreEntity>,
    val posts: List<FeedbackPost>,
    val count: Int,
    val hasPost: Boolean,
    val isPassed: Boolean,
) {
    /**
     * Plain mean of the criterion averages: 4 and 5 give 4.5, and no scores give 0.
     */
    val totalScore
        get() = if (scores.isEmpty()) 0f else scores.map { it.avgScore }.sum()
            .div(scores.size)
}
