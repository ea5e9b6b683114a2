package com.veltario.client.features.advert.create

/**
 * Stored in fragment arguments as Serializable, which restores each constant by its name.
 */
enum class AdSubmissionMethod(val key: String){

    BY_YOURSELF("by_yourself"), /*Подай объявление самостоятельно*/
    THROUGH_SPECIALIST("through_specialist"); /*Помощь специалиста*/

}
