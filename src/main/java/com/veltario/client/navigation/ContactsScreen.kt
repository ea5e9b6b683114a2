/*
 * Maps the contacts destination to its fragment, delegating to ContactsFragment.newInstance with
 * no arguments on each create call.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.veltario.client.features.contacts.ContactsFragment
import com.veltario.client.smartnavigation.FragmentScreen

object ContactsScreen : FragmentScreen() {

    override fun create(): Fragment = ContactsFragment.newInstance()
}
