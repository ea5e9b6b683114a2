/*
 * Writes a ClientInfoEntity through ObjectBox's native cursor in three collect313311 calls. The
 * first carries fio, photo and phone, the middle one carries the converted tickets string, and the
 * last carries riesId with the clientId key and completes the put. Property ids come from the
 * ClientInfoEntity_ meta class. The returned id is stored back into clientId. Factory creates a
 * cursor for each transaction.
 */
package com.core.models.data.chat.user;

import com.core.models.converters.ChatTicketConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor class for ObjectBox entity "ClientInfoEntity".
 */
public final class ClientInfoEntityCursor extends Cursor<ClientInfoEntity> {

    /**
     * Each cursor holds its own converter, which turns the tickets list into the string value of
     * the column.
     */
    private final ChatTicketConverter ticketsConverter = new ChatTicketConverter();

    private static final ClientInfoEntity_.ClientInfoEntityIdGetter ID_GETTER = ClientInfoEntity_.__ID_GETTER;

    private static final int __ID_riesId = ClientInfoEntity_.riesId.id;
    private static final int __ID_fio = ClientInfoEntity_.fio.id;
    private static final int __ID_photo = ClientInfoEntity_.photo.id;
    private static final int __ID_phone = ClientInfoEntity_.phone.id;
    private static final int __ID_tickets = ClientInfoEntity_.tickets.id;

    public ClientInfoEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ClientInfoEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ClientInfoEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(ClientInfoEntity entity) {
        Long riesId = entity.getRiesId();
        int __id_riesId = riesId != null ? __ID_riesId : 0;
        String fio = entity.getFio();
        int __id_fio = fio != null ? __ID_fio : 0;
        String photo = entity.getPhoto();
        int __id_photo = photo != null ? __ID_photo : 0;
        String phone = entity.getPhone();
        int __id_phone = phone != null ? __ID_phone : 0;
        List tickets = entity.getTickets();
        int __id_tickets = tickets != null ? __ID_tickets : 0;

        // Each call has three string slots, so fio, photo and phone fill this opening call. A null
        // value gets id 0 and is not written.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id_fio, fio,
                __id_photo, photo,
                __id_phone, phone,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // tickets spill over into a middle call with flags 0, because the three string slots are
        // used up. The list is converted only when it is non-null; a null list leaves the column
        // unwritten.
        collect313311(cursor, 0, 0,
                __id_tickets, __id_tickets != 0 ? ticketsConverter.convertToDatabaseValue(tickets) : null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // riesId is the only numeric property. clientId is passed as the key, and because it is
        // assignable, a preset clientId such as 42 becomes row id 42.
        long __assignedId = collect313311(cursor, entity.getClientId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                __id_riesId, __id_riesId != 0 ? riesId : 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        entity.setClientId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<ClientInfoEntity> {
        @Override
        public Cursor<ClientInfoEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ClientInfoEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
