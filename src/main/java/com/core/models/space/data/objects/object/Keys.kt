/*
 * Records whether keys are in the office and which offices and realtors hold them.
 */
package com.core.models.space.data.objects.`object`

data class Keys(
    private var keyInOffice: Boolean,
    private var officeNamesWithKeys: List<String>,
    private var realtorsWithKeysInfo: List<Any>
)
