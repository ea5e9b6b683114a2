/*
 * Holds the id that comes back after evaluation feedback is sent.
 */
package com.veltario.client.data.network.evaluation

class SendEvaluationFeedbackData(
    val id : Long
)
