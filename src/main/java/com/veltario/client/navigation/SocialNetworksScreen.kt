/*
 * Describes a dialog destination that forwards a SocialNetworkParams value to the social networks
 * fragment's factory.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment
import com.veltario.client.features.profile.socialnetworks.SocialNetworkParams
import com.veltario.client.features.profile.socialnetworks.SocialNetworksFragment
import com.veltario.client.smartnavigation.DialogScreen

/**
 * Callers that pass nothing get SocialNetworkParams.Default.
 */
class SocialNetworksScreen(
    private val params: SocialNetworkParams = SocialNetworkParams.Default
) : DialogScreen() {
    override fun create(): DialogFragment {
        return SocialNetworksFragment.newInstance(
            params = params
        )
    }
}
