/*
 * Stores a list of scores as one ObjectBox string column and reads it back. Each score is written
 * as "criteriaId score", and the pieces are joined by semicolons.
 */
package com.veltario.client.data.database.feedback

import io.objectbox.converter.PropertyConverter

class FeedbackScoresListConverter : PropertyConverter<List<FeedbackScoreDataEntity>?, String?> {
    override fun convertToDatabaseValue(scores: List<FeedbackScoreDataEntity>?): String? {
        // Scores (1,4) and (2,5) give "1 4;2 5", and null stays null.
        return scores?.joinToString(";") { score ->
            "${score.criteriaId} ${score.score}"
        }
    }

    override fun convertToEntityProperty(databaseValue: String?): List<FeedbackScoreDataEntity>? {
        // Empty pieces are filtered out, so an empty list reads back as an empty list.
        return databaseValue?.split(";")
            ?.filter { it.isNotEmpty() }
            ?.map { str ->
                val list = str.split(" ").map { it.toLongOrNull() }
                val criteriaId = list[0]
                val score = list[1]

                // A piece whose id or score is not a whole number maps to null, and filterNotNull
                // drops it silently.
                if (criteriaId != null && score != null) FeedbackScoreDataEntity(
                    criteriaId = criteriaId,
                    score = score,
                ) else null
            }?.filterNotNull()
    }
}
