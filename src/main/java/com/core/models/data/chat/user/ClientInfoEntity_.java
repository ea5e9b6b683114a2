/*
 * Declares to the ObjectBox store how client info records are stored: six properties keyed by
 * clientId rather than by a field named id, the cursor factory, and an id getter that reads
 * getClientId. riesId is a boxed Long, so unlike the primitive long key it may hold null. tickets
 * is kept in the database as a String, and ChatTicketConverter turns it to and from a List. Static
 * fields initialize in order, so __INSTANCE exists before the static block builds properties with
 * it.
 */
package com.core.models.data.chat.user;

import com.core.models.converters.ChatTicketConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

public final class ClientInfoEntity_ implements EntityInfo<ClientInfoEntity> {

    // Suppress warnings for the raw types in all the type metadata.
    @SuppressWarnings("unchecked")
    public static final Class<ClientInfoEntity> __ENTITY_CLASS = ClientInfoEntity.class;
    public static final CursorFactory<ClientInfoEntity> __CURSOR_FACTORY = new ClientInfoEntityCursor.Factory();
    @SuppressWarnings("unchecked")
    static final ClientInfoEntityIdGetter __ID_GETTER = new ClientInfoEntityIdGetter();
    public static final ClientInfoEntity_ __INSTANCE = new ClientInfoEntity_();

    public static final Property<ClientInfoEntity> clientId;
    public static final Property<ClientInfoEntity> riesId;
    public static final Property<ClientInfoEntity> fio;
    public static final Property<ClientInfoEntity> photo;
    public static final Property<ClientInfoEntity> phone;
    public static final Property<ClientInfoEntity> tickets;

    @SuppressWarnings("unchecked") public static final Property<ClientInfoEntity>[] __ALL_PROPERTIES;
    public static final Property<ClientInfoEntity> __ID_PROPERTY;

    @Override
    public String getEntityName() {
        return "ClientInfoEntity";
    }

    @Override
    public Class<ClientInfoEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "ClientInfoEntity";
    }

    @Override
    public Property<ClientInfoEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ClientInfoEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ClientInfoEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ClientInfoEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Model number the store uses to identify this entity type; it has to stay unchanged and
        // distinct from those of other entities.
        return 47;
    }

    static {
        // true and "clientId" mark this property as the key. The IdGetter below has to read the
        // same field, or puts and lookups would use different ids.
        clientId = new Property<>(__INSTANCE, 0, 1, long.class, "clientId", true, "clientId");
        riesId = new Property<>(__INSTANCE, 1, 2, Long.class, "riesId");
        fio = new Property<>(__INSTANCE, 2, 3, String.class, "fio");
        photo = new Property<>(__INSTANCE, 3, 4, String.class, "photo");
        phone = new Property<>(__INSTANCE, 4, 5, String.class, "phone");
        // The database type is String while the object side is a List, so every read and write of
        // tickets passes through ChatTicketConverter.
        tickets = new Property<>(__INSTANCE, 5, 6, String.class, "tickets", false,
                "tickets", ChatTicketConverter.class, List.class);
        __ALL_PROPERTIES = new Property[]{
                clientId,
                riesId,
                fio,
                photo,
                phone,
                tickets
        };
        __ID_PROPERTY = clientId;
    }

    static final class ClientInfoEntityIdGetter implements IdGetter<ClientInfoEntity> {
        @Override
        public long getId(ClientInfoEntity object) {
            // Reads getClientId to match __ID_PROPERTY; a null object throws NullPointerException.
            return object.getClientId();
        }
    }

}
