/*
 * Writes ConsultantMessageInStack objects, each a text and a converted payload, into an ObjectBox
 * store. Both values fit the string slots of one collect call, so put opens and closes the record
 * in a single step. It then stores the returned id on the object. ConsultantMessageInStack_
 * creates this cursor for each transaction through Factory.
 */
package com.veltario.client.data.repositories.chat.onlineconsultant;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * CURSOR class of ConsultantMessageInStack
 *
 * @see io.objectbox.Cursor
 */
public final class ConsultantMessageInStackCursor extends Cursor<ConsultantMessageInStack> {

    private static final ConsultantMessageInStack_.ConsultantMessageInStackIdGetter ID_GETTER = ConsultantMessageInStack_.__ID_GETTER;

    /**
     * Turns the Payload into the String column declared for payload; put calls it only when
     * payload is not null.
     */
    private final ConsultantStackMessageConverter payloadConverter = new ConsultantStackMessageConverter();

    private final static int __ID_text = ConsultantMessageInStack_.text.id;
    private final static int __ID_payload = ConsultantMessageInStack_.payload.id;

    public ConsultantMessageInStackCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ConsultantMessageInStack_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ConsultantMessageInStack entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @see io.objectbox.Cursor#put(Object)
     */
    @Override
    public final long put(ConsultantMessageInStack entity) {
        String text = entity.getText();
        int __id_text = text != null ? __ID_text : 0;
        Payload payload = entity.getPayload();
        int __id_payload = payload != null ? __ID_payload : 0;

        // Flags PUT_FLAG_FIRST | PUT_FLAG_COMPLETE together, so no second collect is needed, and
        // every number slot goes out as an unused 0/0 pair. Example: with text null and payload
        // set, the text slot carries id 0 and a null value, while payload carries its real id and
        // the converted string.
        long id = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id_text, text,
                __id_payload, __id_payload != 0 ? payloadConverter.convertToDatabaseValue(payload) : null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

        // Keeps the object tied to its record so that a later put updates it.
        entity.setId(id);
        return id;
    }

    static final class Factory implements CursorFactory<ConsultantMessageInStack> {
        @Override
        public Cursor<ConsultantMessageInStack> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ConsultantMessageInStackCursor(tx, cursor, boxStore);
        }
    }
}
