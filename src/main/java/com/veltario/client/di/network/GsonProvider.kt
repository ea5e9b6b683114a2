/*
 * Supplies the app's Gson, with custom adapters for the network wrapper types, SparseArray, Date
 * and three feature list types. Lenient parsing is switched on. Each get() call builds a new Gson
 * instance.
 */
package com.veltario.client.di.network

import android.util.SparseArray

import com.core.stuffs.network.DataList
import com.core.stuffs.network.DataMap
import com.core.stuffs.network.UrlEncodedString
import com.core.stuffs.network.deserializers.DataListDeserializer
import com.core.stuffs.network.deserializers.DataMapDeserializer
import com.core.stuffs.network.deserializers.SparseArrayDeserializer
import com.core.stuffs.network.deserializers.TypeDateDeserializer
import com.core.stuffs.network.deserializers.UrlEncodedStringDeserializer
import com.core.stuffs.network.deserializers.serializers.TypeDateSerializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.veltario.client.data.network.deserializers.CompareDataListDeserializer
import com.veltario.client.data.network.deserializers.FavoriteDataListDeserializer
import com.veltario.client.data.network.deserializers.ObjectByCompilationDataListDeserializer
import com.core.models.data.compilations.CompilationObjects
import com.veltario.client.data.network.favorites.FavoriteList
import com.veltario.client.data.objectcompare.response.CompareList

import java.util.Date

import javax.inject.Provider

class GsonProvider : Provider<Gson> {
    override fun get(): Gson {
        // registerTypeAdapter matches the exact raw class. Parameterized forms such as
        // DataList<Foo> use these adapters, but subclasses of the registered types do not.
        return GsonBuilder()
            .registerTypeAdapter(DataList::class.java, DataListDeserializer())
            .registerTypeAdapter(SparseArray::class.java, SparseArrayDeserializer())
            .registerTypeAdapter(DataMap::class.java, DataMapDeserializer<Any?>())
            .registerTypeAdapter(UrlEncodedString::class.java, UrlEncodedStringDeserializer())
            .registerTypeAdapter(Date::class.java, TypeDateDeserializer())
            .registerTypeAdapter(Date::class.java, TypeDateSerializer())
            .registerTypeAdapter(CompareList::class.java, CompareDataListDeserializer())
            .registerTypeAdapter(CompilationObjects::class.java, ObjectByCompilationDataListDeserializer())
            .registerTypeAdapter(FavoriteList::class.java, FavoriteDataListDeserializer())
            .setLenient()
            .create()
    }
}
