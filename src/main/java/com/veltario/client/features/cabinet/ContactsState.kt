/*
 * Contact block of the cabinet: not yet known, an office phone, or a personal manager preview, one
 * at a time.
 */
package com.veltario.client.features.cabinet

import com.core.models.data.office.OfficePhone
import com.core.models.data.specialist.SpecialistPreviewUi

sealed class ContactsState {
    object Unknown : ContactsState()
    class Office(val phone: OfficePhone) : ContactsState()
    class PersonalManager(val specialist: SpecialistPreviewUi) : ContactsState()
}
