package com.veltario.client.data.stories

import com.google.gson.annotations.SerializedName

data class SubStoryResponse(
    @SerializedName("id")
    private var id: String,
    @SerializedName("stories_id")
    private var parentId: String,
    @SerializedName("priority")
    private var priority: String,
    @SerializedName("file")
    private var imageUrl: String,
    @SerializedName("other_site")
    private var hasReadMoreButton: String,
    @SerializedName("other_site_link")
    private var readMoreUrl: String?,
    @SerializedName("heading")
    private var title: String,
    @SerializedName("main_text")
    private var text: String,
    @SerializedName("slide_template")
    private var templateNumber: String
) {

    /**
     * toLong and toInt throw NumberFormatException on non-numeric id, parent, priority or template
     * values; a blank readMoreUrl becomes null, and the button flag is true only for a positive
     * integer, so "0", "" or "yes" give false.
     */
    fun toDomain(): SubStory {
        return SubStory(
            id = id.toLong(),
            storyId = parentId.toLong(),
            priority = priority.toInt(),
            imageUrl = imageUrl,
            readMoreUrl = readMoreUrl?.takeIf { it.isNotBlank() },
            title = title,
            hasReadMoreButton = (hasReadMoreButton.toIntOrNull() ?: 0) > 0,
            text = text,
            templateNumber = templateNumber.toInt()
        )
    }
}
