/*
 * Gives subclasses helpers that turn nullable values into AppMetrica updates on a
 * UserProfile.Builder, and leaves build to each subclass. Every helper sets the attribute when the
 * value is non-null and resets it when the value is null. Each helper then returns the builder so
 * that calls can be chained.
 */
package com.dorroro.profile.core.analytic

import com.yandex.metrica.profile.Attribute
import com.yandex.metrica.profile.BooleanAttribute
import com.yandex.metrica.profile.NumberAttribute
import com.yandex.metrica.profile.StringAttribute
import com.yandex.metrica.profile.UserProfile
import com.yandex.metrica.profile.UserProfileUpdate

abstract class AnalyticProfileBuilder {

    abstract fun build(): UserProfile

    protected fun UserProfile.Builder.applyAttribute(attribute: BooleanAttribute, value: Boolean?): UserProfile.Builder {
        // A null value becomes withValueReset, so the attribute is cleared rather than skipped.
        val update: UserProfileUpdate<*> = value?.let { attribute.withValue(it) } ?: attribute.withValueReset()
        return apply(update)
    }

    /**
     * A bare null literal matches the String, Boolean and Double name-based overloads alike, so
     * the call is ambiguous and callers must pass a typed value or variable.
     */
    protected fun UserProfile.Builder.applyAttribute(customAttributeName: String, value: Boolean?): UserProfile.Builder {
        // A custom attribute object is created from the name on every call; the three name-based
        // overloads differ only in the attribute kind.
        val attribute: BooleanAttribute = Attribute.customBoolean(customAttributeName)
        val update: UserProfileUpdate<*> = value?.let { attribute.withValue(it) } ?: attribute.withValueReset()
        return apply(update)
    }

    protected fun UserProfile.Builder.applyAttribute(customAttributeName: String, value: Double?): UserProfile.Builder {
        val attribute: NumberAttribute = Attribute.customNumber(customAttributeName)
        val update: UserProfileUpdate<*> = value?.let { attribute.withValue(it) } ?: attribute.withValueReset()
        return apply(update)
    }

    protected fun UserProfile.Builder.applyAttribute(customAttributeName: String, value: String?): UserProfile.Builder {
        val attribute: StringAttribute = Attribute.customString(customAttributeName)
        val update: UserProfileUpdate<*> = value?.let { attribute.withValue(it) } ?: attribute.withValueReset()
        return apply(update)
    }
}
