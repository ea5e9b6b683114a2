/*
 * Writes CallEntity objects through the ObjectBox native cursor. put packs title, phone, date and
 * isAccepted with their property ids into one collect313311 call, then stores the returned id back
 * in the entity. There is no relation to apply, and Factory builds a cursor for each transaction
 * handle the store passes in.
 */
package com.veltario.models.data.telephony;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * ВАЖНО: Этот класс создан автоматически. НЕ РЕДАКТИРУЙТЕ.
 * Класс, в который будет произведено чтение и запись данных для объекта CallEntity.
 */
public final class CallEntityCursor extends Cursor<CallEntity> {
    private static final CallEntity_.CallEntityIdGetter ID_GETTER = CallEntity_.__ID_GETTER;

    private static final int __ID_title = CallEntity_.title.id;
    private static final int __ID_phone = CallEntity_.phone.id;
    private static final int __ID_date = CallEntity_.date.id;
    private static final int __ID_isAccepted = CallEntity_.isAccepted.id;

    public CallEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CallEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CallEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Записывает сущность в базу, присваивает ей полученный ID и возвращает его.
     */
    @Override
    public long put(CallEntity entity) {

        String title = entity.getTitle();
        // A null string is sent with id 0, so its slot is skipped.
        int __id1 = title != null ? __ID_title : 0;
        String phone = entity.getPhone();
        int __id2 = phone != null ? __ID_phone : 0;
        Date date = entity.getDate();
        int __id4 = date != null ? __ID_date : 0;
        

        // The date needs no converter: it is written as getTime() milliseconds, or as id 0 and
        // value 0 when null. isAccepted is always written as 1 or 0.
        long id = collect313311(cursor, entity.getId(), 3, __id1, title, __id2, phone, 0, null, 0, null,
                __id4, __id4 != 0 ? date.getTime() : 0, __ID_isAccepted, entity.isAccepted() ? 1 : 0, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.setId(id);


        return id;
    }

    static final class Factory implements CursorFactory<CallEntity> {
        @Override
        public Cursor<CallEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CallEntityCursor(tx, cursor, boxStore);
        }
    }
}
