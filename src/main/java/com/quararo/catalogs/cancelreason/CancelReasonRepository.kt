package com.quararo.catalogs.cancelreason

/**
 * Cancel reason storage contract; declares no members, so implementations owe nothing.
 */
interface CancelReasonRepository {

}
