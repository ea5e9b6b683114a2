package com.quararo.applicationupdate.repositories

import android.content.Context
import com.core.models.data.common.SpaceHttp
import com.google.gson.Gson
import com.dratatix.KeyValueStorage
import network.Http

/**
 * The Http dependency must be the instance bound under the SpaceHttp qualifier.
 */
class CheckVersionRepository(
  private val context: Context,
  private val keyValueStorage: KeyValueStorage,
  private val gson: Gson,
  @SpaceHttp private val spaceHttp: Http
) {

  companion object
}
