/*
 * Error outcome holding a private numeric code and a public attempt count.
 */
package com.core.models.data.ticket.onlinecontract.confirm

class ConfirmCodeError(private val code: Int, val countOfAttempts: Int) :
    ConfirmCode() {
}
