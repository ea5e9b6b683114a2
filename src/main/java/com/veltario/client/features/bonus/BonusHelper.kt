/*
 * Shows a short snackbar after a bonus company's favourite status changes. On removal, the
 * snackbar offers a cancel action that hands the company id back to the caller's revert callback.
 * On addition, it offers an open action that routes to the bonus list of favourite companies. Each
 * case uses smartShort anchored to a view when an anchor id is given, and plain short otherwise.
 */
package com.veltario.client.features.bonus

import com.veltario.client.R
import com.veltario.client.features.bonus.entities.BonusCompaniesInFavorite
import com.veltario.client.features.bonus.list.BonusCompaniesListFragment
import com.veltario.client.navigation.BonusListScreen
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.uikit.snackbar.SnackBarInteractor

class BonusHelper(
    private val snackBarInteractor: SnackBarInteractor,
    internal val fragmentRouter: FragmentRouter
) {

    /**
     * A true isFavorite leads to the removed-from-favourite message and false to the added
     * message. The revert callback is only used in the removed case.
     */
    fun showUpdateBonusFavoriteSnackBar(
        companyId: Long,
        isFavorite: Boolean,
        onRemoveFavoriteRevert: (Long, Boolean) -> Unit,
        anchorViewId: Int? = null
    ) {
        if (isFavorite)
            showRemovedFromFavoriteSnackBar(companyId, onRemoveFavoriteRevert, anchorViewId)
        else if (!isFavorite)
            showAddedToFavoriteSnackBar(anchorViewId)
    }

    private fun showAddedToFavoriteSnackBar(anchorViewId: Int?) {
        // With an anchor id the snackbar is tied to that view. The action and text are the same in
        // both branches.
        if (anchorViewId != null) {
            snackBarInteractor.smartShort(anchorViewId, R.string.bonus_added_in_favorite) {
                setAction(
                    R.string.shared_open,
                    {
                        // Pushes the bonus list screen, with arguments built from
                        // BonusCompaniesInFavorite, onto the fragment router.
                        fragmentRouter.forward(
                            BonusListScreen(
                                BonusCompaniesListFragment.Arguments(
                                    BonusCompaniesInFavorite()
                                )
                            )
                        )
                    }
                )
            }
        } else {
            snackBarInteractor.short(R.string.bonus_added_in_favorite) {
                setAction(
                    R.string.shared_open,
                    {
                        fragmentRouter.forward(
                            BonusListScreen(
                                BonusCompaniesListFragment.Arguments(
                                    BonusCompaniesInFavorite()
                                )
                            )
                        )
                    }
                )
            }
        }
    }

    private fun showRemovedFromFavoriteSnackBar(
        companyId: Long,
        onRemoveFavoriteRevert: (Long, Boolean) -> Unit,
        anchorViewId: Int?
    ) {
        if (anchorViewId != null)
            // The cancel action calls the revert callback with the company id and false.
            snackBarInteractor.smartShort(anchorViewId, R.string.bonus_removed_from_favorite) {
                setAction(
                    R.string.shared_cancel,
                    { onRemoveFavoriteRevert(companyId, false) }
                )
            }
        else
            snackBarInteractor.short(R.string.bonus_removed_from_favorite) {
                setAction(
                    R.string.shared_cancel,
                    { onRemoveFavoriteRevert(companyId, false) }
                )
            }

    }
}
