/*
 * Lists note actions on an object, each tied to a constant eventName string.
 */
package com.veltario.client.buisness.analytics.notes

import com.talmetec.BaseAnalyticEvent

enum class NotesAnalyticEvents(override val eventName: String): BaseAnalyticEvent {
    OBJECT_NOTE_ADD(eventName = "object_note_ADD"),
    OBJECT_NOTE_EDIT(eventName = "object_note_EDIT"),
    /**
     * The edit sub-actions have a lowercase edit_ segment in their strings, unlike ADD and EDIT.
     */
    OBJECT_NOTE_EDIT_CLEAR(eventName = "object_note_edit_CLEAR"),
    OBJECT_NOTE_EDIT_SAVE(eventName = "object_note_edit_SAVE"),
    OBJECT_NOTE_EDIT_DELETE(eventName = "object_note_edit_DELETE")
}
