/*
 * Interactor contract for object additional blocks; it declares no members.
 */
package com.quararo.catalogs.objectadditionalblock

interface ObjectAdditionalBlockInteractor {

}
