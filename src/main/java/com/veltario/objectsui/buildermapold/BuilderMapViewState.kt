/*
 * Buffers BuilderMapView calls for Moxy so that commands outlive view detachment. Each method
 * wraps its arguments in a ViewCommand whose strategy decides whether the command stays queued for
 * replay to views that attach later. Title and markers keep only their latest call. Map setup and
 * fitting are one-shot. Selection showing and hiding are paired by a shared tag under custom plus
 * and minus strategies.
 */
package com.veltario.objectsui.buildermapold

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.core.models.data.newcomplex.builder.NewComplexesInBuilder
import com.core.stuffs.moxy.MinusStrategyByTag
import com.core.stuffs.moxy.PlusStrategyByTag
import com.quararo.map.view.MapConfiguration
import com.quararo.map.view.YandexMapPoint
import com.yandex.mapkit.geometry.Point

open class `BuilderMapView$$State`: MvpViewState<BuilderMapView>(), BuilderMapView {
	/**
	 * Every method follows the same order. beforeApply lets the strategy queue the command, then
	 * each attached view is called, then afterApply lets the strategy update the queue. With no
	 * views attached, the method returns early and skips afterApply, so the command stays queued
	 * until a view attaches.
	 */
	override fun showTitle(title: String) {
		val command = ShowTitleCommand(title)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) return
		for (view in mViews) view.showTitle(title)
		mViewCommands.afterApply(command)
	}
	
	override fun initializeMap(configuration: MapConfiguration) {
		val command = InitializeMapCommand(configuration)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) return
		for (view in mViews) view.initializeMap(configuration)
		mViewCommands.afterApply(command)
	}
	
	override fun showMarkers(points: List<YandexMapPoint>) {
		val command = ShowMarkersCommand(points)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) return
		for (view in mViews) view.showMarkers(points)
		mViewCommands.afterApply(command)
	}
	
	override fun fitBounds() {
		val command = FitBoundsCommand()
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) return
		for (view in mViews) view.fitBounds()
		mViewCommands.afterApply(command)
	}
	
	override fun showNewComplex(newComplex: NewComplexesInBuilder, centerPoint: Point) {
		val command = ShowNewComplexCommand(newComplex, centerPoint)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) return
		for (view in mViews) view.showNewComplex(newComplex, centerPoint)
		mViewCommands.afterApply(command)
	}
	
	override fun hideSelection() {
		val command = HideSelectionCommand()
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) return
		for (view in mViews) view.hideSelection()
		mViewCommands.afterApply(command)
	}
	
	/**
	 * AddToEndSingleStrategy replaces any earlier showTitle command, so an attaching view receives
	 * only the latest title.
	 */
	inner class ShowTitleCommand(val title: String) :
		ViewCommand<BuilderMapView>(
			"showTitle",
			AddToEndSingleStrategy::class.java
		) {
		override fun apply(view: BuilderMapView) {
			view.showTitle(title)
		}
	}
	
	/**
	 * Under OneExecutionStateStrategy this command is removed from the queue after it runs once. A
	 * command issued from the presenter's init is delivered to the first view that attaches and is
	 * not replayed after that.
	 */
	inner class InitializeMapCommand(val mapConfiguration: MapConfiguration) :
		ViewCommand<BuilderMapView>(
			"initializeMap",
			OneExecutionStateStrategy::class.java
		) {
		override fun apply(view: BuilderMapView) {
			view.initializeMap(mapConfiguration)
		}
	}
	
	inner class ShowMarkersCommand(val points: List<YandexMapPoint>) :
		ViewCommand<BuilderMapView>(
			"showMarkers",
			AddToEndSingleStrategy::class.java
		) {
		override fun apply(view: BuilderMapView) {
			view.showMarkers(points)
		}
	}
	
	inner class FitBoundsCommand :
		ViewCommand<BuilderMapView>(
			"fitBounds",
			OneExecutionStateStrategy::class.java
		) {
		override fun apply(view: BuilderMapView) {
			view.fitBounds()
		}
	}
	
	/**
	 * This command and HideSelectionCommand share the tag "TAG", so their custom strategies act on
	 * the same group of queued commands.
	 */
	inner class ShowNewComplexCommand(val newComplex: NewComplexesInBuilder, val centerPoint: Point) :
		ViewCommand<BuilderMapView>(
			"TAG",
			PlusStrategyByTag::class.java
		) {
		override fun apply(view: BuilderMapView) {
			view.showNewComplex(newComplex, centerPoint)
		}
	}
	
	inner class HideSelectionCommand :
		ViewCommand<BuilderMapView>(
			"TAG",
			MinusStrategyByTag::class.java
		) {
		override fun apply(view: BuilderMapView) {
			view.hideSelection()
		}
	}
}
