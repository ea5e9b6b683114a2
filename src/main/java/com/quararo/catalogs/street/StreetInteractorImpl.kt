package com.quararo.catalogs.street

import com.core.models.data.street.Street
import io.reactivex.Single

/**
 * Depends on this package's StreetRepository interface, so BaseStreetRepositoryImpl or a subclass
 * can be supplied.
 */
class StreetInteractorImpl(
    private val streetRepository: StreetRepository
) : StreetInteractor {
    override fun getByIds(ids: List<Long>): Single<List<Street>> = streetRepository.getByIds(ids)
}
