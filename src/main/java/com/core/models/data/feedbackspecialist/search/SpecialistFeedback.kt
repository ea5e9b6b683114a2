/*
 * Domain model of one specialist feedback that derives avatar initials from the name and builds
 * the UI model from itself.
 */
package com.core.models.data.feedbackspecialist.search

import com.core.stuffs.string.empty
import com.core.stuffs.string.upCase

data class SpecialistFeedback(
    val id: Int?,
    val name: String?,
    val rating: Int?,
    val dateCreate: String,
    val content: String?,
) {
    // Initials of the first two words of the name
    val avatarText: String
        get(){
            // Repeated spaces yield empty tokens that mapNotNull drops, so "anna  lee" gives "al";
            // a null name gives an empty string.
            return name?.trim()
                ?.split(" ")
                ?.mapNotNull { it.firstOrNull() }
                ?.take(2)
                ?.joinToString(String.empty()) ?: ""
        }

    fun toUi() = SpecialistFeedbackUi(id, name, rating, dateCreate, content, avatarText.upCase())
}
