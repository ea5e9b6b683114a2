/*
 * Shows the settings screen with a language cell and a design theme cell, and forwards each tap to
 * SettingsPresenter. The presenter comes from the fragment's scope, and the Moxy binder assigns it
 * to the presenter field. The layout is inflated in onCreateView, and click listeners are wired in
 * onViewCreated. The presenter sends subtitle updates back through SettingsView, and the fragment
 * shows each one as the second text line of its cell.
 */
package com.veltario.client.features.menu.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.locale.Language
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentSettingsBinding

class SettingsFragment : BaseMvpFragment(), SettingsView {

    @InjectPresenter
    lateinit var presenter: SettingsPresenter

    @ProvidePresenter
    fun providePresenter(): SettingsPresenter =
        scope.getInstance(SettingsPresenter::class.java)

    /**
     * The binding is built from requireView(), so it can only be read after onCreateView has
     * returned a view; reading it earlier throws.
     */
    private val settingsBinding by bind.stuff { FragmentSettingsBinding.bind(requireView()) }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingsBinding.run {
            topBar.setOnNavigationClickListener {
                this@SettingsFragment.presenter.onBackClick()
            }

            languageCell.setMadMonkeyOnClickListener {
                presenter.onLanguageClick()
            }

            designThemeCell.setMadMonkeyOnClickListener {
                presenter.onDesignThemeClick()
            }
        }
    }

    /**
     * nameRes is a string resource id, resolved with getString before it is displayed.
     */
    override fun updateLanguageSubtitle(language: Language) {
        settingsBinding.languageCell.decorateTextSecond {
            setText(getString(language.nameRes))
        }
    }

    override fun updateThemeDesignSubtitle(themeNameRes: Int) {
        settingsBinding.designThemeCell.decorateTextSecond {
            setText(getString(themeNameRes))
        }
    }

    companion object {
        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }
}
