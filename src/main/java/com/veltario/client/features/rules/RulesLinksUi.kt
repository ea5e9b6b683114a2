/*
 * Holds the three document link strings together as one value.
 */
package com.veltario.client.features.rules

class RulesLinksUi(
    val termsOfUse: String,
    val processingPolicy: String,
    val regulationPersonalData: String
)
