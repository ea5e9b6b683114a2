/*
 * Creates a new property object on the server. create wraps the CreateObject in a
 * CreateObjectBody, posts it as JSON and maps the reply to a CreatedObject. Nothing is stored
 * locally along the way, so a failed request shows up only as an error of the returned Single.
 */
package com.quararo.objects.create

import com.core.models.data.createobject.CreateObject
import com.core.models.data.createobject.CreateObjectResponse
import com.core.models.data.createobject.CreatedObject
import com.core.models.data.createobject.commercial.CreateObjectStateCommercialEntity
import com.core.models.data.createobject.cottage.CreateObjectStateCottagesEntity
import com.core.models.data.createobject.flat.CreateObjectStateFlatEntity
import com.core.models.data.createobject.garage.CreateObjectStateGarageEntity
import com.core.models.data.ticket.ries.requiredfields.createObject.CreateObjectRequiredFieldsEntity
import com.core.models.di.CreateObjectRequiredFieldsBox
import com.core.models.di.CreateObjectStateCommercialBox
import com.core.models.di.CreateObjectStateCottagesBox
import com.core.models.di.CreateObjectStateFlatBox
import com.core.models.di.CreateObjectStateGarageBox

import io.objectbox.Box
import io.reactivex.Single

import javax.inject.Inject

import network.Http
import network.dsl.jsonBody

/**
 * The boxes are injected by their qualifier annotations, since they share the Box type and differ
 * only in the entity type parameter.
 */
class CreateObjectsRepository @Inject constructor(
    private val http: Http,
    @CreateObjectStateFlatBox private val flatBox: Box<CreateObjectStateFlatEntity>,
    @CreateObjectStateCottagesBox private val cottagesBox: Box<CreateObjectStateCottagesEntity>,
    @CreateObjectStateGarageBox private val garageBox: Box<CreateObjectStateGarageEntity>,
    @CreateObjectStateCommercialBox private val commercialBox: Box<CreateObjectStateCommercialEntity>,
    @CreateObjectRequiredFieldsBox private val createObjectRequiredFieldsBox: Box<CreateObjectRequiredFieldsEntity>
) {

    fun create(createObject: CreateObject): Single<CreatedObject> =
        http.post<Single<CreateObjectResponse>>("v1/objects/create") {
            // The request body is the CreateObjectBody wrapper, not the CreateObject itself, so
            // the JSON shape follows that wrapper's fields.
            jsonBody(CreateObjectBody(createObject))
        }.map(CreateObjectResponse::toCreatedObject)

}
