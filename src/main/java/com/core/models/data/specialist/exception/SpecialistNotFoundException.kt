package com.core.models.data.specialist.exception

// Ошибка получения специалиста
object SpecialistNotFoundException: Exception()
