package com.veltario.client.features.profile.socialnetworks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Параметры экрана соцсетей: обычный вход или возврат из СберID с кодом авторизации. */
sealed class SocialNetworkParams : Parcelable {
    @Parcelize
    object Default : SocialNetworkParams()

    @Parcelize
    class ZaltaFen(val code: String) : SocialNetworkParams()
}
