/*
 * Forwards bank search by query text to BanksRepository and returns its Bank list.
 */
package com.quararo.catalogs.space.banks

import com.veltario.models.data.dadata.banks.Bank
import io.reactivex.Single
class BanksInteractor(
    private val banksRepository: BanksRepository
) {
    fun search(query: String): Single<List<Bank>> = banksRepository.search(query)

}
