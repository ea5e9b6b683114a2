/*
 * Lets the user pick one passport department by typed query and sends the chosen department model
 * back under params.resultCode. requestPage fetches matches, keeps them in values and turns each
 * into an item, with the code as text and the name as subText. sendResult maps the chosen item
 * back through values, so it can only find something after a successful requestPage.
 */
package com.fenritro.screens.dadata.department.code

import com.core.models.data.dadata.passport.PassportDepartment
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.dadata.passportdepartment.PassportDepartmentInteractor
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.selector.simpleselector.SimpleSelectorItem
import com.fenritro.simpleconfiguration.SimpleConfiguration
import io.reactivex.Single

class DepartmentCodeConfiguration(
    private val passportDepartmentInteractor: PassportDepartmentInteractor,
    override val params: DepartmentCodeParams
) : SimpleConfiguration<DepartmentCodeParams>() {

    // Every loaded department, used to resolve the selected item back to its model
    private var values: MutableList<PassportDepartment> = mutableListOf()

    override val isSinglePage: Boolean = true
    private val mode: ChoiceMode = ChoiceMode.SINGLE_WITH_EXIT
    /**
     * The title from params wins, and the shared department code string is used only when params
     * gives none.
     */
    override val titleRes: Int = params.titleRes ?: R.string.shared_department_code
    private val placeholderRes: Int = R.string.shared_text_enter

    /**
     * values grows on each success, so repeated queries may store the same department twice, and a
     * failed fetch adds nothing.
     */
    override fun requestPage(page: Int, query: String): Single<List<SimpleSelectorItem>> =
        passportDepartmentInteractor
            .get(query)
            .doOnSuccess { values.addAll(it) }
            .map { departments ->
                departments.map { department ->
                    SimpleSelectorItem(text = department.code.orEmpty(), subText = department.name)
                }
            }

    override fun sendResult(selectedValue: SimpleSelectorItem) {
        // A department with a null code shows and matches as empty text; among duplicates the
        // first stored wins, and no match sends nothing.
        val department = values.firstOrNull { it.code.orEmpty() == selectedValue.text && it.name == selectedValue.subText }
        if (department != null) ResultBroadcasters.sendResult(params.resultCode, department)
    }
}
