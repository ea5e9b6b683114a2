/*
 * Opens the virtual layout training dialog; it takes no parameters, so every instance makes the
 * same create() call.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.veltario.client.features.virtual.training.VirtualLayoutTrainingFragment
import com.veltario.client.smartnavigation.DialogScreen

class VirtualLayoutTrainingScreen : DialogScreen() {

    override fun create(): DialogFragment = VirtualLayoutTrainingFragment.newInstance()
}
