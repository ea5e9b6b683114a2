package com.veltario.uikit.interactivemap

enum class InteractiveLandStatus {
    Active,
    ActiveWithHouse,
    Booking,
    Sold,
    Undefined
}
