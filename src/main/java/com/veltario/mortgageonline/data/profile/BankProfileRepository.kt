package com.veltario.mortgageonline.data.profile

import com.veltario.mortgageonline.data.profile.domain.BankProfile
import com.veltario.mortgageonline.data.profile.request.GetOrCreateBankProfileRequest
import com.veltario.mortgageonline.data.profile.response.BankProfileResponse
import com.veltario.mortgageonline.data.questionnaire.type.QuestionnaireType
import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Single

import network.Converter
import network.Http
import network.dsl.emptyBody
import network.dsl.jsonBody
import network.extensions.GsonConverterFactory
import network.extensions.etagi.EtagiResponse
import network.types.TypeToken

import okhttp3.ResponseBody

class BankProfileRepository(private val http: Http, private val gson: Gson) {

    fun get(): Single<BankProfile> =
        http.get<Single<BankProfileResponse>>("v1/lkuser/get-mortgage")
            .map { it.toDomain() }

    /**
     * Succeeds only with the Questionnaire case; any other mapping, such as Empty, fails the
     * Single with QuestionnaireNotCreatedException.
     */
    fun getOrCreate(cityId: Long?): Single<BankProfile.Questionnaire> = http
        .post<Single<BankProfileResponse>>("v1/lkuser/mortgage/profile/get-or-create") {
            jsonBody(GetOrCreateBankProfileRequest(cityId))
        }
        .map { it.toDomain() as? BankProfile.Questionnaire ?: throw QuestionnaireNotCreatedException }

    /**
     * Both values go into the path, e.g. profile 7 with typeId 2 posts to
     * v1/bankprofile/add-profile/7/role/2.
     */
    fun addBorrover(profileId: Long, role: QuestionnaireType): Completable = http
        .post<Completable>("v1/bankprofile/add-profile/$profileId/role/${role.typeId}") { emptyBody() }

    fun deleteBorrower(profileId: Long): Completable {
        // The response is parsed as an EtagiResponse with the repository's Gson
        @Suppress("UNCHECKED_CAST")
        val converter = GsonConverterFactory.create(gson)
            .createResponseBodyConverter(EtagiResponse::class.java) as Converter<ResponseBody, Any>
        // ignoreElement drops the parsed response, keeping only completion or error.
        return http
            .post<Single<EtagiResponse<String>>>(
                "v1/bankprofile/delete-profile/$profileId",
                null,
                object : TypeToken<Single<EtagiResponse<String>>>() {}.type,
                converter
            ) { emptyBody() }
            .ignoreElement()
    }

    private object QuestionnaireNotCreatedException : Exception()
}
