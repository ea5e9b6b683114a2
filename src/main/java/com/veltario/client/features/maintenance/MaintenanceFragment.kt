/*
 * Shows the maintenance screen. The presenter pushes a title, a description, a phone number and an
 * email address through the view interface. The phone and email calls only arm the call and email
 * buttons. A button tap goes back to the presenter, which answers with call or email, and the
 * fragment then opens the dialer or an email app through tryToCall or tryToOpenEmail. While the
 * fragment is started the status bar is hidden, and each new view animates from the base layout to
 * the constraints of an alternate layout.
 */
package com.veltario.client.features.maintenance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.android.fragment.tryToCall
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.stuffs.android.fragments.tryToOpenEmail
import com.veltario.coreandroid.statusbar.StatusBarController
import com.google.android.material.button.MaterialButton

class MaintenanceFragment : BaseMvpFragment(), MaintenanceView {

  lateinit var presenter: MaintenancePresenter

  /**
   * Views are looked up by id through bind, so they refer to the current view hierarchy.
   */
  private val root by bind<ConstraintLayout>(R.id.root)
  private val titleView by bind<TextView>(R.id.title)
  private val descriptionView by bind<TextView>(R.id.description)
  private val callAction by bind<MaterialButton>(R.id.call)
  private val emailAction by bind<MaterialButton>(R.id.email)

  @ProvidePresenter
  fun providePresenter(): MaintenancePresenter {
    return scope.getInstance(MaintenancePresenter::class.java)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_maintenance, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Runs on every view creation, so each new view starts from fragment_maintenance and animates
    // to the alternate constraints.
    animate()
  }

  override fun onStart() {
    super.onStart()

    // The status bar is hidden only between onStart and onStop. onStop makes it visible again
    // before other screens show.
    StatusBarController.newVisibility(false)
  }

  override fun onStop() {
    super.onStop()

    StatusBarController.newVisibility(true)
  }

  override fun showTitle(title: String) {
    titleView.text = title
  }

  override fun showDescription(description: String) {
    descriptionView.text = description
  }

  override fun showPhone(phone: String) {
    // The listener captures the phone value. A later showPhone call replaces the listener, so the
    // button always uses the latest number.
    callAction.setOnClickListener {
      presenter.onPhoneClick(phone)
    }
  }

  override fun showEmail(email: String) {
    // The listener captures the email address. A later showEmail call replaces the listener.
    emailAction.setOnClickListener {
      presenter.onEmailClick(email)
    }
  }

  override fun call(phone: String) {
    // Reached only through the presenter's call command, after a tap on the call button.
    tryToCall(phone)
  }

  override fun email(email: String) {
    tryToOpenEmail(email)
  }

  // Transitions the root layout to the constraints of the alternate maintenance layout.
  private fun animate() {
    // The transition runs in the block passed to postSafe on root, not directly inside
    // onViewCreated.
    root.postSafe {
      val set = ConstraintSet()
      // The alternate layout serves only as a source of constraints; its views are never inflated
      // here.
      set.clone(requireContext(), R.layout.fragment_maintenance_alt)

      // beginDelayedTransition has to come before applyTo so the constraint change animates
      // instead of jumping.
      TransitionManager.beginDelayedTransition(root)

      set.applyTo(root)
    }
  }
}
