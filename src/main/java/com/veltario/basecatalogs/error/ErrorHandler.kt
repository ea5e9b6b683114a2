package com.veltario.basecatalogs.error

// Наследник оборачивает ошибку обновления, чтобы в отчёте было видно имя справочника
interface ErrorHandler {
    fun createError(throwable: Throwable): Throwable =
        RuntimeException("Catalog ${this::class.simpleName} update failed", throwable)
}
