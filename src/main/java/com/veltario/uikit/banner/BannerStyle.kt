package com.veltario.uikit.banner

import androidx.annotation.StyleRes
import com.veltario.uikit.R

enum class BannerStyle(@StyleRes val styleRes: Int) {
    Action(R.style.Banner_Action),
    Alert(R.style.Banner_Alert),
    Info(R.style.Banner_Info)
}
