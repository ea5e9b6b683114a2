/*
 * Describes a parameterless full-fragment destination whose create returns the useful documents
 * fragment from its newInstance factory.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment
import com.veltario.client.features.usefuldocuments.UsefulDocumentsFragment
import com.veltario.client.smartnavigation.FragmentScreen

class UsefulDocumentScreen : FragmentScreen() {
    override fun create(): Fragment {
        return UsefulDocumentsFragment.newInstance()
    }
}
