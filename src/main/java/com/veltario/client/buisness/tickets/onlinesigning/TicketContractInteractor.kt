/*
 * Forwards ticket contract requests to the repository. These cover loading a legal ticket,
 * fetching contract fields or a single contract, turning a PDF link into a Uri, and sending and
 * then verifying a confirmation code. No method changes a result, so every value and error comes
 * unchanged from the repository.
 */
package com.veltario.client.buisness.tickets.onlinesigning

import android.net.Uri

import com.core.models.data.ticket.onlinecontract.ContractField
import com.core.models.data.ticket.onlinecontract.confirm.ConfirmCode
import com.veltario.client.data.database.tickets.LegalTicket
import com.veltario.client.data.repositories.ticket.onlinesigning.TicketContractRepository

import io.reactivex.Completable
import io.reactivex.Single

class TicketContractInteractor(private val ticketContractRepository: TicketContractRepository) {

    fun getLegalTicketById(id: Long): Single<LegalTicket> = ticketContractRepository.getLegalTicketById(id)

    fun getContractFromNetwork(id: Long): Single<List<ContractField>> = ticketContractRepository.getContractFromNetwork(id)

    fun getPdfContractUrl(link: String): Single<Uri> = ticketContractRepository.getPdfContractUrl(link)

    /**
     * Returns only completion or an error, with no payload; verifyContractConfirmCode takes the
     * same two ids plus the code.
     */
    fun sendContractConfirmCode(contractId: String, clientToken: String): Completable =
        ticketContractRepository.sendContractConfirmCode(contractId, clientToken)

    fun verifyContractConfirmCode(contractId: String, clientToken: String, code: String): Single<ConfirmCode> =
        ticketContractRepository.verifyContractConfirmCode(contractId, clientToken, code)

    fun getContract(id: Long): Single<ContractField> = ticketContractRepository.getContract(id)
}
