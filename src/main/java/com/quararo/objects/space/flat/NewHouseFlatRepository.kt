/*
 * Declares the flat data contract that NewHouseFlatRepositoryImpl implements; it has no methods.
 */
package com.quararo.objects.space.flat

interface NewHouseFlatRepository {

}
