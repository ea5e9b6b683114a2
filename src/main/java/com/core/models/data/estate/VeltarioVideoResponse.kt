/*
 * Holds a video link and object id that Gson reads from JSON. Only the link can be read from
 * outside; the object id counts only toward equality, hashing and the text form.
 */
package com.core.models.data.estate

import com.google.gson.annotations.SerializedName

class VeltarioVideoResponse {
    @SerializedName("video_link")
    var videoLink:String? = null
        private set
    @SerializedName("object_id")
    private var objectId:String? = null

    override fun equals(other:Any?):Boolean{
        if (this === other) return true
        if (other !is VeltarioVideoResponse) return false

        if (videoLink != other.videoLink) return false
        if (objectId != other.objectId) return false

        return true
    }

    /**
     * Hashes both fields in equals order with multiplier 31. Each null adds 0, so a response with
     * both fields null hashes to 0.
     */
    override fun hashCode():Int{
        var result = videoLink?.hashCode() ?: 0
        result = 31 * result + (objectId?.hashCode() ?: 0)
        return result
    }

    override fun toString():String{
        return "VeltarioVideoResponse(videoLink=$videoLink, objectId=$objectId)"
    }

}
