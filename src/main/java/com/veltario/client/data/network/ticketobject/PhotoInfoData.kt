package com.veltario.client.data.network.ticketobject

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these from success, path and link; any key the server omits stays null.
 */
class PhotoInfoData(
    //Строка «fileLink» пишется как «link» из сервера
    @SerializedName("success") val statusLoad :Boolean?,
    @SerializedName("path") val filePath :String?,
    @SerializedName("link") val fileLink : String?
)
