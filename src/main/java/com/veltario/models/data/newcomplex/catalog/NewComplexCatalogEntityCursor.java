/*
 * Writes NewComplexCatalogEntity objects into ObjectBox. The name is the only stored property
 * besides the id, so one string call both opens and completes the put. That call returns the id
 * the store kept, which put copies back onto the entity.
 */
package com.veltario.models.data.newcomplex.catalog;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor of entity "NewComplexCatalogEntity", written by hand in the generated form: put() writes every
 * property through collect calls (strings, then scalars, then floating point), the last of them
 * completing the put.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class NewComplexCatalogEntityCursor extends Cursor<NewComplexCatalogEntity> {

    private final static NewComplexCatalogEntity_.NewComplexCatalogEntityIdGetter ID_GETTER = NewComplexCatalogEntity_.__ID_GETTER;

    // Property id read once from the model.
    private final static int __ID_name = NewComplexCatalogEntity_.name.id;


    public NewComplexCatalogEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, NewComplexCatalogEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(NewComplexCatalogEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(NewComplexCatalogEntity entity) {
        String __v2 = entity.getName();
        // A null name gets id 0, so the property is left unset.
        int __id2 = __v2 != null ? __ID_name : 0;

        // FIRST and COMPLETE are combined, so this single call is the whole put. An entity id of 0
        // asks for a new id.
        long __assignedId = collect400000(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id2, __v2,
                0, null,
                0, null,
                0, null);

        // Copies the id back so a later put updates the same row.
        entity.setId(__assignedId);

        return __assignedId;
    }

    // Lets the store create this cursor for each transaction.
    static final class Factory implements CursorFactory<NewComplexCatalogEntity> {
        @Override
        public Cursor<NewComplexCatalogEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new NewComplexCatalogEntityCursor(tx, cursor, boxStore);
        }
    }
}
