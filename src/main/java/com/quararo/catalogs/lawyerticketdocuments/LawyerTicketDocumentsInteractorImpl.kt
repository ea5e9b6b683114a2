/*
 * Implements the interactor type, taking its repository as a private constructor dependency.
 */
package com.quararo.catalogs.lawyerticketdocuments

class LawyerTicketDocumentsInteractorImpl(
	private val lawyerTicketDocumentsRepository: LawyerTicketDocumentsRepository
): LawyerTicketDocumentsInteractor
