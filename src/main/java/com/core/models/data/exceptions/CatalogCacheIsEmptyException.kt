package com.core.models.data.exceptions

// Справочник в бд пуст: его нужно загрузить заново
class CatalogCacheIsEmptyException(message: String) : Exception(message)
