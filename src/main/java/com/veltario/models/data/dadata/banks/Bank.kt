package com.veltario.models.data.dadata.banks

data class Bank (
    val id: Long?,
    val name: String,
    val bik: String?,
    val correspondentAccount: String?
)
