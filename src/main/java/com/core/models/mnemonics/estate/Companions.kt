package com.core.models.mnemonics.estate

/** Элемент с данным ключом, иначе первый элемент */
operator fun EstateClass.Companion.get(key: String): EstateClass =
    EstateClass.values().let { all -> all.firstOrNull { it.key == key } ?: all.first() }

/** Элемент с данным ключом, иначе первый элемент */
operator fun TenantAction.Companion.get(key: String): TenantAction =
    TenantAction.values().let { all -> all.firstOrNull { it.key == key } ?: all.first() }

/** Элемент с данным ключом, иначе первый элемент */
operator fun EstateType.Companion.get(key: String): EstateType =
    EstateType.values().let { all -> all.firstOrNull { it.key == key } ?: all.first() }
