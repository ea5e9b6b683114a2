package com.core.models.data.estate.feedback

class EstateProblem(
    private val id: Long,
    private val reason: String?,
    private val feedbackType: Int?,
    private val feedbackTypeName: String,
    private val hasPhone: Boolean,
    val hasMessage: Boolean,
    val source: List<EstateProblemSource>,
    private val hint: String?
) {
    /**
     * Fields are passed positionally in the entity's constructor order, so both constructors must
     * keep matching orders.
     */
    fun toDb(): EstateCatalogProblemEntity {
        return EstateCatalogProblemEntity(
            id, reason, feedbackType, feedbackTypeName, hasPhone, hasMessage, source, hint
        )
    }

    /**
     * The UI gets only the id, the reason and the two flags, in the order hasPhone then
     * hasMessage. The type, type name, sources and hint are dropped here.
     */
    fun toUi() = EstateProblemUi(id, reason, EstateFeedbackByProblem(hasPhone, hasMessage))

    override fun toString(): String {
        return "EstateProblem(id=$id, reason=$reason, feedbackType=$feedbackType, feedbackTypeName=$feedbackTypeName, hasPhone=$hasPhone, hasMessage=$hasMessage, source=$source, hint=$hint)"
    }

    /**
     * Equality covers all eight fields, including the source list, which is compared element by
     * element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EstateProblem) return false
        if (id != other.id) return false
        if (reason != other.reason) return false
        if (feedbackType != other.feedbackType) return false
        if (feedbackTypeName != other.feedbackTypeName) return false
        if (hasPhone != other.hasPhone) return false
        if (hasMessage != other.hasMessage) return false
        if (source != other.source) return false
        if (hint != other.hint) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (reason?.hashCode() ?: 0)
        result = 31 * result + (feedbackType?.hashCode() ?: 0)
        result = 31 * result + feedbackTypeName.hashCode()
        result = 31 * result + (if (hasPhone) 1 else 0)
        result = 31 * result + (if (hasMessage) 1 else 0)
        result = 31 * result + source.hashCode()
        result = 31 * result + (hint?.hashCode() ?: 0)
        return result
    }
}
