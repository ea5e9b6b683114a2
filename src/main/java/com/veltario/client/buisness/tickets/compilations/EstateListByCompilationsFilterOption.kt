/*
 * Defines the two filter options for an estate list: all estates, or the estates of one
 * compilation. Each option builds a localized title from resources. The compilation option writes
 * its own equality, so two instances with the same id and date compare equal.
 */
package com.veltario.client.buisness.tickets.compilations

import android.content.res.Resources

import com.core.stuffs.locale.LocaleInteractor
import com.veltario.client.R

import java.text.SimpleDateFormat
import java.util.Date

sealed class EstateListByCompilationsFilterOption : EstateListFilterOption() {

    object AllEstates : EstateListByCompilationsFilterOption() {

        override fun getTitle(resources: Resources): String = resources.getString(R.string.shared_everything)
    }

    /**
     * An instance equals another only when both compilationId and date match; date is private, so
     * outside code sees it only through the title.
     */
    class CompilationEstates(val compilationId: Long, private val date: Date) : EstateListByCompilationsFilterOption() {

        /**
         * Builds a new formatter on each call from the pattern string resource and the current
         * locale, then puts the formatted date into the compilation title string.
         */
        override fun getTitle(resources: Resources): String = resources.getString(
                R.string.shared_compilation,
                SimpleDateFormat(
                        resources.getString(R.string.date_time_only_year_point),
                        LocaleInteractor.getLocale()
                ).format(date)
        )

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is CompilationEstates) {
                return false
            }

            if (compilationId != other.compilationId) {
                return false
            } else if (date != other.date) {
                return false
            }

            return true
        }

        /**
         * Uses the same two fields that equals compares, so equal instances get equal hashes: the
         * result is hash(id) * 31 + hash(date).
         */
        override fun hashCode(): Int {
            var result: Int = compilationId.hashCode()
            result = 31 * result + date.hashCode()
            return result
        }

        override fun toString(): String = "CompilationEstates(compilationId=$compilationId, date=$date)"
    }
}
