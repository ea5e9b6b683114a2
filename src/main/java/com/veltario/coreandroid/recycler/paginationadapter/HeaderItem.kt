/*
 * Holds an optional View placed in the adapter list as a header.
 */
package com.veltario.coreandroid.recycler.paginationadapter

import android.view.View

class HeaderItem(val view: View?)
