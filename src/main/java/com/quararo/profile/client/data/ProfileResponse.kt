package com.quararo.profile.client.data

import com.core.models.mnemonics.gender.Gender
import com.core.stuffs.date.convertBySDF
import com.core.stuffs.string.empty
import com.quararo.profile.client.data.socialnetworks.SocialNetwork
import com.dorroro.profile.core.data.CityInfoResponse
import com.dorroro.profile.core.data.ClientResponse
import com.dorroro.profile.core.data.personaldata.FullName
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Ответ сервера с данными профиля
 * - userdata - данные клиента
 * - hasdeal - имеется ли по клиенту хоть одна заявка или договор
 * - socials - список связанных с профилем социальных сетей или null
 * - client-city - город клиента
 */
class ProfileResponse {
    /**
     * lateinit: if the reply lacks "userdata", any later read of client throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("userdata") private lateinit var client: ClientResponse
    @SerializedName("socials") private var socials: JsonObject? = null
    @SerializedName("client-city") private var city: CityInfoResponse? = null
    @SerializedName("hasdeal") private var hasdeal: Boolean? = null

    /**
     * A personalManagerId of null, 0 or below becomes null, so 0 → null and 7 → 7; a missing
     * hasdeal counts as false.
     */
    fun toDomain() = Profile(
        id = client.id,
        fio = FullName(client.surname ?: String.empty(), client.name ?: String.empty(), client.patronymic),
        birthday = client.birthday?.convertBySDF("yyyy-MM-dd"),
        phone = client.phone,
        email = client.email,
        gender = currentGender,
        cityId = city?.id,
        cityName = city?.name,
        notify = client.notifity,
        photoUrl = client.photoUrl,
        token = client.token,
        phoneWasConfirmed = phoneWasConfirmed(),
        emailWasConfirmed = emailWasConfirmed(),
        socialNetworks = socialNetworks,
        riesId = client.riesId,
        passwordHasSet = passwordHasSet(),
        hasAnyDeal = hasdeal ?: false,
        personalManagerId = client.personalManagerId.takeIf { it != null && it > 0 }
    )

    private fun phoneWasConfirmed(): Boolean {
        // The elvis binds before ==, so a null phone compares the code's text against false and
        // gives false; otherwise the phone counts as confirmed only when it equals the
        // confirmation code's text.
        return client.phoneConfirmationCode.toString() == client.phone ?: false
    }

    private fun emailWasConfirmed(): Boolean {
        return client.emailConfirmToken == client.email
    }

    private fun passwordHasSet(): Boolean {
        // Both null and an empty string count as no password.
        return !client.password.isNullOrEmpty()
    }

    private val currentGender: Gender get() {
        // sex goes through toInt and back to text before matching Gender.key; a missing or
        // unmatched value falls back to Gender.OTHER.
        return client.sex?.toInt()?.let { sex ->
            Gender.values().find { it.key == sex.toString() }
        } ?: Gender.OTHER
    }

    private val socialNetworks: List<SocialNetwork>? get() {
        val socialsObject = socials ?: return null

        // The keys of socials are not used; each value must be an object with numeric "id" and
        // "provider_id" members.
        return socialsObject.keySet()?.map {
            val socialObject = socialsObject.getAsJsonObject(it)
            SocialNetwork(socialObject["id"].asLong, socialObject["provider_id"].asInt)
        }
    }

    override fun hashCode(): Int {
        // Combines the same four fields that equals compares, so equal replies get equal hashes.
        var result = client.hashCode()
        result = 31 * result + (socials?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (hasdeal?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileResponse) return false

        if (client != other.client) return false
        if (socials != other.socials) return false
        if (city != other.city) return false
        if (hasdeal != other.hasdeal) return false

        return true
    }

    override fun toString(): String {
        return "ProfileResponse(client=$client, socials=$socials, city=$city, hasdeal=$hasdeal)"
    }
}
