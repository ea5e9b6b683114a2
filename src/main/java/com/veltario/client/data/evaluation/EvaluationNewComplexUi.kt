/*
 * Plain holder for a title, a rating and a description, each defaulting to empty or zero.
 */
package com.veltario.client.data.evaluation

import com.veltario.client.stuffs.java.string.empty

class EvaluationNewComplexUi(
    val title: String = String.empty(),
    val rating: Float = 0.0f,
    val description: String = String.empty()
)
