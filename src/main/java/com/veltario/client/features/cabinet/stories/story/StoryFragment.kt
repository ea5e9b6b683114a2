/*
 * Shows stories full screen in a transparent dialog. The presenter comes from the Toothpick scope,
 * where the story id is bound under StoryId. It calls showStories to build one StoriesView per
 * story inside a ViewAnimator, then showStory to switch to one and start a sub-story. Touches on
 * the animator pause the shown story while a finger is down and also go to a gesture detector.
 * Each StoriesView reports its callbacks back to the presenter, and start and stop resume and
 * pause whichever story is on screen.
 */
package com.veltario.client.features.cabinet.stories.story

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ViewAnimator
import androidx.core.view.GestureDetectorCompat
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.talmetec.AnalyticsInteractor
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.core.stuffs.android.fragment.tryOpenUrlLink
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.window.setTranslucentStatusBar
import com.core.stuffs.window.showStatusBar
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.buisness.analytics.cabinet.CabinetAnalyticEvents
import com.veltario.client.data.stories.Story
import com.veltario.client.data.stories.toFullUrl
import com.veltario.client.databinding.FragmentStoryBinding
import com.veltario.client.di.StoryId
import com.veltario.client.views.StoriesView
import com.veltario.coreandroid.statusbar.StatusBarController
import com.veltario.glide.VeltarioGlide
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.viewanimamatornavigator.ViewAnimatorSliderNavigator
import timber.log.Timber
import toothpick.config.Module

class StoryFragment : BaseMvpDialogFragment(), StoryView {

    /**
     * The presenter binder assigns this; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: StoryPresenter

    /**
     * The presenter binder calls this to create the presenter, so the injector's scope, which
     * holds the story id, must already be set up.
     */
    fun providePresenter(): StoryPresenter = scope.getInstance(StoryPresenter::class.java)

    /**
     * Read once from the arguments written by newInstance. A fragment created without them throws
     * NullPointerException on first access, which happens when the injector module is built.
     */
    private val storyId: Long by lazy {
        arguments?.get(STORY_ID) as Long?
            ?: throw NullPointerException("No argument for key [$STORY_ID] in ${javaClass.simpleName}")
    }

    /**
     * Built from requireView(), so this and every property derived from it work only after the
     * view has been created.
     */
    private val storyBinding by bind.stuff { FragmentStoryBinding.bind(requireView()) }

    private val storiesAnimator by bind.stuff { storyBinding.storiesViewAnimator }

    private val navigator: ViewAnimatorSliderNavigator by bind.stuff { ViewAnimatorSliderNavigator(storiesAnimator) }

    /**
     * Maps a story id to its StoriesView. showStories rebuilds it and showStory uses it to find
     * the view to switch to.
     */
    private val storiesViewList = mutableMapOf<Long, StoriesView>()

    private val gesture by bind.stuff {
        GestureDetectorCompat(
            requireContext(), StoryGestureListener(
                requireContext().resources.displayMetrics.widthPixels,
                storiesAnimator
            )
        )
    }

