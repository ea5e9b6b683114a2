package network.extensions.etagi

import com.google.gson.Gson

/**
 * The "space" RPC answers in the same `{"data": ...}` envelope.
 */
class SpaceGsonConverterFactory private constructor(gson: Gson) : EtagiGsonConverterFactory(gson) {

    companion object {
        fun create(gson: Gson) = SpaceGsonConverterFactory(gson)
    }
}
