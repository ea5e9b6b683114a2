/*
 * Shows one story as a sequence of timed sub-story slides with a row of progress bars, one bar per
 * sub-story keyed by its id. configure must run first to build the bars and store the callbacks.
 * start then shows a slide, loads its background from the image cache and starts its bar, and the
 * bar's end calls next. next and previous follow the nextSubStoryId and previousSubStoryId links,
 * and call the outer callbacks when there is no linked slide. currentSubStory is the state that
 * pause, unPause, next, previous and the read-more button all read.
 */
package com.veltario.client.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.core.stuffs.resources.DrawableDesc
import com.veltario.client.R
import com.veltario.client.features.cabinet.stories.story.StoryUi
import com.veltario.client.features.cabinet.stories.story.SubStoryUi
import com.veltario.glide.VeltarioGlide
import com.veltario.uikit.HorizontalProgressWithDurationView
import com.veltario.uikit.MaterialButton
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible

class StoriesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val progressesLayout: LinearLayout
    private val readMoreButton: MaterialButton
    private val title: TextView
    private val body: TextView
    private val slideImageView: ImageView

    /**
     * Insertion-ordered map from sub-story id to its progress bar; configure removes the previous
     * story's ids before adding the new ones.
     */
    private val storyProgressesViews = LinkedHashMap<Long, HorizontalProgressWithDurationView>()
    private var onAllSubStoriesEnded: () -> Unit = {}
    private var onPreviousSubStoriesEnded: () -> Unit = {}
    private var subStories: List<SubStoryUi> = emptyList()
    /**
     * Null until start is first called; while it is null, next and previous go straight to their
     * end callbacks and pause and unPause do nothing.
     */
    var currentSubStory: SubStoryUi? = null
        private set

    init {
        View.inflate(context, R.layout.view_stories, this)
        progressesLayout = findViewById(R.id.viewStoriesProgressesLayout)
        readMoreButton = findViewById(R.id.viewStoriesReadMoreButton)
        title = findViewById(R.id.viewStoriesTitle)
        body = findViewById(R.id.viewStoriesBody)
        slideImageView = findViewById(R.id.viewStoriesSlideImageView)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT,
        )
    }

    fun configure(
        story: StoryUi,
        onReadMoreClick: (String?) -> Unit,
        onAllSubStoriesEnded: () -> Unit,
        onPreviousSubStoriesEnded: () -> Unit
    ) {
        progressesLayout.removeAllViews()
        // Uses the previous sub-story list to drop stale map entries before the new bars are
        // registered.
        subStories.forEach { storyProgressesViews.remove(it.id) }
        story.subStories.forEachIndexed { index, slide ->
            val progressView = HorizontalProgressWithDurationView(context).apply {
                val spacing = resources.getDimensionPixelSize(R.dimen.spacing_l)
                // Every bar except the last gets right padding as a gap; with three sub-stories,
                // bars 0 and 1 are padded and bar 2 is not.
                if (index != story.subStories.size - 1) {
                    setPadding(0, 0, spacing, 0)
                }
            }
            progressesLayout.addView(progressView)
            // These assignments sit inside the loop, so for a story with no sub-stories the
            // callbacks, the sub-story list and the read-more listener keep their earlier values.
            this.onAllSubStoriesEnded = onAllSubStoriesEnded
            this.onPreviousSubStoriesEnded = onPreviousSubStoriesEnded
            subStories = story.subStories
            storyProgressesViews[slide.id] = progressView
            readMoreButton.setOnClickListener {
                // The link is read at click time, so it follows whichever slide is current.
                val link = currentSubStory?.readMoreLink
                onReadMoreClick(link)
            }
        }
    }

    fun next() {
        var newSlide = false

        // The current bar is filled, then the slide whose id matches nextSubStoryId is started; no
        // match, or no current slide, means the story is over.
        currentSubStory?.let { slide ->
            storyProgressesViews[slide.id]?.end(progress = 100)
            subStories.find { subStory -> subStory.id == slide.nextSubStoryId }
                ?.let { subStory ->
                    newSlide = true
                    start(subStory)
                }
        }
        if (!newSlide) {
            onAllSubStoriesEnded()
        }
    }

    fun previous() {
        var newSlide = false

        // Going back empties the current bar before starting the linked previous slide; with no
        // such slide the previous-story callback fires.
        currentSubStory?.let { slide ->
            storyProgressesViews[slide.id]?.end(progress = 0)
            subStories.find { subStory -> subStory.id == slide.previousSubStoryId }
                ?.let { subStory ->
                    newSlide = true
                    start(subStory)
                }
        }
        if (!newSlide) {
            onPreviousSubStoriesEnded()
        }
    }

    fun start(subStory: SubStoryUi) {
        // Reset to zero first so that a slide revisited through next or previous starts its bar
        // from empty.
        storyProgressesViews[subStory.id]?.end(progress = 0)
        currentSubStory = subStory
        addSubStoryBackground(subStory.imageUrl)
        // Template numbers other than 1, 2 and 3 leave visibility as the last slide set it;
        // template 3 hides only the title, so the body keeps its earlier visibility.
        when (subStory.templateNumber) {
            1 -> applyTemplateOne()
            2 -> applyTemplateTwo()
            3 -> applyTemplateThree()
        }
        title.text = subStory.title
        body.text = subStory.body
        readMoreButton.setGone(subStory.hasReadMoreButton.not())
        // Each slide runs for 11 seconds, then moves on to the next one
        storyProgressesViews[subStory.id]?.start(
            duration = 11 * 1000,
            onEnd = { next() },
        )
    }

    fun pause() = currentSubStory?.let { subStory ->
        storyProgressesViews[subStory.id]?.pause()
    }

    fun unPause() = currentSubStory?.let { subStory ->
        storyProgressesViews[subStory.id]?.unPause()
    }

    fun setProgressesPadding(left: Int, top: Int, right: Int, bottom: Int) {
        progressesLayout.setPadding(left, top, right, bottom)
    }

    override fun onDetachedFromWindow() {
        // Fills every bar of the current story before the view detaches.
        storyProgressesViews.values.forEach { progressView -> progressView.end(progress = 100) }
        super.onDetachedFromWindow()
    }

    private fun addSubStoryBackground(imageUrl: String) {
        // Puts the bitmap straight into the slide image; a cleared load shows whatever drawable
        // Glide passes, which may be null.
        val target = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?,
            ) {
                slideImageView.setImageBitmap(resource)
            }

            override fun onLoadCleared(drawable: Drawable?) {
                slideImageView.setImageDrawable(drawable)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                slideImageView.setImageDrawable(errorDrawable)
            }
        }
        // onlyRetrieveFromCache means Glide never fetches the URL here: a cache miss ends in
        // onLoadFailed and shows the gradient error drawable, while the placeholder shows during
        // the load.
        val requestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .onlyRetrieveFromCache(true)
            .placeholder(DrawableDesc.Resource(R.drawable.photo_placeholder_background).create(context))
            .error(DrawableDesc.Resource(R.drawable.gradient_sea_wave).create(context))
        VeltarioGlide.with(context)
            .asBitmap()
            .load(imageUrl)
            .apply(requestOptions)
            .into(target)
    }

    private fun applyTemplateOne() {
        title.setVisible()
        body.setGone()
    }

    private fun applyTemplateTwo() {
        title.setVisible()
        body.setVisible()
    }

    private fun applyTemplateThree() {
        title.setGone()
    }

    companion object {

    }
}
