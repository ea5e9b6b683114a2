/*
 * Lists four banner kinds, matching the four ApplicationBannerState fields.
 */
package com.veltario.client.features.applicationbanners

enum class ApplicationBannerType {
    EVALUATE_SPECIALIST, EVALUATION, NOTIFICATION, HOLIDAYS
}
