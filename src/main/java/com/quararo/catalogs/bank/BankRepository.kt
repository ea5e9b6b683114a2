package com.quararo.catalogs.bank

interface BankRepository
