/*
 * A dialog screen for editing web view settings, where the switches, text fields and buttons each
 * forward edits to the presenter, and the presenter fills the controls through setSettings.
 * Nothing is saved while the user types; Apply publishes the presenter's draft and closes the
 * dialog, and the navigation button closes it without saving.
 */
package com.veltario.client.features.echatwebview.settings

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentEchatWebviewSettingsBinding
import com.veltario.client.features.echatwebview.Settings
import com.veltario.coreandroid.mvpdialog.createStylizedDialog
import com.veltario.uikit.cell.setSwitcherCheckedListener
import com.veltario.uikit.cell.setSwitcherState
import com.veltario.uikit.switcher.SwitcherState
import com.veltario.uikit.switcher.toSwitcherState

class EchatWebViewSettingsFragment : BaseMvpDialogFragment(), EchatWebViewSettingsView {

    @InjectPresenter
    lateinit var presenter: EchatWebViewSettingsPresenter

    @ProvidePresenter
    fun providePresenter(): EchatWebViewSettingsPresenter = scope.getInstance(EchatWebViewSettingsPresenter::class.java)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = createStylizedDialog()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_echat_webview_settings, container, false)

    /**
     * The lambda calls requireView(), so the binding can only be built once onCreateView has
     * returned a view; it would throw before then.
     */
    private val echatWebViewSettings: FragmentEchatWebviewSettingsBinding by bind.stuff { FragmentEchatWebviewSettingsBinding.bind(requireView()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        echatWebViewSettings.run {
            topBar.setOnNavigationClickListener {
                presenter.onBackClick()
            }
            // Only changes with isUser set are forwarded, while the state applied in setSettings
            // goes through setSwitcherState instead.
            allowChromeInspect.setSwitcherCheckedListener { newChecked, isUser ->
                if (isUser) {
                    presenter.changeChromeInspect(newChecked)
                }
            }
            useSafeProtocol.setSwitcherCheckedListener { newChecked, isUser ->
                if (isUser) {
                    presenter.changeProtocol(newChecked)
                }
            }
            // Each text change replaces one field of the presenter's draft, and the port is passed
            // on as raw text without parsing.
            host.setOnAfterTextChangedListener { presenter.changeHost(it.toString()) }
            scriptHost.setOnAfterTextChangedListener { presenter.changeScriptHost(it.toString()) }
            port.setOnAfterTextChangedListener { presenter.changePort(it.toString()) }
            // Apply hands the whole draft to the settings holder before the dialog exits.
            applyBtn.setOnClickListener { presenter.onApplyClick() }
            // Drops focus once per gesture, as soon as the user touches or scrolls the content
            scroll.setOnTouchListener(object : View.OnTouchListener {
                // Kept per listener, so focus is dropped on the first DOWN or MOVE and not again
                // until an UP resets it.
                private var handled = false
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    if (!handled && (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE)) {
                        dropFocus()
                        handled = true
                    } else if (event.action == MotionEvent.ACTION_UP) {
                        handled = false
                    }
                    // Returning false leaves the event to the scroll view, so scrolling still
                    // works after focus is dropped.
                    return false
                }
            })
        }
    }

    /**
     * Called through the view state, so a recreated view gets the latest Settings again; for
     * example, useSafeProtocol = true is turned into a switcher state by toSwitcherState.
     */
    override fun setSettings(settings: Settings) {
        echatWebViewSettings.run {
            allowChromeInspect.setSwitcherState(
                SwitcherState.toSwitcherState(settings.isChromeInspectAllowed)
            )
            useSafeProtocol.setSwitcherState(
                SwitcherState.toSwitcherState(settings.useSafeProtocol)
            )
            this.host.setText(settings.host)
            this.scriptHost.setText(settings.scriptHost)
            this.port.setText(settings.port)
        }
    }

    companion object
}
