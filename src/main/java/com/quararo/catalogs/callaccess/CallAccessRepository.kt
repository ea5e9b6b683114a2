/*
 * Call access storage contract, which declares no members.
 */
package com.quararo.catalogs.callaccess

interface CallAccessRepository {

}