    /**
     * Makes the story id injectable as a PrimitiveWrapper qualified by StoryId.
     */
    override val injector = ToothpickInjector {
        installModules(
            Module().apply {
                bind(PrimitiveWrapper::class.java)
                    .withName(StoryId::class.java)
                    .toInstance(PrimitiveWrapper(storyId))
            }
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.ModalTheme_Fade).apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setTranslucentStatusBar(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_story, container, false)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.showStatusBar(false)

        with(storyBinding.exitImage) {
            // Moves the exit button down by half the status bar height, since the window draws
            // under a translucent status bar.
            setPadding(0, StatusBarController.height / 2, 0, 0)
            setOnClickListener { presenter.onExitClick() }
        }

        // Consumes every touch: pressing pauses the shown story, lifting resumes it, and each
        // event also feeds the gesture detector.
        storiesAnimator.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                getCurrentStoryView(storiesAnimator)?.pause()
            }
            if (event?.action == MotionEvent.ACTION_UP) {
                getCurrentStoryView(storiesAnimator)?.unPause()
            }
            gesture.onTouchEvent(event)
            true
        }
    }

    /**
     * Pausing here and resuming in onStart stop the shown story from playing on while the fragment
     * is not started.
     */
    override fun onStop() {
        super.onStop()
        getCurrentStoryView(storiesAnimator)?.pause()
    }

    override fun onStart() {
        super.onStart()
        getCurrentStoryView(storiesAnimator)?.unPause()
    }

    override fun showStories(stories: List<StoryUi>) {
        // Clearing both first keeps the map and the animator children in step, so a child's index
        // matches its story's position in the list.
        storiesViewList.clear()
        storiesAnimator.removeAllViews()
        stories.forEach { story ->
            val horizontalPadding = resources.getDimensionPixelSize(R.dimen.spacing_h)
            StoriesView(requireContext())
                .apply {
                    setProgressesPadding(
                        horizontalPadding,
                        StatusBarController.height,
                        horizontalPadding,
                        0
                    )
                    storiesViewList[story.id] = this
                    configure(story, presenter::onReadMoreClick, presenter::onStoryEnded, presenter::onPreviousSubStoriesEnded)
                    storiesAnimator.addView(this)
                }
        }
    }

    override fun showStory(story: StoryUi, animate: Boolean) {
        // The event is sent even for a story with no sub-stories, which then returns on the next
        // line without switching.
        AnalyticsInteractor.sendEvent(CabinetAnalyticEvents.MAIN_STORIES_OPEN, story.id.toString())
        var subStory = story.subStories.firstOrNull() ?: return
        val storyView = storiesViewList[story.id]
        val currentIndex = storiesAnimator.indexOfChild(storiesAnimator.currentView)
        val nextIndex = storiesAnimator.indexOfChild(storyView)
        // Example with index 2 on screen: an animated request for index 0 slides back and resumes
        // the view's current sub-story if it has one. Index 4 slides forward and starts the first
        // sub-story. Index 2 moves nothing and starts the first sub-story. With animate false the
        // animator jumps straight to the index.
        when {
            !animate -> {
                navigator.show(nextIndex)
            }
            currentIndex < nextIndex -> {
                navigator.forwardTo(nextIndex)
            }
            currentIndex > nextIndex -> {
                subStory = storyView?.currentSubStory ?: subStory
                navigator.backTo(nextIndex)
            }
        }
        // If the story id has no view in the map, no sub-story is started.
        storyView?.start(subStory)
    }

    override fun hideLoading() {
        storiesAnimator.setVisible()
        storyBinding.loader.setGone()
    }

    override fun tryOpenLink(link : String) {
        requireContext().tryOpenUrlLink(link)
    }

    /**
     * Each image is requested and waited on in turn, so this blocks the calling thread until every
     * image has loaded or failed.
     */
    override fun preloadStories(stories: List<Story>) {
        stories.forEach { story ->
            story.subStories.forEach { subStory ->
                preloadImage(subStory.imageUrl.toFullUrl())
            }
        }
    }

    /**
     * Loads the bitmap into Glide's caches. A failure is logged and swallowed, so one bad URL does
     * not stop the rest from preloading.
     */
    private fun preloadImage(url: String?): Any = try {
        VeltarioGlide.with(requireContext()).asBitmap().load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL).submit().get()
    } catch (e: Exception) {
        Timber.e(e)
    }

    companion object {

        private const val STORY_ID = "STORY_ID"

        /**
         * Stores the id under STORY_ID, the key the storyId property reads back.
         */
        fun newInstance(storyId: Long): StoryFragment {
            return StoryFragment().apply {
                arguments = Bundle().apply {
                    putLong(STORY_ID, storyId)
                }
            }
        }

    }

}

/**
 * Returns the child now displayed, or null when none is shown or it is not a StoriesView. The
 * touch handler and the lifecycle methods both use it.
 */
internal fun getCurrentStoryView(animator: ViewAnimator): StoriesView? {
    val currentIndex = animator.indexOfChild(animator.currentView)
    return animator.getChildAt(currentIndex) as? StoriesView
}
