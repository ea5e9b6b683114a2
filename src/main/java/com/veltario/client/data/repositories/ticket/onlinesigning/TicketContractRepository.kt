/*
 * Backs online contract signing: it loads a contract's fields from the server and caches them in
 * the ObjectBox box, reads cached fields by id, sends and verifies a signing code, builds a PDF
 * conversion link and finds a legal ticket by id. Every method returns a lazy Rx type, so nothing
 * runs until it is subscribed. Within this class only getContractFromNetwork writes to the box, so
 * getContract finds fields only after a network load has stored them.
 */
package com.veltario.client.data.repositories.ticket.onlinesigning

import android.net.Uri
import com.core.models.data.ticket.onlinecontract.ContractField
import com.core.models.data.ticket.onlinecontract.ContractFieldEntity
import com.core.models.data.ticket.onlinecontract.ContractFieldResponse
import com.core.models.data.ticket.onlinecontract.confirm.ConfirmCode
import com.core.models.data.ticket.onlinecontract.confirm.ContractCodeSendRequest
import com.core.models.data.ticket.onlinecontract.confirm.ContractSigningResponse
import com.core.models.data.ticket.onlinecontract.confirm.ContractVerifyRequest
import com.core.models.di.ApiKey
import com.core.models.di.ContractFieldBox
import com.core.models.di.DevelopersBaseUrl
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.tickets.TicketNotFoundException
import com.veltario.client.data.database.tickets.LegalTicket
import com.veltario.client.data.network.tickets.v2.LegalTicketResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.Box
import io.reactivex.Completable
import io.reactivex.Single
import network.Http
import network.HttpError
import network.dsl.jsonBody
import network.extensions.etagi.EtagiResponse

class TicketContractRepository(
    @ContractFieldBox
    private val box: Box<ContractFieldEntity>,
    @DevelopersBaseUrl
    private val developersBaseUrl: String,
    @ApiKey
    private val apiKey: String,
    private val http: Http,
    private val gson: Gson,
    private val resourceManager: ResourceManager,
) {

    private fun putContract(model: ContractFieldEntity): Long = box.put(model)

    /**
     * Reads one cached field by its box id. If that id is not stored, box.get returns null and the
     * Single fails instead of emitting.
     */
    fun getContract(id: Long): Single<ContractField> = Single
        .fromCallable {
            box.get(id)
        }
        .map(ContractFieldEntity::toDomain)

    /**
     * Completes when the server accepts the request. No response body is read, so any failure
     * reaches the caller as an error.
     */
    fun sendContractConfirmCode(contractId: String, clientToken: String): Completable =
            http.post<Completable>("v1/online-contract/send-signing-code") {
                jsonBody(ContractCodeSendRequest(contractId, clientToken))
            }

    /**
     * A rejected code still yields a ConfirmCode, taken from the error body. Only failures that
     * are not HTTP errors, such as a connection failure, reach the subscriber as errors.
     */
    fun verifyContractConfirmCode(contractId: String, clientToken: String, code: String) : Single<ConfirmCode> =
        http.post<Single<ContractSigningResponse.Success>>("v1/online-contract/verify-signing-code") {
            jsonBody(ContractVerifyRequest(contractId, clientToken, code))
        }.map {
            it.toDomain()
        }.onErrorResumeNext {
            // HTTP errors carry the signing error in the response body
            if(it is HttpError)
                // The body is parsed as the EtagiResponse wrapper and its data is taken. If
                // parsing throws, the Single errors.
                Single.just(
                    gson.fromJson<EtagiResponse<ContractSigningResponse.Error>>(
                        it.response.errorBody,
                        object : TypeToken<EtagiResponse<ContractSigningResponse.Error>>() {}.type
                    ).data.toDomain()
                )
            else Single.error(it)
        }

    /**
     * The box is cleared only after a successful load, so a failed request leaves the old cache in
     * place.
     */
    fun getContractFromNetwork(contractId: Long): Single<List<ContractField>> =
        http.get<Single<List<ContractFieldResponse>>>("v1/online-contract/get-online-contracts/$contractId")
        .map { contractList -> contractList.map { it.toDomain() } }
        .doOnSuccess {
            // replace the cached contracts with the loaded ones
            box.removeAll()
            // Each field is stored separately, and the box assigns the ids that getContract later
            // reads.
            it?.forEach { contractField -> putContract(contractField.toDb()) }
        }

    /**
     * Only builds a URI here. The server is contacted when the caller opens that link.
     */
    fun getPdfContractUrl(link: String): Single<Uri> {
        return Single.fromCallable {
            // The path is appended to developersBaseUrl by plain concatenation, so the base must
            // end with a slash. appendQueryParameter encodes link and apiKey.
            Uri.parse("${developersBaseUrl}v1/online-contract/convert-html-to-pdf")
                .buildUpon()
                .appendQueryParameter("link", link)
                .appendQueryParameter("api_key", apiKey)
                .build()
        }
    }

    fun getLegalTicketById(ticketId: Long): Single<LegalTicket> =
        http.get<Single<List<LegalTicketResponse>>>("v2/tickets/get-yur-tickets-for-online-contract")
    .map {
        // Loads the full list of legal tickets and keeps the first match. An empty list or no
        // match fails the Single with TicketNotFoundException.
        it.firstOrNull { ticketResponse -> ticketResponse.ticketId == ticketId }?.toDomain(resourceManager)
            ?: throw TicketNotFoundException()
    }
}
