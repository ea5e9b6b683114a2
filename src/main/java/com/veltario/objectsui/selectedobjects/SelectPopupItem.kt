/*
 * Lists the actions of the object-selection popup, each pairing a string resource with an icon
 * resource. toSheetItem turns an entry into a SheetSelectorParamsItem that shows both, tinted with
 * iconNormal.
 */
package com.veltario.objectsui.selectedobjects

import com.core.stuffs.resources.ColorDesc
import com.veltario.coreandroid.sheets.selector.items.SheetSelectorParamsItem
import com.veltario.objectsui.R

enum class SelectPopupItem(val res: Int, val icon: Int) {
    SELECT_ALL(R.string.shared_select_all, R.drawable.ic_add_task),
    /**
     * This entry and SELECTED_NEW_FLATS share one icon, as SEND_SELECTION and SEND_RESEND do, so
     * only their text tells them apart.
     */
    SELECTED_OBJECTS(R.string.shared_selected_objects, R.drawable.ic_done_all),
    SELECTED_NEW_FLATS(R.string.shared_selected_flats, R.drawable.ic_done_all),
    SEND_SELECTION(R.string.estate_send_selection_to_client, R.drawable.ic_share),
    SEND_RESEND(R.string.shared_resend, R.drawable.ic_share),
    CREATE_SELECTION(R.string.shows_schedule, R.drawable.ic_event),
    FINISH_SHOW(R.string.shows_finish, R.drawable.ic_domain_verification),
    CLEAR_ALL(R.string.shared_clear_all, R.drawable.ic_cleaning_services);

    fun toSheetItem() = SheetSelectorParamsItem(
        textRes = res,
        leftIcon = icon,
        leftIconColor = ColorDesc.iconNormal,
    )
}
