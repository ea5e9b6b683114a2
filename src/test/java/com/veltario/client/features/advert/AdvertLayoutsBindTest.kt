/*
 * Inflates each advert screen layout with the app theme and passes the root view to the bind of
 * the matching generated binding. A layout and a binding that disagree about a view's id or type
 * make bind throw. There are no assertions: the test passes when every inflate and bind completes.
 */
package com.veltario.client.features.advert

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.veltario.client.R
import com.veltario.client.databinding.FragmentAdSubmissionMethodBinding
import com.veltario.client.databinding.FragmentAdditionalDataBinding
import com.veltario.client.databinding.FragmentAdvertUploadedPhotosBinding
import com.veltario.client.databinding.FragmentCreateAdvertAddressBinding
import com.veltario.client.databinding.FragmentCreateAdvertBinding
import com.veltario.client.databinding.FragmentEditAdvertDescriptionBinding
import com.veltario.client.databinding.FragmentGenericLayoutsBinding
import com.veltario.client.testing.AppTestRunner
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The advert screens inflate their layouts and bind them; bind() throws when a view the binding
 * needs is missing or has another type.
 */
@RunWith(AppTestRunner::class)
class AdvertLayoutsBindTest {

    @Test
    fun everyAdvertLayoutBindsToItsBinding() {
        // Theme_Uikit is applied through ContextThemeWrapper, so theme attributes referenced in
        // the layouts resolve against it.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Uikit))
        // A null parent makes each inflated layout its own root view, which is what bind receives.
        fun inflate(layout: Int) = inflater.inflate(layout, null)
        // Each layout is paired with the binding generated from it. The calls are independent, so
        // a failure names the first pair that does not match.
        FragmentAdSubmissionMethodBinding.bind(inflate(R.layout.fragment_ad_submission_method))
        FragmentAdditionalDataBinding.bind(inflate(R.layout.fragment_additional_data))
        FragmentAdvertUploadedPhotosBinding.bind(inflate(R.layout.fragment_advert_uploaded_photos))
        FragmentCreateAdvertAddressBinding.bind(inflate(R.layout.fragment_create_advert_address))
        FragmentCreateAdvertBinding.bind(inflate(R.layout.fragment_create_advert))
        FragmentEditAdvertDescriptionBinding.bind(inflate(R.layout.fragment_edit_advert_description))
        FragmentGenericLayoutsBinding.bind(inflate(R.layout.fragment_generic_layouts))
    }
}
