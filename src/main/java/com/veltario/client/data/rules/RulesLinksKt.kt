/*
 * Maps RulesLinks to RulesLinksUi field by field, with storageData becoming
 * regulationPersonalData, and replaces any null link with String.empty().
 */
@file:JvmName("RulesLinksKt")

package com.veltario.client.data.rules

import com.veltario.client.features.rules.RulesLinksUi
import com.veltario.client.stuffs.java.string.empty

fun RulesLinks.toUi() = RulesLinksUi(
    termsOfUse = userTerms ?: String.empty(),
    processingPolicy = personalDataPolicy ?: String.empty(),
    regulationPersonalData = storageData ?: String.empty(),
)
