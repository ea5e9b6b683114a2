package com.quararo.catalogs.tract
import com.core.models.data.tract.Tract
import io.reactivex.Single

import com.core.models.data.tract.TractEntity
import com.core.models.di.TractBox

import io.objectbox.Box

import network.Http

open class BaseTractRepositoryImpl(
    private val http: Http,
    @TractBox private val tractBox: Box<TractEntity>
) : TractRepository {
    override fun getByIds(ids: List<Long>): Single<List<Tract>> =
        Single.fromCallable { tractBox.get(ids).filterNotNull().map { Tract(it.id, it.title ?: "") } }
}
