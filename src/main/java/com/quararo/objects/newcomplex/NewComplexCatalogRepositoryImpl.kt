/*
 * Reuses the base catalog repository unchanged and passes its Http straight through.
 */
package com.quararo.objects.newcomplex

import network.Http

class NewComplexCatalogRepositoryImpl(
    http: Http
) : BaseNewComplexCatalogRepositoryImpl(http)
