/*
 * Marker type for the lawyer ticket documents interactor; it declares no members.
 */
package com.quararo.catalogs.lawyerticketdocuments

interface LawyerTicketDocumentsInteractor
