package com.core.models.data.estate.feedback

import com.core.stuffs.string.empty
import com.google.gson.annotations.SerializedName

class EstateProblemResponse {
    @SerializedName("id")
    private var id = 0L

    @SerializedName("reason")
    private var reason: String? = null

    @SerializedName("type")
    private var type: Int? = null

    @SerializedName("is_have_note")
    private var hasNote: Int? = null

    @SerializedName("is_have_phone")
    private var hasPhone: Int? = null

    /**
     * Source arrives as one comma-separated string, not a JSON array.
     */
    @SerializedName("source")
    private var source: String? = null

    @SerializedName("hint")
    private var hint: String? = null

    @SerializedName("feedback_type")
    private var feedbackType: FeedbackType? = null

    fun toDomain(): EstateProblem {
        // Tokens reach fromString untrimmed. For example, "a, b" passes "a" and " b", and any
        // token for which fromString returns null is dropped. A null source gives an empty list.
        val sources = source?.split(",")?.mapNotNull { token ->
            EstateProblemSource.fromString(token)
        } ?: emptyList()
        return EstateProblem(
            id = id,
            reason = reason,
            feedbackType = type,
            feedbackTypeName = feedbackType?.name ?: String.empty(),
            hasPhone = hasPhone == 1,
            hasMessage = hasNote == 1,
            source = sources,
            hint = hint
        )
    }

    override fun toString(): String {
        return "EstateProblemResponse(id=$id, reason=$reason, type=$type, hasNote=$hasNote, hasPhone=$hasPhone, source=$source, hint=$hint, feedbackType=$feedbackType)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EstateProblemResponse) return false
        if (id != other.id) return false
        if (reason != other.reason) return false
        if (type != other.type) return false
        if (hasNote != other.hasNote) return false
        if (hasPhone != other.hasPhone) return false
        if (source != other.source) return false
        if (hint != other.hint) return false
        // FeedbackType does not override equals, so this compares references. Two separately
        // parsed responses differ here even with identical feedback_type content.
        if (feedbackType != other.feedbackType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (reason?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (hasNote?.hashCode() ?: 0)
        result = 31 * result + (hasPhone?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (hint?.hashCode() ?: 0)
        result = 31 * result + (feedbackType?.hashCode() ?: 0)
        return result
    }

    /**
     * Only the alias can be read outside this class. Its private setter leaves Gson, which writes
     * fields by reflection, as the only thing that fills it.
     */
    class FeedbackType {
        @SerializedName("id")
        private var id: String? = null

        @SerializedName("alias")
        var name: String? = null
            private set

        @SerializedName("type")
        private var type: String? = null
    }
}
