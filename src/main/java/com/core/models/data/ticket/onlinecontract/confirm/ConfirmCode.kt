/*
 * Sealed root shared by the success and error confirmation outcomes.
 */
package com.core.models.data.ticket.onlinecontract.confirm

sealed class ConfirmCode
