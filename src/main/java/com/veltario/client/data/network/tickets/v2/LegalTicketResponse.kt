package com.veltario.client.data.network.tickets.v2

import com.core.models.data.specialist.Specialist
import com.core.models.data.ticket.Status
import com.core.models.data.ticket.onlinecontract.MemberType
import com.core.models.mnemonics.ticket.TicketName
import com.core.stuffs.locale.LocaleInteractor
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.data.database.tickets.LegalTicket
import com.veltario.client.stuffs.java.string.empty
import com.veltario.glide.VeltarioImage
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat

/**
 * Field names follow the JSON keys in SerializedName; every field is nullable except clientSide.
 */
data class LegalTicketResponse(
    @SerializedName("ticketId") val ticketId: Long?,
    @SerializedName("clientId") val clientId: Long?,
    @SerializedName("typeId") val typeId: Int?,
    @SerializedName("typeName") val typeName: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("closeStatus") val closeStatus: String?,
    @SerializedName("created") val created: String?,
    @SerializedName("isContractMember") val isContractMember: Boolean?,
    @SerializedName("staffOtherSide") val staffOtherSide: StaffOtherSide?,
    @SerializedName("clientSide") val clientSide: String
) {

    data class StaffOtherSide(
        @SerializedName("id") val staffId: String?,
        @SerializedName("fio") val fio: String?,
        @SerializedName("position_name") val position: String?,
        @SerializedName("photo") val photo: String?,
        @SerializedName("phone_for_mobile") val phone: String?
    )  {

        /**
         * Fills only id, name, phone, position and photo, and passes fixed defaults for every
         * other Specialist argument. A staffId of "42" becomes 42L, while null or non-numeric text
         * such as "x" becomes 0L; null name, phone or position become empty strings, and the photo
         * is sized W160H160 under path "profile".
         */
        fun toDomain(): Specialist {
            return Specialist(
                staffId?.toLongOrNull() ?: 0L,
                null,
                fio.orEmpty(),
                phone.orEmpty(),
                "",
                null,
                position.orEmpty(),
                VeltarioImage.create(photo, path = "profile").forSize(VeltarioImage.Size.W160H160),
                0L,
                null,
                false,
                String.empty(),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
            )
        }


    }
    /**
     * typeName compares each TicketName key with typeId.toString(), so typeId 3 matches key "3",
     * and a value with no matching key leaves typeName null; Status.get runs only when status is
     * present.
     */
    fun toDomain(resourceManager: ResourceManager) : LegalTicket{
        // closeStatus is true only for the exact string "yes". A missing created stays null, and
        // a present one must match "yyyy-MM-dd HH:mm:ss", or parse throws ParseException.
        // clientSide maps "buy" and "sell" case-sensitively, and any other value becomes UNKNOWN.
        return LegalTicket(
            ticketId = ticketId  ?: 0,
            clientId = clientId ?: 0,
            typeId = typeId,
            typeName = TicketName.values().firstOrNull { it.key == typeId.toString() }?.let { resourceManager.getString(it.stringRes) },
            status = status.let { it?.let { it1 -> Status.get(it1) } },
            isClosedWithSuccess = closeStatus == "yes",
            created = created?.let { SimpleDateFormat("yyyy-MM-dd HH:mm:ss",LocaleInteractor.locale).parse(it) },
            isContractMember = isContractMember ?: false,
            staffOtherSide = staffOtherSide?.toDomain(),
            userType = if (clientSide == "buy" ) MemberType.BUY else if (clientSide == "sell") MemberType.SELL else MemberType.UNKNOWN
        )
    }
}
