package com.quararo.authorization

import com.quararo.authorization.data.token.UpdateAccessTokenState
import com.google.gson.Gson
import com.dratatix.KeyValueCipherStorage
import com.dratatix.KeyValueStorage
import io.reactivex.Completable
import io.reactivex.Single
import network.Http

class AuthorizationRepository(
  private val keyValueStorage: KeyValueStorage,
  private val keyValueCipherStorage: KeyValueCipherStorage,
  private val gson: Gson,
  private val http: Http
) {

  fun putAccessToken(token: String): Completable {
    // Deferred: nothing is stored until the Completable is subscribed.
    return Completable.fromCallable {
      keyValueCipherStorage.putString("access-token", token)
    }
  }

  fun updateEncryptedTokens(): Single<UpdateAccessTokenState> {
    return Single
      .fromCallable {
        // A null read means no plain token exists, giving SKIPPED; a run after UPDATED therefore
        // also gives SKIPPED.
        val token = keyValueStorage.getString("access-token")

        if (token != null) {
          keyValueStorage.clear("access-token")
          keyValueCipherStorage.putString("access-token", token)

          return@fromCallable UpdateAccessTokenState.UPDATED
        } else {
          return@fromCallable UpdateAccessTokenState.SKIPPED
        }
      }
      .onErrorReturn { UpdateAccessTokenState.ERROR(it) }
  }
}
