@file:JvmName("RulesLinksKt")

package com.veltario.client.data.rules

import com.veltario.client.features.rules.RulesLinksUi
import com.veltario.client.stuffs.java.string.empty

/**
 * Missing links become empty strings, so the UI model never gets nulls.
 */
fun RulesLinks.toUi() = RulesLinksUi(
    userTerms = userTerms ?: String.empty(),
    personalDataPolicy = personalDataPolicy ?: String.empty(),
    storageData = storageData ?: String.empty(),
)
