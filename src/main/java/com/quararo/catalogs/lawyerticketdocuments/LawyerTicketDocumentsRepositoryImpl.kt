/*
 * Implements the member-less repository type, taking an Http client and a qualifier-selected box
 * of lawyer ticket document entities.
 */
package com.quararo.catalogs.lawyerticketdocuments

import com.core.models.data.ticket.ries.lawyerdocuments.LawyerTicketDocumentEntity
import com.core.models.di.LawyerTicketDocumentBox

import io.objectbox.Box

import network.Http

class LawyerTicketDocumentsRepositoryImpl(
	private val http: Http,
	@LawyerTicketDocumentBox private val lawyerTicketDocumentBox: Box<LawyerTicketDocumentEntity>
): LawyerTicketDocumentsRepository
