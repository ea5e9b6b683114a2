/*
 * Reads a JSON list out of an app asset. An implementer supplies Gson, the AssetManager and the
 * asset path. The two extensions read that file inside a Single, and each one handles one wrapping
 * shape of the list.
 */
package com.veltario.basecatalogs.datareceiver

import android.content.res.AssetManager
import com.core.models.data.common.Response
import com.core.stuffs.network.DataList
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import java.io.InputStreamReader

// Наследник умеет получать данные из файла в assets
interface ReceiverFromAsset<Response> {
    val gson: Gson
    val assetManager: AssetManager
    val assetPath: String

    fun getFromAssets(): Single<List<Response>>
}

// Файл вида {"data": {"list": [...]}}
inline fun <reified T> ReceiverFromAsset<T>.getDataListFromAssets(): Single<List<T>> =
    Single.fromCallable {
        // fromCallable waits until subscription to open the asset, so each subscriber reads the
        // file again. use closes the reader even when parsing throws, and the exception reaches
        // the Single as its error.
        InputStreamReader(assetManager.open(assetPath), Charsets.UTF_8).use { reader ->
            gson.fromJson<Response<DataList<T>>>(
                reader,
                object : TypeToken<Response<DataList<T>>>() {}.type
            ).data.toList()
        }
    }

// Файл вида {"data": [...]}
inline fun <reified T> ReceiverFromAsset<T>.getListFromAssets(): Single<List<T>> =
    Single.fromCallable {
        InputStreamReader(assetManager.open(assetPath), Charsets.UTF_8).use { reader ->
            gson.fromJson<Response<List<T>>>(
                reader,
                object : TypeToken<Response<List<T>>>() {}.type
            ).data
        }
    }
