/*
 * Supplies ObjectBox with the mapping for DocumentDataEntity: an id plus name, extension, url and
 * raw imageData bytes, together with the cursor factory and id getter the store needs. The
 * Property constants serve query building, and the instance methods hand the same static objects
 * to the store, so every caller shares one set of metadata.
 */
package com.core.models.data.ticket.documents.data;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "DocumentDataEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DocumentDataEntity_ implements EntityInfo<DocumentDataEntity> {

    public static final Class<DocumentDataEntity> __ENTITY_CLASS = DocumentDataEntity.class;
    public static final CursorFactory<DocumentDataEntity> __CURSOR_FACTORY = new DocumentDataEntityCursor.Factory();
    @SuppressWarnings("unused")
    static final DocumentDataEntityIdGetter __ID_GETTER = new DocumentDataEntityIdGetter();
    /**
     * Must come before the properties, since each one captures `__INSTANCE` during static
     * initialization and would otherwise get null.
     */
    public static final DocumentDataEntity_ __INSTANCE = new DocumentDataEntity_();

    public static final Property<DocumentDataEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<DocumentDataEntity> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

    public static final Property<DocumentDataEntity> extension = new Property<>(__INSTANCE, 2, 3, String.class, "extension");

    public static final Property<DocumentDataEntity> url = new Property<>(__INSTANCE, 3, 4, String.class, "url");

    /**
     * imageData is a byte array, stored in the same entity row as name, extension and url.
     */
    public static final Property<DocumentDataEntity> imageData = new Property<>(__INSTANCE, 4, 5, byte[].class, "imageData");

    /**
     * Order follows the ordinals 0 to 4; here each property id is exactly one above its ordinal.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DocumentDataEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            name,
            extension,
            url,
            imageData
    };

    public static final Property<DocumentDataEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "DocumentDataEntity";
    }

    @Override
    public Class<DocumentDataEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "DocumentDataEntity";
    }

    @Override
    public Property<DocumentDataEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DocumentDataEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DocumentDataEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DocumentDataEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Fixed id of this entity type in the store model, returned as a literal rather than
        // computed.
        return 60;
    }

    /**
     * Returns the entity's own getId value; passing null throws NullPointerException.
     */
    @SuppressWarnings("unchecked")
    static final class DocumentDataEntityIdGetter implements IdGetter<DocumentDataEntity> {
        @Override
        public long getId(DocumentDataEntity object) {
            return object.getId();
        }
    }
}
