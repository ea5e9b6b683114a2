package com.veltario.client.features.cityselector.common

import com.core.stuffs.android.recycler.EasyAdapter
import com.veltario.client.features.cityselector.common.delegates.CitySingleDelegate
import com.veltario.client.features.cityselector.common.delegates.CountryDelegate
import com.veltario.client.features.cityselector.common.delegates.InfoBannerDelegate

/** Список выбора города: города, заголовки стран и информационный баннер (он принимает всё, поэтому последний). */
class CitySelectorListAdapter(listener: Listener) :
    EasyAdapter<Any>(CitySingleDelegate(listener), CountryDelegate(), InfoBannerDelegate()) {

    interface Listener {
        fun onCityItemClick(id: Long)
    }
}
