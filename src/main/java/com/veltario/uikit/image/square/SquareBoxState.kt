package com.veltario.uikit.image.square

enum class SquareBoxState {
    USUAL,
    LOADING,
    UPLOAD,
    ERROR,
    SIMPLE_OVERLAY
}
