/*
 * Holds one feedback entry for display, starting collapsed unless told otherwise.
 */
package com.veltario.client.features.newcomplex

data class FeedbackUi(
        val id: Long,
        val name: String,
        val photoUrl: String,
        val rating: Float,
        val content: String,
        val date: String,
        val state: Int,
        val isCollapsed: Boolean = true
)
