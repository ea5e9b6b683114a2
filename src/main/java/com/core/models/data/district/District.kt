package com.core.models.data.district

/**
 * Has no fields. equals is not overridden, so instances compare by identity.
 */
class District {
    companion object {
    }
}
