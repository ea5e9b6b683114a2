package com.veltario.client.data.network.bonus

/**
 * Request body of BonusService.getByUrl: the company's page URL.
 */
class BonusCompanyByUrlRequest(val url: String)
