/*
 * When the first view attaches, picks a loader by the estate class string, maps the loaded object
 * into a VideoListItem and sends that, or an error stub on any failure, to the view state. Back
 * leaves through the fragment router, and a tapped video opens as a dialog through the dialog
 * router.
 */
package com.veltario.objectsui.video.videolist

import androidx.fragment.app.DialogFragment
import com.arellomobile.mvp.InjectViewState
import com.core.models.mnemonics.estate.EstateClass
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.quararo.objects.cottagevillage.CottageVillageRepository
import com.quararo.objects.estate.EstateInteractor
import com.quararo.objects.newcomplex.NewComplexInteractor
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.DialogScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.objectsui.di.CottageVillageId
import com.veltario.objectsui.di.EstateClassId
import com.veltario.objectsui.di.EstateObjectId
import com.veltario.objectsui.video.VideoFragment
import io.reactivex.Single

/**
 * Loads the video reviews of the object the list was opened for: a new complex (by estateId), a
 * cottage village (by cottageVillageId) or any other estate (by estateId).
 */
@InjectViewState
class VideoListPresenter(
	@EstateClassId private val estateClass: PrimitiveWrapper<String>,
	@EstateObjectId private val estateId: PrimitiveWrapper<Long>,
	@CottageVillageId private val cottageVillageId: PrimitiveWrapper<Long>,
	override val schedulers: SchedulersProvider,
	private val fragmentRouter: FragmentRouter,
	private val dialogRouter: DialogRouter,
	private val estateInteractor: EstateInteractor,
	private val newComplexInteractor: NewComplexInteractor,
	private val cottageVillageRepository: CottageVillageRepository
) : RxMvpPresenter<VideoListView>() {

	/**
	 * Runs once for the presenter, not once per attach; views that attach later get the stored
	 * result from the view state instead of starting a new load.
	 */
	override fun onFirstViewAttach() {
		super.onFirstViewAttach()
		bindSubscriptionAsync(
			single = loadVideos(),
			onSuccess = { viewState.showContent(it) },
			onError = { viewState.showErrorStub() }
		)
	}

	/**
	 * Any result of EstateClass[...] other than NEW_HOUSES or COTTAGE_VILLAGE goes to the general
	 * estate lookup. Only the new complex branch takes videoUrls as is; the other two turn a null
	 * list into an empty one.
	 */
	private fun loadVideos(): Single<VideoListItem> = when (EstateClass[estateClass.value]) {
		EstateClass.NEW_HOUSES -> newComplexInteractor.getById(estateId.value)
			.map { VideoListItem(it.videoUrls, it.videoDistrict) }
		EstateClass.COTTAGE_VILLAGE -> cottageVillageRepository.getById(cottageVillageId.value)
			.map { VideoListItem(it.videoUrls.orEmpty(), it.videoDistrict) }
		else -> estateInteractor.getById(estateId.value)
			.map { VideoListItem(it.videoUrls.orEmpty(), it.videoDistrict) }
	}

	fun onBackClick() {
		fragmentRouter.exit()
	}

	/**
	 * Builds a new dialog screen for each click; the fragment for the captured URL is made only
	 * when the router calls create.
	 */
	fun onVideoClick(videoUrl: String) {
		dialogRouter.forward(object : DialogScreen() {
			override fun create(): DialogFragment = VideoFragment.newInstance(videoUrl)
		})
	}
}
