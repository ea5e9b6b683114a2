/*
 * Writes ChatMessageEntity objects into an ObjectBox store through a native cursor. put reads each
 * field and turns the list and object fields into stored values with converter instances held by
 * this cursor. It then passes all values to the store in three collect calls: the first opens the
 * put, the second adds to it, and the third completes it and returns the key, which is written
 * back into the entity's iid. Property IDs are read from ChatMessageEntity_, which hands out this
 * class's nested Factory as its cursor factory.
 */
package com.core.models.data.chat.echat.db;

import com.core.models.converters.FileDataListConverter;
import com.core.models.converters.LongListConverter;
import com.core.models.converters.MessageCompilationConverter;
import com.core.models.converters.MessageGeolocationConverter;
import com.core.models.converters.MessageRelationConverter;
import com.core.models.data.chat.echat.ChatMessage;
import com.core.models.data.chat.echat.ChatMessage.CompilationData;
import com.core.models.data.chat.echat.ChatMessage.MessageRelation;
import com.core.models.data.chat.echat.GeolocationData;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;
import java.util.List;

public final class ChatMessageEntityCursor extends Cursor<ChatMessageEntity> {
    /**
     * Resolves an entity's key from iid, not from the message's own id field, because
     * ChatMessageEntityIdGetter returns getIid().
     */
    private static final ChatMessageEntity_.ChatMessageEntityIdGetter ID_GETTER = ChatMessageEntity_.__ID_GETTER;

    /**
     * Each converter runs only inside put, and only for a non-null field; ChatMessageEntity_
     * declares all five converted properties as String.
     */
    private final FileDataListConverter filesConverter = new FileDataListConverter();
    private final LongListConverter linkedUsersConverter = new LongListConverter();
    private final MessageRelationConverter messageRelationConverter = new MessageRelationConverter();
    private final MessageGeolocationConverter messageGeolocationConverter = new MessageGeolocationConverter();
    private final MessageCompilationConverter messageCompilationConverter = new MessageCompilationConverter();

    /**
     * Each value is the property ID, the third constructor argument in ChatMessageEntity_, not the
     * ordinal; for example isEdited resolves to 14 while files resolves to 9.
     */
    private static final int __ID_id = ChatMessageEntity_.id.id;
    private static final int __ID_chatId = ChatMessageEntity_.chatId.id;
    private static final int __ID_type = ChatMessageEntity_.type.id;
    private static final int __ID_ownerId = ChatMessageEntity_.ownerId.id;
    private static final int __ID_date = ChatMessageEntity_.date.id;
    private static final int __ID_state = ChatMessageEntity_.state.id;
    private static final int __ID_text = ChatMessageEntity_.text.id;
    private static final int __ID_isEdited = ChatMessageEntity_.isEdited.id;
    private static final int __ID_files = ChatMessageEntity_.files.id;
    private static final int __ID_linkedUsers = ChatMessageEntity_.linkedUsers.id;
    private static final int __ID_messageRelation = ChatMessageEntity_.messageRelation.id;
    private static final int __ID_messageGeolocation = ChatMessageEntity_.messageGeolocation.id;
    private static final int __ID_messageCompilation = ChatMessageEntity_.messageCompilation.id;

    public ChatMessageEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ChatMessageEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ChatMessageEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(ChatMessageEntity entity) {
        String text = entity.getText();
        // A property ID of 0 tells collect to skip that slot, so a null field is left out of the
        // write; for example a null text gives __id8 = 0 and the text argument is ignored.
        int __id8 = text != null ? __ID_text : 0;
        List<Object> files = entity.getFiles();
        int __id9 = files != null ? __ID_files : 0;
        List<Long> linkedUsers = entity.getLinkedUsers();
        int __id10 = linkedUsers != null ? __ID_linkedUsers : 0;
        ChatMessage.MessageRelation messageRelation = entity.getMessageRelation();
        int __id11 = messageRelation != null ? __ID_messageRelation : 0;

        // PUT_FLAG_FIRST opens a put made of several collect calls; all three calls must run in
        // this order on the same cursor before the object is stored.
        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST, __id8, text, __id9, __id9 != 0 ? filesConverter.convertToDatabaseValue(files) : null, __id10, __id10 != 0 ? linkedUsersConverter.convertToDatabaseValue(linkedUsers) : null, __id11, __id11 != 0 ? messageRelationConverter.convertToDatabaseValue(messageRelation) : null);


        GeolocationData messageGeolocation = entity.getMessageGeolocation();
        int __id12 = messageGeolocation != null ? __ID_messageGeolocation : 0;
        ChatMessage.CompilationData messageCompilation = entity.getMessageCompilation();
        int __id13 = messageCompilation != null ? __ID_messageCompilation : 0;

        // Adds the two remaining converted fields and six scalar fields, with unused slots passed
        // as ID 0; isEdited is stored as 1 or 0, and getId() here is the message's own id
        // property, separate from the iid key.
        collect313311(cursor, 0, 0, __id12, __id12 != 0 ? messageGeolocationConverter.convertToDatabaseValue(messageGeolocation) : null, __id13, __id13 != 0 ? messageCompilationConverter.convertToDatabaseValue(messageCompilation) : null, 0, null, 0, null, __ID_id, entity.getId(), __ID_chatId, entity.getChatId(), __ID_ownerId, entity.getOwnerId(), __ID_type, entity.getType(), __ID_state, entity.getState(), __ID_isEdited, entity.isEdited() ? 1 : 0, 0, 0, 0, 0);

        Date date = entity.getDate();
        int __id6 = date != null ? __ID_date : 0;
        // PUT_FLAG_COMPLETE closes the put and returns the key, using the entity's current iid; a
        // null date is skipped, otherwise it is stored as milliseconds from getTime().
        long __id = collect004000(cursor, entity.getIid(), Cursor.PUT_FLAG_COMPLETE, __id6, __id6 != 0 ? date.getTime() : 0, 0, 0, 0, 0, 0, 0);
        // Writes the returned key back, so that getId on this entity and the ID getter report the
        // key the store used.
        entity.setIid(__id);

        return __id;
    }

    /**
     * Supplies new cursors for a transaction; ChatMessageEntity_ exposes one shared instance
     * through getCursorFactory.
     */
    static final class Factory implements CursorFactory<ChatMessageEntity> {
        @Override
        public Cursor<ChatMessageEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ChatMessageEntityCursor(tx, cursor, boxStore);
        }
    }
}
