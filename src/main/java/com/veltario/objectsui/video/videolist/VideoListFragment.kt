/*
 * Shows a list of video rows for one estate object. newInstance writes four arguments, which are
 * read lazily and bound as named PrimitiveWrapper instances in a Toothpick module, and the
 * presenter is taken from that scope. Once the view exists, toolbar navigation goes to the
 * presenter. The view then either reveals an error stub or receives a VideoListItem and builds one
 * clickable cell per video URL, with dividers between cells and an optional district row at the
 * end. A cell click passes its video id back to the presenter.
 */
package com.veltario.objectsui.video.videolist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.mnemonics.estate.EstateClass
import com.core.stuffs.di.PrimitiveWrapper
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.objectsui.R
import com.veltario.objectsui.databinding.FragmentVideoListBinding
import com.veltario.objectsui.di.CottageVillageId
import com.veltario.objectsui.di.EstateClassId
import com.veltario.objectsui.di.EstateObjectId
import com.veltario.objectsui.di.NewComplexId
import com.veltario.uikit.DividerView
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.extensions.setVisible
import toothpick.config.Module

class VideoListFragment : BaseMvpFragment(), VideoListView {

	/**
	 * These keys must match the ones newInstance writes; if a key is absent, the cast throws on
	 * first access.
	 */
	private val estateClass by lazy { requireArguments().get("ESTATE_CLASS") as String }
	private val estateId by lazy { requireArguments().get("ESTATE_ID") as Long }
	private val newComplexId by lazy { requireArguments().get("NEW_COMPLEX_ID") as Long }
	private val cottageVillageId by lazy { requireArguments().get("COTTAGE_VILLAGE_ID") as Long }

	/**
	 * The bindings read the lazy arguments, so the arguments must already be set when the injector
	 * builds its module.
	 */
	override val injector: ToothpickInjector = ToothpickInjector {
		installModules(
			Module().apply {
				bind(PrimitiveWrapper::class.java).withName(EstateClassId::class.java).toInstance(PrimitiveWrapper(estateClass))
				bind(PrimitiveWrapper::class.java).withName(EstateObjectId::class.java).toInstance(PrimitiveWrapper(estateId))
				bind(PrimitiveWrapper::class.java).withName(NewComplexId::class.java).toInstance(PrimitiveWrapper(newComplexId))
				bind(PrimitiveWrapper::class.java).withName(CottageVillageId::class.java).toInstance(PrimitiveWrapper(cottageVillageId))
			}
		)
	}

	@InjectPresenter
	lateinit var presenter: VideoListPresenter

	@ProvidePresenter
	fun providePresenter(): VideoListPresenter = scope.getInstance(VideoListPresenter::class.java)

	/**
	 * The binding uses requireView, so it is only usable between onCreateView and view
	 * destruction.
	 */
	private val videoListBinding  by bind.stuff { FragmentVideoListBinding.bind(requireView()) }

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(R.layout.fragment_video_list, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		retainInstance = true
		with(videoListBinding) {
			videoListToolbar.setNavigationOnClickListener { presenter.onBackClick() }
		}
	}

	override fun showErrorStub() {
		with(videoListBinding) {
			videoListStub.setVisible()
		}
	}

	override fun showContent(videoListItem: VideoListItem) {
		with(videoListBinding) {
			videoListItem.videoUrls.forEachIndexed { index, videoUrl ->
				addVideoItem(videoListContent, index, videoUrl)
			}
			// The district row takes the index after the last URL. With 2 URLs it gets index 2, so
			// it gets a divider before it, but it shows its own title instead of a number.
			videoListItem.videoDistrict?.let { district ->
				val index = videoListItem.videoUrls.count()
				addVideoItem(videoListContent, index, district, getString(R.string.video_review_of_district))
			}
		}
	}

	/**
	 * The default title numbers rows from 1, so index 0 is shown as review 1.
	 */
	private fun addVideoItem(
		container: ViewGroup,
		index: Int,
		videoId: String,
		title: String = getString(R.string.video_review_number, index + 1)
	)  {
		// Skipping index 0 puts dividers only between rows, never above the first.
		if (index != 0) container.addView(DividerView.make(container.context))
		val videoView = CellViewV2.make(
			container.context,
			R.style.CellV2OneTextUnit_Subhead
		) {
			decorateTextFirst { setText(title) }
			// The explicit label reaches the fragment's presenter from inside the cell builder's
			// receiver.
			setOnClickListener { this@VideoListFragment.presenter.onVideoClick(videoId) }
		}
		container.addView(videoView)
	}

	companion object {
		fun newInstance(
			estateClass: EstateClass,
			estateId: Long,
			newComplexId: Long,
			cottageVillageId: Long
		) =
			VideoListFragment().apply {
				arguments = Bundle().apply {
					// The enum is stored by its key string, which is what the lazy estateClass
					// casts back to String.
					putString("ESTATE_CLASS", estateClass.key)
					putLong("ESTATE_ID",estateId)
					putLong("NEW_COMPLEX_ID",newComplexId)
					putLong("COTTAGE_VILLAGE_ID",cottageVillageId)
				}
			}
	}
}
