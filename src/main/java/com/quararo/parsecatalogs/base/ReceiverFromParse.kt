/*
 * Loads up to limit ParseObjects of className in the background and turns them into entities
 * through parseObjectToEntity, returning the result as an Rx Single.
 */
package com.quararo.parsecatalogs.base

import com.veltario.basecatalogs.datareceiver.ReceiverFromNetwork
import com.quararo.parsecatalogs.toSingle
import com.parse.ParseObject
import com.parse.ParseQuery
import io.reactivex.Single
import org.json.JSONException

interface ReceiverFromParse<Response : Any, Entity : Any> : ReceiverFromNetwork<Response, Entity> {

	val className: String

	override fun getFromNetwork(): Single<List<Entity>> = ParseQuery.getQuery<ParseObject>(className)
		.setLimit(limit)
		.findInBackground()
		.toSingle()
		.map { list: MutableList<ParseObject> ->
			val result: MutableList<Entity> = mutableListOf()
			// A JSONException thrown here fails the whole Single rather than skipping one object.
			list.forEach { po: ParseObject ->
				parseObjectToEntity(po)?.let { result.add(it) }
			}
			return@map result
		}

	@Throws(JSONException::class)
	fun parseObjectToEntity(parseObject: ParseObject): Entity

}
