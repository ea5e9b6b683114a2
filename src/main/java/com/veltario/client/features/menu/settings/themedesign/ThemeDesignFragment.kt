/*
 * A dialog for choosing a light, dark or automatic theme, driven by ThemeDesignPresenter. Checking
 * a radio row passes that choice to the presenter. The done button asks the presenter to apply the
 * choice, and the navigation button reports going back. The presenter calls setButtonCheck to show
 * a mode: it checks the matching row and unchecks the other rows listed in themes.
 */
package com.veltario.client.features.menu.settings.themedesign

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.data.theme.VeltarioThemeMode
import com.veltario.client.databinding.FragmentThemeDesignBinding
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.cell.isControlChecked
import com.veltario.uikit.cell.setControlCheckedListener
import com.veltario.uikit.extensions.setVisible

class ThemeDesignFragment : BaseMvpDialogFragment(), ThemeDesignView {

    companion object {
        fun newInstance() = ThemeDesignFragment()
    }

    private val themeDesign: FragmentThemeDesignBinding by bind.stuff { FragmentThemeDesignBinding.bind(requireView()) }
    /**
     * Filled in onViewCreated. Until then it is empty, so setButtonCheck's loop changes no row.
     */
    private var themes = listOf<CellViewV2>()

    @InjectPresenter
    lateinit var presenter: ThemeDesignPresenter

    @ProvidePresenter
    fun providePresenter(): ThemeDesignPresenter = scope.getInstance(ThemeDesignPresenter::class.java)


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.ModalThemeV2)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_theme_design, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        themeDesign.apply {
            topBar.setOnNavigationClickListener { presenter.onBackClick() }
            // autoItem stays in this list even on older API levels, so setButtonCheck still sets
            // its check state there.
            themes = listOf(autoItem, lightItem, darkItem)
            done.setOnClickListener { presenter.tryChangeTheme() }
            lightItem.setControlCheckedListener { _, isChecked ->
                if (isChecked) presenter.onLightThemeClick()
            }
            darkItem.setControlCheckedListener { _, isChecked ->
                if (isChecked) presenter.onDarkThemeClick()
            }
            // The automatic theme option is only offered from API 29
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                autoItem.setVisible()
                // Below API 29 autoItem gets no listener, so it never reports a choice.
                autoItem.setControlCheckedListener { _, isChecked ->
                    if (isChecked) presenter.onAutoThemeClick()
                }
            }
        }
    }

    /**
     * Example: for DARK, selectedItem is darkItem, so the loop checks darkItem and unchecks
     * autoItem and lightItem.
     */
    override fun setButtonCheck(themeMode: VeltarioThemeMode) {
        val selectedItem = when (themeMode) {
            VeltarioThemeMode.LIGHT -> themeDesign.lightItem
            VeltarioThemeMode.DARK -> themeDesign.darkItem
            VeltarioThemeMode.AUTO -> themeDesign.autoItem
        }
        themes.forEach {
            it.isControlChecked = selectedItem == it
        }
    }


}
