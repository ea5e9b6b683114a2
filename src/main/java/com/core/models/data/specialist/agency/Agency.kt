/*
 * Agency contact whose id and name only the class itself can set.
 */
package com.core.models.data.specialist.agency

import com.core.models.data.specialist.BaseContact

class Agency : BaseContact {
    var id: Long = 0
        private set

    var name: String? = null
        private set
}
