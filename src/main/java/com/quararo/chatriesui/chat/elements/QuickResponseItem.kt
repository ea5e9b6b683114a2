/*
 * Groups an optional title, a list of quick-response buttons and a button type into one value.
 * equals, hashCode and toString all use the three fields, so the private title still takes part in
 * comparison even though other code cannot read it.
 */
package com.quararo.chatriesui.chat.elements

class QuickResponseItem(private val title: String? = null,
                        val buttons: List<QuickResponseButton>? = null,
                        val buttonType: String? = null) {

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false

        val that = o as QuickResponseItem?

        if (if (title != null) title != that!!.title else that!!.title != null)
            return false
        // Lists compare element by element in order, so each pair of buttons is matched through
        // QuickResponseButton.equals.
        if (if (buttons != null) buttons != that.buttons else that.buttons != null)
            return false
        return if (buttonType != null) buttonType == that.buttonType else that.buttonType == null
    }

    override fun hashCode(): Int {
        var result = if (title != null) title.hashCode() else 0
        // The list's hash combines its buttons' hashes in order, so reordering the buttons changes
        // the result.
        result = 31 * result + if (buttons != null) buttons.hashCode() else 0
        result = 31 * result + if (buttonType != null) buttonType.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return ("QuickResponseItem("
                + "title=" + title
                + ", buttons=" + buttons
                + ", buttonType=" + buttonType
                + ")")
    }

}
