package com.quararo.catalogs.tract

/**
 * Depends on the TractRepository interface, so BaseTractRepositoryImpl or a subclass can be
 * supplied.
 */
class TractInteractorImpl(
    private val tractRepository: TractRepository
) : TractInteractor {

}
