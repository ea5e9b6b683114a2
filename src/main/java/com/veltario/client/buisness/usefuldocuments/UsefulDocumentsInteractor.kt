/*
 * Passes requests for document groups straight through to the repository unchanged.
 */
package com.veltario.client.buisness.usefuldocuments

class UsefulDocumentsInteractor(private val usefulDocumentsRepository: UsefulDocumentsRepository) {
    
    fun getDocuments() = usefulDocumentsRepository.getDocuments()
    
}
