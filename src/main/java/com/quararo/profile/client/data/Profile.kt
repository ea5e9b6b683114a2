package com.quararo.profile.client.data

import com.core.models.mnemonics.gender.Gender
import com.core.stuffs.format.PhoneNumberFormatter
import com.dorroro.profile.core.data.email.Email
import com.veltario.glide.VeltarioImage
import com.quararo.profile.client.data.socialnetworks.SocialNetwork
import com.dorroro.profile.core.data.CommonProfile
import com.dorroro.profile.core.data.personaldata.FullName
import java.util.Date

/**
 * Профиль клиента
 *
 * @property id Идентификатор клиента
 * @property fio ФИО клиента
 * @property birthday Дата рождения клиента
 * @property phone Телефон клиента
 * @property email E-mail адрес клиента
 * @property gender Пол клиента
 * @property notify Подписка на рассылку от компании
 * @property photoUrl Ссылка на фотогарфию (аватарку)
 * @property businessCardLink Ссылка на электронную визитную карточку
 * @property token Сессионный ключ
 * @property isAuthorized true, если пользователь авторизован, false - если гость
 * @property phoneWasConfirmed true, если телефон подтвержден, иначе false
 * @property emailWasConfirmed true, если e-mail подтвержден, иначе false
 * @property riesId Идентификатор RIES
 * @property passwordHasSet true, если для профиля установлен пароль, иначе false
 */
data class Profile internal constructor (
    override val id: Long,
    val fio: FullName,
    val birthday: Date?,
    val phone: String?,
    var email: String?,
    val gender: Gender,
    override val cityId: Long?,
    val cityName: String?,
    override val notify: Boolean?,
    val photoUrl: String?,
    override val businessCardLink: String? = null,

    override val token: String,
    val phoneWasConfirmed: Boolean,
    val emailWasConfirmed: Boolean,

    val socialNetworks: List<SocialNetwork>?,
    override val riesId: Long?,
    val passwordHasSet: Boolean,
    val hasAnyDeal: Boolean,
    /** идентификатор личного менеджера (менеджера по продажам), если не null, значит есть */
    val personalManagerId: Long?
) : CommonProfile {

    /** Display form: the phone formatted for the city's country, a blank photo dropped. */
    fun toUi(phoneNumberFormatter: PhoneNumberFormatter, countryCode: String) = ProfileUi(
        fio = fio,
        birthday = birthday,
        phone = phone?.let { phoneNumberFormatter.toAsYouTypeFormat(it, countryCode) },
        email = email?.let(::Email),
        gender = gender,
        cityId = cityId,
        cityName = cityName,
        notify = notify,
        photoUrl = photoUrl?.takeIf { it.isNotBlank() }?.let { VeltarioImage.create(it) },
        phoneWasConfirmed = phoneWasConfirmed,
        emailWasConfirmed = emailWasConfirmed,
        socialNetworks = socialNetworks,
        passwordHasSet = passwordHasSet,
        personalManagerId = personalManagerId
    )

    /**
     * A guest needs both markers: the unauthorized profile has id -1 and an empty token, so a real
     * id with an empty token still counts as a guest. As a body property it is left out of copy
     * arguments but recomputed for every instance.
     */
    val isAuthorized: Boolean = id != -1L && token.isNotEmpty()

    /**
     * Compares every constructor property, as a generated data class equals would. isAuthorized is
     * left out because it follows from id and token. Since email is a var, changing it changes
     * both equality and the hash, so a profile must not be mutated while it sits in a hash set or
     * serves as a map key.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Profile) return false

        if (id != other.id) return false
        if (fio != other.fio) return false
        if (birthday != other.birthday) return false
        if (phone != other.phone) return false
        if (email != other.email) return false
        if (gender != other.gender) return false
        if (cityId != other.cityId) return false
        if (cityName != other.cityName) return false
        if (notify != other.notify) return false
        if (photoUrl != other.photoUrl) return false
        if (businessCardLink != other.businessCardLink) return false
        if (token != other.token) return false
        if (phoneWasConfirmed != other.phoneWasConfirmed) return false
        if (emailWasConfirmed != other.emailWasConfirmed) return false
        if (socialNetworks != other.socialNetworks) return false
        if (riesId != other.riesId) return false
        if (passwordHasSet != other.passwordHasSet) return false
        if (hasAnyDeal != other.hasAnyDeal) return false
        if (personalManagerId != other.personalManagerId) return false

        return true
    }

    /**
     * Must cover exactly the fields compared in equals. Null fields add 0 and booleans add 1 or 0,
     * with each step multiplying by 31.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + fio.hashCode()
        result = 31 * result + (birthday?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + gender.hashCode()
        result = 31 * result + (cityId?.hashCode() ?: 0)
        result = 31 * result + (cityName?.hashCode() ?: 0)
        result = 31 * result + (notify?.hashCode() ?: 0)
        result = 31 * result + (photoUrl?.hashCode() ?: 0)
        result = 31 * result + (businessCardLink?.hashCode() ?: 0)
        result = 31 * result + token.hashCode()
        result = 31 * result + if (phoneWasConfirmed) 1 else 0
        result = 31 * result + if (emailWasConfirmed) 1 else 0
        result = 31 * result + (socialNetworks?.hashCode() ?: 0)
        result = 31 * result + (riesId?.hashCode() ?: 0)
        result = 31 * result + if (passwordHasSet) 1 else 0
        result = 31 * result + if (hasAnyDeal) 1 else 0
        result = 31 * result + (personalManagerId?.hashCode() ?: 0)

        return result
    }
}
