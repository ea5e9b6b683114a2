package com.quararo.map.delegate.camera

/**
 * Данный класс представляет внутренние отступы от границ камеры.
 *
 * @property paddingLeft Расстояние слева.
 * @property paddingTop Расстояние сверху.
 * @property paddingRight Расстояние справа.
 * @property paddingBottom Расстояние снизу.
 */
data class CameraPadding(
    private val paddingLeft: Float = 0f,
    val paddingTop: Float = 0f,
    private val paddingRight: Float = 0f,
    val paddingBottom: Float = 0f
)
