/*
 * A bare MvpViewState for MvpView with no commands, so attaching a view replays nothing.
 */
package com.veltario.client.features.lastupdateinfo;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class LastUpdateInfoView$$State extends MvpViewState<MvpView> implements MvpView {
}
