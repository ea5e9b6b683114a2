/*
 * Wraps each selector dialog fragment in a DialogScreen so that navigation can build the fragment
 * only when it is needed. Each nested screen stores its constructor arguments and uses them only
 * when create() is called, so a new fragment is built on every call. Most screens take the
 * currently selected id and pass it unchanged to the matching fragment's newInstance. The address
 * screen instead chooses between two fragment classes, based on the navigation type and on which
 * filter was supplied.
 */
package com.fenritro

import androidx.fragment.app.DialogFragment
import com.core.models.data.common.NavigationType
import com.veltario.client.smartnavigation.DialogScreen
import com.veltario.filter.SearchFilter
import com.veltario.filter.space.SpaceSearchFilter
import com.fenritro.address.SearchAddressFilterFragment
import com.fenritro.mortgageonline.activitysphere.ActivitySphereSelectorFragment
import com.fenritro.mortgageonline.basisownership.BasisOfOwnershipSelectorFragment
import com.fenritro.mortgageonline.conditionincome.ConditionIncomeSelectorFragment
import com.fenritro.mortgageonline.education.EducationSelectorFragment
import com.fenritro.mortgageonline.employeesnumber.EmployeesNumberSelectorFragment
import com.fenritro.mortgageonline.familystatus.FamilyStatusSelectorFragment
import com.fenritro.mortgageonline.groundsresidence.GroundsOfResidenceSelectorFragment
import com.fenritro.mortgageonline.propertyestatetype.MortgagePropertyEstateTypeSelectorFragment
import com.fenritro.mortgageonline.propertytransporttype.MortgagePropertyTransportTypeSelectorFragment
import com.fenritro.mortgageonline.propertyform.PropertyFormSelectorFragment
import com.fenritro.mortgageonline.propertytype.MortgagePropertyTypeSelectorFragment
import com.fenritro.mortgageonline.socialstatus.SocialStatusSelectorFragment
import com.fenritro.mortgageonline.worktype.WorkTypeSelectorFragment
import com.fenritro.spacescreens.address.SearchAddressFilterFragment as SpaceSearchAddressFilterFragment

/**
 * Holds no state and defines no members of its own; it only groups the screens, which are nested
 * rather than inner, so no SelectorScreens instance is needed to create one.
 */
open class SelectorScreens {


    /**
     * The selected id is passed through without any range or sign check, so any value the caller
     * gives, including zero or a negative number, reaches the fragment as is.
     */
    class ConditionIncomeSelectorScreen(
        private val selectedId: Long
    ) : DialogScreen() {
        override fun create(): DialogFragment =
            ConditionIncomeSelectorFragment.newInstance(selectedId)
    }

    class EmployeesNumberSelectorScreen(
        private val selectedId: Long
    ) : DialogScreen() {
        override fun create(): DialogFragment =
            EmployeesNumberSelectorFragment.newInstance(selectedId)
    }

    class EducationSelectorScreen(
        private val selectedId: Long
    ) : DialogScreen() {
        override fun create(): DialogFragment =
            EducationSelectorFragment.newInstance(selectedId)
    }

    class MortgagePropertyEstateTypeSelectorScreen(
        private val selectedId: Long
    ) : DialogScreen() {
        override fun create(): DialogFragment =
            MortgagePropertyEstateTypeSelectorFragment.newInstance(selectedId)
    }

    class GroundsOfResidenceSelectorScreen(
        private val selectedId: Long
    ) : DialogScreen() {
        override fun create(): DialogFragment =
            GroundsOfResidenceSelectorFragment.newInstance(selectedId)
    }

    class WorkTypeSelectorScreen(
        private val selectedId: Long
    ) : DialogScreen() {
        override fun create(): DialogFragment =
            WorkTypeSelectorFragment.newInstance(selectedId)
    }

    class ActivitySphereSelectorScreen(
        private val selectedId: Long
    ) : DialogScreen() {
        override fun create(): DialogFragment =
            ActivitySphereSelectorFragment.newInstance(selectedId)
    }

    class BasisOfOwnershipSelectorScreen(
        private val selectedId: Long
    ) : DialogScreen() {
        override fun create(): DialogFragment =
            BasisOfOwnershipSelectorFragment.newInstance(selectedId)
    }

    class SocialStatusSelectorScreen(
        private val selectedId: Long
    ) : DialogScreen() {
        override fun create(): DialogFragment =
            SocialStatusSelectorFragment.newInstance(selectedId)
    }

    /**
     * The class name has no Mortgage prefix, but it builds MortgagePropertyTypeSelectorFragment.
     */
    class PropertyTypeSelectorScreen(
        private val selectedId: Long
    ) : DialogScreen() {
        override fun create(): DialogFragment =
            MortgagePropertyTypeSelectorFragment.newInstance(selectedId)
    }

    class PropertyFormSelectorScreen(
        private val selectedId: Long
    ) : DialogScreen() {
        override fun create(): DialogFragment =
            PropertyFormSelectorFragment.newInstance(selectedId)
    }

    class MortgagePropertyTransportTypeSelectorScreen(
        private val selectedId: Long
    ) : DialogScreen() {
        override fun create(): DialogFragment =
            MortgagePropertyTransportTypeSelectorFragment.newInstance(selectedId)
    }

    class FamilyStatusSelectorScreen(
        private val selectedId: Long
    ) : DialogScreen() {
        override fun create(): DialogFragment =
            FamilyStatusSelectorFragment.newInstance(selectedId)
    }

    /**
     * Both filters default to null, so a caller can pass only the filter that fits its navigation
     * mode; nothing is checked until create() runs.
     */
    class SearchAddressFilterScreen(
        private val filter: SpaceSearchFilter? = null,
        private val oldFilter: SearchFilter? = null
    ) : DialogScreen() {

        override fun create(): DialogFragment {
            // The space fragment needs both conditions to hold. For example, if isSpaceCity is
            // true, filter is null and oldFilter is set, the code falls through to the older
            // fragment instead of failing.
            return if (NavigationType.isSpaceCity && filter != null) {
                // The import alias keeps this fragment apart from the SearchAddressFilterFragment
                // with the same name in the address package.
                SpaceSearchAddressFilterFragment.newInstance(filter)
            } else if (oldFilter != null) {
                SearchAddressFilterFragment.newInstance(oldFilter)
            } else {
                // This is reached when oldFilter is null and either isSpaceCity is false or filter
                // is null, so the error shows up when navigation calls create(), not when the
                // screen is constructed.
                throw Exception("Not found filter for current navigation type")
            }
        }
    }
}
