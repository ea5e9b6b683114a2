/*
 * Fixed set of report reasons, each tied to a string resource. That text is shown to the user, and
 * the presenter matches clicks against it.
 */
package com.veltario.client.features.harassmentreport

import com.veltario.client.R

enum class ReportReason(val reasonRes: Int) {
    FAKE_INFORMATION(R.string.shared_fake_information),
    DEFAMATORY_CONTENT(R.string.shared_defamatory_content),
    PROFANITY(R.string.shared_profanity),
    COPYRIGHT_INFRINGEMENT(R.string.shared_copyright_infringement),
    SPAM(R.string.shared_spam),
    OTHER(R.string.shared_other);

    companion object {
        /**
         * Calls values() on each access, giving a new list in declaration order.
         */
        val list: List<ReportReason>
            get() = values().toList()
    }
}
