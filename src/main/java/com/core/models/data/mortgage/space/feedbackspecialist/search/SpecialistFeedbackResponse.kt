package com.core.models.data.mortgage.space.feedbackspecialist.search

import com.core.models.data.feedbackspecialist.create.AuthorParamsRequest
import com.core.models.data.feedbackspecialist.create.ScoresItemRequest
import com.core.models.data.feedbackspecialist.search.SpecialistFeedback
import com.core.stuffs.date.convertBySDF
import com.core.stuffs.locale.LocaleInteractor
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.TimeZone

class SpecialistFeedbackResponse {

    @SerializedName("avgScore")
    private var avgScore: Int? = null

    @SerializedName("addedAt")
    private var addedAt: String? = null

    @SerializedName("scores")
    private var scores: List<ScoresItemRequest>? = null

    @SerializedName("isVerified")
    private var isVerified: Boolean? = null

    @SerializedName("author")
    private var author: Int? = null

    /**
     * Typed Any? so Gson accepts whatever JSON value the key holds. Equality then depends on the
     * runtime type Gson picks for it.
     */
    @SerializedName("authorId")
    private var authorId: Any? = null

    @SerializedName("id")
    private var id: Int? = null

    @SerializedName("isPublished")
    private var isPublished: Boolean? = null

    @SerializedName("entityId")
    private var entityId: Int? = null

    @SerializedName("createdAt")
    private var createdAt: String? = null

    @SerializedName("isDeclined")
    private var isDeclined: Boolean? = null

    @SerializedName("authorParams")
    private var authorParams: AuthorParamsRequest? = null

    @SerializedName("source")
    private var source: Int? = null

    @SerializedName("moderation")
    private var moderation: Int? = null

    @SerializedName("content")
    private var content: String? = null

    /**
     * Same as authorId: an untyped value whose equality follows its runtime type.
     */
    @SerializedName("taskId")
    private var taskId: Any? = null

    @SerializedName("entity")
    private var entity: Int? = null

    @SerializedName("cityId")
    private var cityId: Int? = null

    @SerializedName("entityCount")
    private var entityCount: Int? = null

    /**
     * Arguments are positional and in SpecialistFeedback's constructor order. A null or empty
     * scores list gives a null score, and every value except the date may be null.
     */
    fun toDomain(): SpecialistFeedback {
        return SpecialistFeedback(
            id,
            authorParams?.name,
            scores?.firstOrNull()?.scoreValue,
            getDateCreate(),
            content
        )
    }

    private fun getDateCreate(): String {
        return addedAt?.let {
            // The Z in the input pattern is a quoted literal and not a zone field, so the UTC time
            // zone must be set explicitly. Without it the time would be read in the device zone,
            // and the shown day could shift.
            convertBySDF(
                SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    LocaleInteractor.getLocale()
                ).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(it), "dd MMM yyyy г."
            ) ?: ""
        } ?: ""
    }

    /**
     * Compares the same 19 fields as hashCode and toString; two responses are equal only if every
     * field matches, with null equal to null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SpecialistFeedbackResponse

        if (addedAt != other.addedAt) return false
        if (scores != other.scores) return false
        if (isVerified != other.isVerified) return false
        if (author != other.author) return false
        if (isPublished != other.isPublished) return false
        if (entityId != other.entityId) return false
        if (cityId != other.cityId) return false
        if (source != other.source) return false
        if (authorId != other.authorId) return false
        if (isDeclined != other.isDeclined) return false
        if (content != other.content) return false
        if (createdAt != other.createdAt) return false
        if (authorParams != other.authorParams) return false
        if (avgScore != other.avgScore) return false
        if (entityCount != other.entityCount) return false
        if (moderation != other.moderation) return false
        if (id != other.id) return false
        if (entity != other.entity) return false
        if (taskId != other.taskId) return false

        return true
    }

    /**
     * Starts from addedAt's hash and folds each next field in as 31 * result + hash. A null field
     * adds 0, so an object with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = addedAt?.hashCode() ?: 0
        result = 31 * result + (scores?.hashCode() ?: 0)
        result = 31 * result + (isVerified?.hashCode() ?: 0)
        result = 31 * result + (author?.hashCode() ?: 0)
        result = 31 * result + (isPublished?.hashCode() ?: 0)
        result = 31 * result + (entityId?.hashCode() ?: 0)
        result = 31 * result + (cityId?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (authorId?.hashCode() ?: 0)
        result = 31 * result + (isDeclined?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (authorParams?.hashCode() ?: 0)
        result = 31 * result + (avgScore?.hashCode() ?: 0)
        result = 31 * result + (entityCount?.hashCode() ?: 0)
        result = 31 * result + (moderation?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (entity?.hashCode() ?: 0)
        result = 31 * result + (taskId?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, including raw addedAt and createdAt, and authorParams and scores through
     * their own toString.
     */
    override fun toString(): String {
        return "SpecialistFeedbackResponse(addedAt=$addedAt, scores=$scores, isVerified=$isVerified, author=$author, isPublished=$isPublished, entityId=$entityId, cityId=$cityId, source=$source, authorId=$authorId, isDeclined=$isDeclined, content=$content, createdAt=$createdAt, authorParams=$authorParams, avgScore=$avgScore, entityCount=$entityCount, moderation=$moderation, id=$id, entity=$entity, taskId=$taskId)"
    }
}
