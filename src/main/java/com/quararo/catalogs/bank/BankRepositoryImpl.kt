/*
 * Injectable bank repository that passes the BankBox-qualified box and Http unchanged to
 * BaseBankRepositoryImpl, adding nothing.
 */
package com.quararo.catalogs.bank

import com.core.models.data.bank.BankEntity
import com.core.models.di.BankBox
import io.objectbox.Box
import javax.inject.Inject
import network.Http

class BankRepositoryImpl @Inject constructor(
  @BankBox
  bankBox: Box<BankEntity>,
  http: Http
) : BaseBankRepositoryImpl(bankBox, http)
