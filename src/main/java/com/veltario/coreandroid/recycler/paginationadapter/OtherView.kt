/*
 * Holds an optional View so it can sit in the adapter list.
 */
package com.veltario.coreandroid.recycler.paginationadapter

import android.view.View

class OtherView(val view: View?)
