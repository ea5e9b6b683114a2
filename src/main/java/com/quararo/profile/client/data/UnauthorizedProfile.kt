package com.quararo.profile.client.data

import com.core.models.data.mockup.DEFAULT_CITY_ID
import com.core.models.data.mockup.DEFAULT_CITY_TITLE
import com.core.models.mnemonics.gender.Gender
import com.core.stuffs.string.empty
import com.dorroro.profile.core.data.personaldata.FullName
import java.util.Date

/** Так выглядит профиль для неавторизованного клиента (гостя) */
val unauthorizedProfile = Profile(
        id = -1,
        birthday = Date(),
        fio = FullName(String.empty(), String.empty(), String.empty()),
        phone = String.empty(),
        email = String.empty(),
        notify = false,
        gender = Gender.OTHER,
        photoUrl = String.empty(),
        token = String.empty(),
        cityId = DEFAULT_CITY_ID,
        cityName = DEFAULT_CITY_TITLE,
        phoneWasConfirmed = false,
        emailWasConfirmed =  false,
        socialNetworks = emptyList(),
        riesId = null,
        passwordHasSet = false,
        hasAnyDeal = false,
        personalManagerId = null
    )
