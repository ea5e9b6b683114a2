/*
 * An injectable subclass that reuses the base repository unchanged with the given Http.
 */
package com.quararo.objects.newhouseinnewcomplex

import javax.inject.Inject

import network.Http

class NewHouseInNewComplexRepositoryImpl @Inject constructor(
    http: Http
) : BaseNewHouseInNewComplexRepository(http)
