package com.veltario.uikit.banner.banneradditional

import androidx.annotation.StyleRes
import com.veltario.uikit.R

enum class BannerAdditionalStyle(@StyleRes val styleRes: Int) {
    Info(R.style.BannerAdditional_Info),
    Success(R.style.BannerAdditional_Success),
    Warning(R.style.BannerAdditional_Warning),
    Error(R.style.BannerAdditional_Error)
}
