/*
 * Describes TicketDocumentTypesEntity to ObjectBox: a long id, plus a types property that the
 * entity holds as a List but stores as a String through DocumentTypeListConverter. It supplies the
 * id getter that TicketDocumentTypesEntityCursor caches and the factory that builds that cursor,
 * so each class reads the other's static fields. Every getter returns a shared static object.
 */
package com.veltario.models.data.ticket.documents;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

public final class TicketDocumentTypesEntity_ implements EntityInfo<TicketDocumentTypesEntity> {

    public static final Class<TicketDocumentTypesEntity> __ENTITY_CLASS = TicketDocumentTypesEntity.class;

    // __INSTANCE must be initialized before the properties that reference it
    public static final TicketDocumentTypesEntity_ __INSTANCE = new TicketDocumentTypesEntity_();

    public static final Property<TicketDocumentTypesEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * String.class is the stored type, while the last two arguments name the converter and the
     * in-memory List type, so conditions on this property work against the converted string.
     */
    public static final Property<TicketDocumentTypesEntity> types = new Property<>(__INSTANCE, 1, 2, String.class, "types", false, "types", DocumentTypeListConverter.class, List.class);

    @SuppressWarnings("unchecked")
    public static final Property<TicketDocumentTypesEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            types
    };

    public static final Property<TicketDocumentTypesEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() { return "TicketDocumentTypesEntity"; }

    @Override
    public Class<TicketDocumentTypesEntity> getEntityClass() { return __ENTITY_CLASS; }

    @Override
    public String getDbName() { return "TicketDocumentTypesEntity"; }

    @Override
    public Property<TicketDocumentTypesEntity>[] getAllProperties() { return __ALL_PROPERTIES; }

    @Override
    public Property<TicketDocumentTypesEntity> getIdProperty() { return __ID_PROPERTY; }

    @Override
    public IdGetter<TicketDocumentTypesEntity> getIdGetter() { return __ID_GETTER; }

    @Override
    public CursorFactory<TicketDocumentTypesEntity> getCursorFactory() { return __CURSOR_FACTORY; }

    @Override
    public int getEntityId() { return 20; }

    static final class TicketDocumentTypesEntityIdGetter implements IdGetter<TicketDocumentTypesEntity> {
        @Override
        public long getId(TicketDocumentTypesEntity object) {
            // The cursor's getId delegates here, so this is the value put passes as the current
            // id.
            return object.getId();
        }
    }

    static final TicketDocumentTypesEntityIdGetter __ID_GETTER = new TicketDocumentTypesEntityIdGetter();

    /**
     * Builds TicketDocumentTypesEntityCursor, the class whose put applies the types converter.
     */
    public static final CursorFactory<TicketDocumentTypesEntity> __CURSOR_FACTORY = new TicketDocumentTypesEntityCursor.Factory();

    }
