/*
 * Writes ConsultantChatMessage objects into an ObjectBox store through a native cursor handle. put
 * reads every field and sends each null with property id 0 instead of its real id. It then streams
 * the values in two collect calls: the first opens the record with the four leading strings, and
 * the second adds the rest, finishes the record and returns the id. That id is copied back onto
 * the object. Property ids come from ConsultantChatMessage_, which builds this cursor through
 * Factory.
 */
package com.veltario.client.data.repositories.chat.onlineconsultant;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * CURSOR class of ConsultantChatMessage
 *
 * @see io.objectbox.Cursor
 */
public final class ConsultantChatMessageCursor extends Cursor<ConsultantChatMessage> {

    /**
     * Shared static getter from the metadata class; getId delegates to it, so id lookup matches
     * what ConsultantChatMessage_ reports.
     */
    private static final ConsultantChatMessage_.ConsultantChatMessageIdGetter ID_GETTER = ConsultantChatMessage_.__ID_GETTER;

    /**
     * Per-cursor converter that turns the ContentButtonMessage into the String column declared for
     * buttons in ConsultantChatMessage_.
     */
    private final ConsultantChatTextMessageConverter buttonsConverter = new ConsultantChatTextMessageConverter();

    /**
     * Property ids are read once from the metadata class; put sends each one beside its value, or
     * 0 when the value is null.
     */
    private final static int __ID_text = ConsultantChatMessage_.text.id;
    private final static int __ID_time = ConsultantChatMessage_.time.id;
    private final static int __ID_fromUser = ConsultantChatMessage_.fromUser.id;
    private final static int __ID_msgType = ConsultantChatMessage_.msgType.id;
    private final static int __ID_viewed = ConsultantChatMessage_.viewed.id;
    private final static int __ID_opName = ConsultantChatMessage_.opName.id;
    private final static int __ID_opPhoto = ConsultantChatMessage_.opPhoto.id;
    private final static int __ID_opCaption = ConsultantChatMessage_.opCaption.id;
    private final static int __ID_buttons = ConsultantChatMessage_.buttons.id;

    public ConsultantChatMessageCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ConsultantChatMessage_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ConsultantChatMessage entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @see io.objectbox.Cursor#put(Object)
     */
    @Override
    public final long put(ConsultantChatMessage entity) {
        String text = entity.getText();
        int __id_text = text != null ? __ID_text : 0;
        String msgType = entity.getMsgType();
        int __id_msgType = msgType != null ? __ID_msgType : 0;
        String opName = entity.getOpName();
        int __id_opName = opName != null ? __ID_opName : 0;
        String opPhoto = entity.getOpPhoto();
        int __id_opPhoto = opPhoto != null ? __ID_opPhoto : 0;

        // Opening call with PUT_FLAG_FIRST and key 0, since the id is only needed at the end; the
        // closing call must follow in this same put.
        collect400000(cursor, 0,
                PUT_FLAG_FIRST,
                __id_text, text,
                __id_msgType, msgType,
                __id_opName, opName,
                __id_opPhoto, opPhoto);

        String opCaption = entity.getOpCaption();
        int __id_opCaption = opCaption != null ? __ID_opCaption : 0;
        ContentButtonMessage buttons = entity.getButtons();
        int __id_buttons = buttons != null ? __ID_buttons : 0;
        Date time = entity.getTime();
        int __id_time = time != null ? __ID_time : 0;
        Date viewed = entity.getViewed();
        int __id_viewed = viewed != null ? __ID_viewed : 0;

        // Closing call with PUT_FLAG_COMPLETE takes the object's own id, where 0 asks ObjectBox
        // for a new one. Unused slots hold 0/null or 0/0 pairs, the dates go in as epoch
        // milliseconds, and fromUser always goes with its real id as 1 or 0. Example: a message
        // whose viewed is null sends id 0 and value 0 in that slot.
        long id = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id_opCaption, opCaption,
                __id_buttons, __id_buttons != 0 ? buttonsConverter.convertToDatabaseValue(buttons) : null,
                0, null,
                0, null,
                __id_time, __id_time != 0 ? time.getTime() : 0,
                __id_viewed, __id_viewed != 0 ? viewed.getTime() : 0,
                __ID_fromUser, entity.getFromUser() ? 1 : 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

        // Writing the id back means a later put of the same object updates the stored record
        // instead of inserting another.
        entity.setId(id);
        return id;
    }

    /**
     * Handed out through ConsultantChatMessage_.__CURSOR_FACTORY so the store can open a cursor
     * for each transaction.
     */
    static final class Factory implements CursorFactory<ConsultantChatMessage> {
        @Override
        public Cursor<ConsultantChatMessage> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ConsultantChatMessageCursor(tx, cursor, boxStore);
        }
    }
}
