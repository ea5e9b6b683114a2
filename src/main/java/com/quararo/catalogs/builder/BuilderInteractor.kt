package com.quararo.catalogs.builder

/**
 * Builder catalog contract; declares no members, so any class satisfies it.
 */
interface BuilderInteractor {

}
