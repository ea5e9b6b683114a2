/*
 * Success outcome of a confirmation, carrying a single token string.
 */
package com.core.models.data.ticket.onlinecontract.confirm

class ConfirmCodeSuccess(val token: String) : ConfirmCode() {


}
