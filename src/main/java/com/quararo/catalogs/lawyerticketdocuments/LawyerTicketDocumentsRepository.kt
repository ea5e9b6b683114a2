/*
 * Repository type for lawyer ticket documents; it declares no members to implement.
 */
package com.quararo.catalogs.lawyerticketdocuments

interface LawyerTicketDocumentsRepository
