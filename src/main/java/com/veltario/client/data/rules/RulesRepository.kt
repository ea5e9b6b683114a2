package com.veltario.client.data.rules

import com.veltario.client.data.network.VeltarioService
import com.veltario.client.data.network.rules.toDomain

import io.reactivex.Single
import javax.inject.Inject

/**
 * Репозиторий ссылок правил приложения.
 *
 * @property veltarioService сервис для получения данных от сервера
 */
class RulesRepository @Inject constructor(
    private val veltarioService: VeltarioService,
) {
    /**
     * Only the response's data is mapped. Service errors reach subscribers through the Single
     * unchanged.
     */
    fun getRulesLinks(clientId: Long): Single<RulesLinks> = veltarioService
        .getRulesLinks(clientId)
        .map { response -> response.data.toDomain() }
}
