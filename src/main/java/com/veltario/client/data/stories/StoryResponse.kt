package com.veltario.client.data.stories

import com.core.stuffs.string.fromAPItoBoolean
import com.google.gson.annotations.SerializedName
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

data class StoryResponse(
    
    @SerializedName(ID)
    private val id: String,
    
    @SerializedName(PREVIEW_IMAGE_URL)
    private val previewImageUrl: String,
    
    @SerializedName(PREVIEW_TEXT)
    private val previewText: String,
    
    @SerializedName(IS_SHOWING_ON_RELEASE)
    private val isShowingOnRelease: String?,
    
    @SerializedName(START_DATE)
    private val startDate: String?,
    
    @SerializedName(END_DATE)
    private val endDate: String?,
    
    @SerializedName(SUB_STORIES)
    private val subStories: List<SubStoryResponse>
) {
    
    fun toDomain(): Story {
        // A fresh format on each call means no SimpleDateFormat instance is shared between
        // threads.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        // A non-numeric id or a date not in this pattern throws here, which fails the mapping in
        // the repository's Single.
        return Story(
            id.toLong(),
            previewImageUrl,
            previewText,
            isShowingOnRelease?.fromAPItoBoolean(),
            startDate?.let(format::parse),
            // A zero date means the story has no end date
            endDate?.takeUnless { it == "0000-00-00 00:00:00" }?.let(format::parse),
            subStories.map(SubStoryResponse::toDomain)
        )
    }
    
    /**
     * JSON key names from the API, used by the SerializedName annotations above.
     */
    companion object {
        
        private const val ID = "id"
        private const val PREVIEW_IMAGE_URL = "mini_picture"
        private const val PREVIEW_TEXT = "heading"
        private const val IS_SHOWING_ON_RELEASE = "is_visible_app_release"
        private const val START_DATE = "date_start"
        private const val END_DATE = "date_end"
        private const val SUB_STORIES = "sliders"
    }
}
