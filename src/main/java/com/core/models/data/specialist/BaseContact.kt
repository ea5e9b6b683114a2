package com.core.models.data.specialist

/**
 * A contact of the contacts list: a specialist or an agency.
 */
interface BaseContact
