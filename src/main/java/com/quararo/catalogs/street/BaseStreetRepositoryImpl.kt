package com.quararo.catalogs.street
import com.core.models.data.street.Street
import io.reactivex.Single

import com.core.models.data.street.StreetEntity
import com.core.models.di.StreetBox

import io.objectbox.Box

import network.Http

open class BaseStreetRepositoryImpl(
    private val http: Http,
    @StreetBox private val streetBox: Box<StreetEntity>
) : StreetRepository {
    override fun getByIds(ids: List<Long>): Single<List<Street>> =
        Single.fromCallable { streetBox.get(ids).filterNotNull().map { Street(it.id, it.title ?: "") } }
}
