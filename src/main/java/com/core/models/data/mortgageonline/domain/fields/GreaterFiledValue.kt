/*
 * Wraps a single integer value and has no behaviour of its own.
 */
package com.core.models.data.mortgageonline.domain.fields

class GreaterFiledValue(
    val value: Int
)
