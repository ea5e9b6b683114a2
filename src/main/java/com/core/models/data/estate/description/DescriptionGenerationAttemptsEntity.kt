/*
 * ObjectBox entity that records an attempt count with an optional timestamp. It is compared by
 * value over its id, timestamp and count.
 */
package com.core.models.data.estate.description

import io.objectbox.annotation.Entity

/**
 * ObjectBox treats id 0 as not yet stored and assigns a real id on put, so the default marks a new
 * row.
 */
@Entity
class DescriptionGenerationAttemptsEntity(
    var id: Long = 0,
    val datetimeStamp: Long?,
    val attempts: Long,
) {

    override fun toString(): String {
        return "DescriptionGenerationAttemptsEntity(id=$id, datetimeStamp=$datetimeStamp, attempts=$attempts)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DescriptionGenerationAttemptsEntity) return false
        if (id != other.id) return false
        if (datetimeStamp != other.datetimeStamp) return false
        if (attempts != other.attempts) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null timestamp contributes 0, which agrees with equals treating two nulls as equal.
        result = 31 * result + (datetimeStamp?.hashCode() ?: 0)
        result = 31 * result + attempts.hashCode()
        return result
    }
}
