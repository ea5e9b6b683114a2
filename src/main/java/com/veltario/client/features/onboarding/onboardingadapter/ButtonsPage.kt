/*
 * Marker item selecting the buttons page in the onboarding adapter.
 */
package com.veltario.client.features.onboarding.onboardingadapter

object ButtonsPage
