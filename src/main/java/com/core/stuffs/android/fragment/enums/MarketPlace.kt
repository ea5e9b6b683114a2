package com.core.stuffs.android.fragment.enums

/**
 * Stores the app page is opened in, by their link scheme and their app's package.
 */
enum class MarketPlace(val marketName: String, val packageName: String) {
    GOOGLE_PLAY("market", "com.android.vending"),
    RU_STORE("rustore", "ru.vk.store"),
    APP_GALLERY("appmarket", "com.huawei.appmarket")
}
