/*
 * Declares an empty EvaluationTicket class with no properties, parameters or methods.
 */
package com.core.models.data.ticket.ries.evaluation

class EvaluationTicket
