/*
 * Writes ChatEntity objects into ObjectBox through a cursor bound to one transaction. put splits
 * the fields over two collect calls: the first, flagged PUT_FLAG_FIRST, sends four strings, and
 * the second, flagged PUT_FLAG_COMPLETE, sends the rest with the entity id and returns the id the
 * store assigned. The list and settings fields are turned into strings by converters that each
 * cursor holds, and null fields are skipped by passing property id 0.
 */
package com.core.models.data.chat.echat.db;

import com.core.models.converters.ChatSettingsConverter;
import com.core.models.converters.LongListConverter;
import com.core.models.data.chat.echat.ChatSettings;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

public final class ChatEntityCursor extends Cursor<ChatEntity> {
    /**
     * Shares the id getter from ChatEntity_, so getId and the store's key lookup read the same
     * field.
     */
    private static final ChatEntity_.ChatEntityIdGetter ID_GETTER = ChatEntity_.__ID_GETTER;

    static final class Factory implements CursorFactory<ChatEntity> {
        @Override
        public Cursor<ChatEntity> createCursor(Transaction tx, long handle, BoxStore boxStoreFields) {
            return new ChatEntityCursor(tx, handle, boxStoreFields);
        }
    }

    /**
     * The collect calls expect property ids, not ordinals; for example, the id for settings is 13
     * even though its ordinal is 8.
     */
    private static final int __ID_type = ChatEntity_.type.id;
    private static final int __ID_state = ChatEntity_.state.id;
    private static final int __ID_name = ChatEntity_.name.id;
    private static final int __ID_description = ChatEntity_.description.id;
    private static final int __ID_unreadMessagesCount = ChatEntity_.unreadMessagesCount.id;
    private static final int __ID_imageUrl = ChatEntity_.imageUrl.id;
    private static final int __ID_chatMembersInnerIds = ChatEntity_.chatMembersInnerIds.id;
    private static final int __ID_settings = ChatEntity_.settings.id;
    private static final int __ID_relationType = ChatEntity_.relationType.id;
    private static final int __ID_relationId = ChatEntity_.relationId.id;
    private static final int __ID_relationSubType = ChatEntity_.relationSubType.id;
    private static final int __ID_companionInnerId = ChatEntity_.companionInnerId.id;

    private final LongListConverter chatMembersInnerIdsConverter = new LongListConverter();
    private final ChatSettingsConverter settingsConverter = new ChatSettingsConverter();

    public ChatEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ChatEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ChatEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(ChatEntity entity) {
        String name = entity.getName();
        // A zero property id tells the collect call to skip that slot, so a null name is left
        // unwritten instead of being stored as some value.
        int __id4 = name != null ? __ID_name : 0;
        String description = entity.getDescription();
        int __id5 = description != null ? __ID_description : 0;
        String imageUrl = entity.getImageUrl();
        int __id7 = imageUrl != null ? __ID_imageUrl : 0;
        List<Long> chatMembersInnerIds = entity.getChatMembersInnerIds();
        int __id8 = chatMembersInnerIds != null ? __ID_chatMembersInnerIds : 0;
        String chatMembersInnerIdsValue = null;
        // The converter runs only for a non-null list, so it never receives null.
        if (__id8 != 0) {
            chatMembersInnerIdsValue = chatMembersInnerIdsConverter.convertToDatabaseValue(chatMembersInnerIds);
        }
        // First part: the four string properties
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id4, name, __id5, description,
                __id7, imageUrl, __id8, chatMembersInnerIdsValue);

        ChatSettings settings = entity.getSettings();
        int __id14 = settings != null ? __ID_settings : 0;
        String settingsValue = null;
        if (__id14 != 0) {
            settingsValue = settingsConverter.convertToDatabaseValue(settings);
        }
        String relationSubType = entity.getRelationSubType();
        int __id12 = relationSubType != null ? __ID_relationSubType : 0;
        // Boxed fields are unboxed only when non-null; the 0 placeholder is ignored because its
        // slot id is also 0, so null stays distinct from a real zero.
        Long relationId = entity.getRelationId();
        int __id10 = relationId != null ? __ID_relationId : 0;
        long relationIdValue = 0;
        if (__id10 != 0) {
            relationIdValue = relationId;
        }
        Long companionInnerId = entity.getCompanionInnerId();
        int __id13 = companionInnerId != null ? __ID_companionInnerId : 0;
        long companionInnerIdValue = 0;
        if (__id13 != 0) {
            companionInnerIdValue = companionInnerId;
        }
        Integer relationType = entity.getRelationType();
        int __id9 = relationType != null ? __ID_relationType : 0;
        int relationTypeValue = 0;
        if (__id9 != 0) {
            relationTypeValue = relationType;
        }

        // Arguments are id/value pairs grouped by type, and unused pairs pass id 0. type, state
        // and unreadMessagesCount are primitives, so they are always sent with their real ids. The
        // key goes only in this final call, with 0 in the first one, which lets the store insert
        // when it is 0 and update otherwise.
        long __assignedId = collect313311(this.cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id14, settingsValue, __id12, relationSubType, 0, null,
                0, null,
                __id10, relationIdValue, __id13, companionInnerIdValue, __ID_type, entity.getType(),
                __ID_state, entity.getState(), __ID_unreadMessagesCount, entity.getUnreadMessagesCount(),
                __id9, relationTypeValue,
                0, 0.0F, 0, 0.0);
        // Writes the assigned id back so that a newly inserted entity carries its key after put.
        entity.setId(__assignedId);
        return __assignedId;
    }


}
