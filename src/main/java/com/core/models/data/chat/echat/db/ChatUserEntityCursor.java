/*
 * Writes a ChatUserEntity through ObjectBox's native cursor. put() reads the entity's fields and
 * sends them in two collect313311 calls: the first opens the put with the string properties, and
 * the second closes it with the numeric ones and the entity id. Property ids are cached once from
 * the ChatUserEntity_ meta class. The id the store returns is set back on the entity. Factory
 * builds one cursor for each transaction and native handle.
 */
package com.core.models.data.chat.echat.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Cursor class for ObjectBox entity "ChatUserEntity".
 */
public final class ChatUserEntityCursor extends Cursor<ChatUserEntity> {

    private static final ChatUserEntity_.ChatUserEntityIdGetter ID_GETTER = ChatUserEntity_.__ID_GETTER;

    private static final int __ID_riesId = ChatUserEntity_.riesId.id;
    private static final int __ID_lkId = ChatUserEntity_.lkId.id;
    private static final int __ID_name = ChatUserEntity_.name.id;
    private static final int __ID_description = ChatUserEntity_.description.id;
    private static final int __ID_avatar = ChatUserEntity_.avatar.id;
    private static final int __ID_online = ChatUserEntity_.online.id;
    private static final int __ID_status = ChatUserEntity_.status.id;
    private static final int __ID_type = ChatUserEntity_.type.id;
    private static final int __ID_lastActivity = ChatUserEntity_.lastActivity.id;

    public ChatUserEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ChatUserEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ChatUserEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(ChatUserEntity entity) {
        Long riesId = entity.getRiesId();
        // A null field gets property id 0. That leaves its slot unwritten, so a null value is left
        // out instead of being stored as 0 or an empty value.
        int __id_riesId = riesId != null ? __ID_riesId : 0;
        Long lkId = entity.getLkId();
        int __id_lkId = lkId != null ? __ID_lkId : 0;
        String name = entity.getName();
        int __id_name = name != null ? __ID_name : 0;
        String description = entity.getDescription();
        int __id_description = description != null ? __ID_description : 0;
        String avatar = entity.getAvatar();
        int __id_avatar = avatar != null ? __ID_avatar : 0;
        Date lastActivity = entity.getLastActivity();
        int __id_lastActivity = lastActivity != null ? __ID_lastActivity : 0;

        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id_name, name,
                __id_description, description,
                __id_avatar, avatar,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // online is stored as 1 or 0, and lastActivity as epoch milliseconds from Date.getTime().
        // status and type always carry their property id, even when their value is 0. The entity's
        // current id goes with the completing call, and the returned id is the id of the stored
        // row.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                __id_riesId, __id_riesId != 0 ? riesId : 0,
                __id_lkId, __id_lkId != 0 ? lkId : 0,
                __id_lastActivity, __id_lastActivity != 0 ? lastActivity.getTime() : 0,
                __ID_online, entity.getOnline() ? 1 : 0,
                __ID_status, entity.getStatus(),
                __ID_type, entity.getType(),
                0, 0,
                0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * ObjectBox asks this factory for a cursor bound to a given transaction and native cursor
     * handle.
     */
    static final class Factory implements CursorFactory<ChatUserEntity> {
        @Override
        public Cursor<ChatUserEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ChatUserEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
