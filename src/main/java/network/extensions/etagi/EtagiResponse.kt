package network.extensions.etagi

import com.google.gson.annotations.SerializedName

/**
 * The envelope of the app's REST answers: `{"data": ...}`.
 */
class EtagiResponse<T>(@SerializedName("data") val data: T)
