/*
 * Gives ObjectBox the schema of DocumentTypeEntity: six properties, the primary key, a cursor
 * factory and an id getter, all held in static final fields set once at class load. The two list
 * fields are persisted through LongListConverter, so queries against them work on the stored
 * String form rather than on the List.
 */
package com.core.models.data.ticket.documents;

import com.core.models.converters.LongListConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Properties for entity "DocumentTypeEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DocumentTypeEntity_ implements EntityInfo<DocumentTypeEntity> {

    public static final Class<DocumentTypeEntity> __ENTITY_CLASS = DocumentTypeEntity.class;
    public static final CursorFactory<DocumentTypeEntity> __CURSOR_FACTORY = new DocumentTypeEntityCursor.Factory();
    @SuppressWarnings("unused")
    static final DocumentTypeEntityIdGetter __ID_GETTER = new DocumentTypeEntityIdGetter();
    /**
     * Declared before the properties because each Property takes `__INSTANCE` and static fields
     * initialize from top to bottom.
     */
    public static final DocumentTypeEntity_ __INSTANCE = new DocumentTypeEntity_();

    public static final Property<DocumentTypeEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<DocumentTypeEntity> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

    /**
     * importance is the only int property; id is a long and the remaining fields are Strings in
     * the database.
     */
    public static final Property<DocumentTypeEntity> importance = new Property<>(__INSTANCE, 2, 3, int.class, "importance");

    /**
     * The extra arguments make this a converted property: the database type is String, the entity
     * field type is List, and LongListConverter translates between the two on each read and write.
     */
    public static final Property<DocumentTypeEntity> typeIds = new Property<>(__INSTANCE, 3, 4, String.class, "typeIds", false, "typeIds", LongListConverter.class, List.class);

    /**
     * Uses the same conversion as typeIds but is kept in its own column.
     */
    public static final Property<DocumentTypeEntity> cityIds = new Property<>(__INSTANCE, 4, 5, String.class, "cityIds", false, "cityIds", LongListConverter.class, List.class);

    public static final Property<DocumentTypeEntity> accessory = new Property<>(__INSTANCE, 5, 6, String.class, "accessory");

    /**
     * Entries follow the ordinals 0 to 5, and the array must stay below the properties it lists.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DocumentTypeEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            name,
            importance,
            typeIds,
            cityIds,
            accessory
    };

    public static final Property<DocumentTypeEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "DocumentTypeEntity";
    }

    @Override
    public Class<DocumentTypeEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "DocumentTypeEntity";
    }

    @Override
    public Property<DocumentTypeEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DocumentTypeEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DocumentTypeEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DocumentTypeEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Fixed id of this entity type in the store model; it is a literal and is not derived from
        // any property.
        return 39;
    }

    /**
     * Extracts the primary key by calling getId on the entity; a null object throws
     * NullPointerException.
     */
    @SuppressWarnings("unchecked")
    static final class DocumentTypeEntityIdGetter implements IdGetter<DocumentTypeEntity> {
        @Override
        public long getId(DocumentTypeEntity object) {
            return object.getId();
        }
    }
}
