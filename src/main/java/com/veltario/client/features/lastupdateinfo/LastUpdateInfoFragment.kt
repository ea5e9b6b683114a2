/*
 * Shows the last-update information layout with a single close button. The MVP library fills
 * presenter through the generated binder, which calls providePresenter to get an instance from the
 * fragment's scope. A tap on the close button is passed to the presenter, which handles the rest.
 */
package com.veltario.client.features.lastupdateinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.google.android.material.button.MaterialButton

class LastUpdateInfoFragment : BaseMvpFragment(), MvpView {

  /**
   * Set by the generated binder; reading it before binding throws
   * UninitializedPropertyAccessException.
   */
  lateinit var presenter: LastUpdateInfoPresenter

  private val closeButton by bind<MaterialButton>(R.id.lastUpdateInfoCloseButton)

  @ProvidePresenter
  fun providePresenter(): LastUpdateInfoPresenter {
    // Resolved through the scope's factory for LastUpdateInfoPresenter, which builds a new
    // instance on each call.
    return scope.getInstance(LastUpdateInfoPresenter::class.java)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_last_update_information, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The listener only forwards to the presenter, so the presenter must already be bound when the
    // button is tapped.
    closeButton.setOnClickListener { presenter.onClickExit() }
  }
}
