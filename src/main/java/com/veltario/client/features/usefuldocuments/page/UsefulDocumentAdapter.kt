/*
 * Builds an EasyAdapter over UsefulDocumentPreviewUi items with one UsefulDocumentDelegate and
 * hands that delegate the given listener.
 */
package com.veltario.client.features.usefuldocuments.page

import com.core.stuffs.android.recycler.EasyAdapter
import com.veltario.client.buisness.usefuldocuments.UsefulDocumentPreviewUi

class UsefulDocumentAdapter(listener: UsefulDocumentDelegate.Listener) :
    EasyAdapter<UsefulDocumentPreviewUi>(UsefulDocumentDelegate(listener))
