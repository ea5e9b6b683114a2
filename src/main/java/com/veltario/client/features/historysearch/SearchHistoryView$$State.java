/*
 * An empty MvpViewState over a bare MvpView; a presenter using it has no view commands to replay.
 */
package com.veltario.client.features.historysearch;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class SearchHistoryView$$State extends MvpViewState<MvpView> implements MvpView {
}
