/*
 * Declares no members; CallOwnerRepositoryImpl implements it.
 */
package com.quararo.catalogs.space.callaccess

interface CallOwnerRepository {

}
