/*
 * Maps the contacts-map destination to its fragment. As a stateless singleton, each create call
 * just delegates to ContactsMapFragment.newInstance with no arguments.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.veltario.client.features.contacts.ContactsMapFragment
import com.veltario.client.smartnavigation.FragmentScreen

object ContactsMapScreen : FragmentScreen() {

    override fun create(): Fragment = ContactsMapFragment.newInstance()
}
