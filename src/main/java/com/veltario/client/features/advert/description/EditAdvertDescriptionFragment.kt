/*
 * Shows a modal dialog where the user edits an advert's description, with a presenter taken from
 * the DI scope handling its actions. The presenter pushes the current text in through
 * setDescriptionText, which also chooses the button label and top bar items. The save button sends
 * the field's current text back, and the navigation icon asks the presenter to close.
 */
package com.veltario.client.features.advert.description

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentEditAdvertDescriptionBinding
import com.veltario.client.stuffs.java.string.empty
import com.veltario.uikit.topbar.TopBarItem

class EditAdvertDescriptionFragment: BaseMvpDialogFragment(), EditAdvertDescriptionView {

	private val descriptionBinding: FragmentEditAdvertDescriptionBinding
		by bind.stuff { FragmentEditAdvertDescriptionBinding.bind(requireView()) }

    companion object {
	    fun newInstance() = EditAdvertDescriptionFragment()
    }

    @InjectPresenter lateinit var presenter: EditAdvertDescriptionPresenter

	@ProvidePresenter fun providePresenter(): EditAdvertDescriptionPresenter =
		scope.getInstance(EditAdvertDescriptionPresenter::class.java)

	override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
	    return inflater.inflate(R.layout.fragment_edit_advert_description, container, false)
    }

	/**
	 * Resizing the window for the soft keyboard keeps the text field and save button from being
	 * covered by the keyboard.
	 */
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		return Dialog(requireContext(), R.style.ModalThemeV2).apply {
			window?.setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
			)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val binding = descriptionBinding

		binding.run {
			topBar.setOnNavigationClickListener {
				presenter.onCloseClick()
			}

			saveButton.setOnClickListener {
				// The field is read at click time, so whatever the user typed or cleared is sent,
				// not the text the presenter last set.
				val newDescription = editDescription.text.toString()
				presenter.onSaveButtonClick(newDescription)
			}
		}
	}

	override fun setDescriptionText(text: String?) {
		val binding = descriptionBinding

		binding.run {
			editDescription.setText(text)

			// Null or empty text gives an Add label and no top bar items, while text such as
			// "Garage" gives Save plus a Clear item. The label and items follow only the text
			// passed here and do not change when the user later edits or clears the field.
			if (text.isNullOrEmpty()) {
				saveButton.setText(R.string.shared_add)
				topBar.setItems()
			} else {
				saveButton.setText(R.string.shared_save)
				topBar.setItems(
					TopBarItem.TextButtonRes(
						textRes = R.string.shared_clear,
						onClickListener = {
							editDescription.setText(String.empty())
						}
					)
				)
			}
		}
	}
}
