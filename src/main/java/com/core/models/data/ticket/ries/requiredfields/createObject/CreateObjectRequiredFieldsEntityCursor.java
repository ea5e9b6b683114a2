/*
 * Writes CreateObjectRequiredFieldsEntity objects into an ObjectBox store in two native calls.
 * Three strings go first under PUT_FLAG_FIRST, then cityId with the key and PUT_FLAG_COMPLETE, and
 * the returned id is written back into the entity.
 */
package com.core.models.data.ticket.ries.requiredfields.createObject;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "CreateObjectRequiredFieldsEntity".
 */
public final class CreateObjectRequiredFieldsEntityCursor extends Cursor<CreateObjectRequiredFieldsEntity> {

    private static final CreateObjectRequiredFieldsEntity_.CreateObjectRequiredFieldsEntityIdGetter ID_GETTER = CreateObjectRequiredFieldsEntity_.__ID_GETTER;

    private static final int __ID_cityId = CreateObjectRequiredFieldsEntity_.cityId.id;
    private static final int __ID_objectType = CreateObjectRequiredFieldsEntity_.objectType.id;
    private static final int __ID_objectField = CreateObjectRequiredFieldsEntity_.objectField.id;
    private static final int __ID_isRequired = CreateObjectRequiredFieldsEntity_.isRequired.id;

    public CreateObjectRequiredFieldsEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CreateObjectRequiredFieldsEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CreateObjectRequiredFieldsEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(CreateObjectRequiredFieldsEntity entity) {
        String objectType = entity.getObjectType();
        int __id_objectType = objectType != null ? __ID_objectType : 0;
        String objectField = entity.getObjectField();
        int __id_objectField = objectField != null ? __ID_objectField : 0;
        // isRequired is read as a String, not a boolean, so it goes into a string slot, and a null
        // value is not stored.
        String isRequired = entity.isRequired();
        int __id_isRequired = isRequired != null ? __ID_isRequired : 0;

        // The three strings fill exactly the three string slots, so one call is enough for them.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id_objectType, objectType,
                __id_objectField, objectField,
                __id_isRequired, isRequired,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // cityId goes into the first long slot and is written on every put. A key of 0 asks the
        // store for a new id; a nonzero key overwrites that object.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_cityId, entity.getCityId(),
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        // Copying the id back makes the next put of this instance an update.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<CreateObjectRequiredFieldsEntity> {
        @Override
        public Cursor<CreateObjectRequiredFieldsEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CreateObjectRequiredFieldsEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
