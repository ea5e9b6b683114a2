package com.veltario.client.features.lastupdateinfo

import com.arellomobile.mvp.MvpView

/**
 * The screen only shows the news of the update; the presenter sends it no commands.
 */
interface LastUpdateInfoView : MvpView
