/*
 * Describes LawyerTicketDocumentEntity to ObjectBox: a long id property and a name string, plus
 * the entity class, the store name, the model entity id, a cursor factory and an id getter. All of
 * these are static singletons created when the class loads, and the EntityInfo methods hand them
 * back as they are, so callers always see the same Property objects.
 */
package com.core.models.data.ticket.ries.lawyerdocuments;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "LawyerTicketDocumentEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class LawyerTicketDocumentEntity_ implements EntityInfo<LawyerTicketDocumentEntity> {

    public static final Class<LawyerTicketDocumentEntity> __ENTITY_CLASS = LawyerTicketDocumentEntity.class;
    public static final CursorFactory<LawyerTicketDocumentEntity> __CURSOR_FACTORY = new LawyerTicketDocumentEntityCursor.Factory();
    static final LawyerTicketDocumentEntityIdGetter __ID_GETTER = new LawyerTicketDocumentEntityIdGetter();
    /**
     * Has to come before id and name, since both pass __INSTANCE to their Property constructor and
     * would otherwise capture null.
     */
    public static final LawyerTicketDocumentEntity_ __INSTANCE = new LawyerTicketDocumentEntity_();

// Leave initial spaces in place to align properties: @formatter:off
    public static final Property<LawyerTicketDocumentEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Position 1 in __ALL_PROPERTIES with property id 2; the positions run 0 and 1 in the same
     * order as the array, while the ids start at 1.
     */
    public static final Property<LawyerTicketDocumentEntity> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");
// Leave initial spaces in place to align properties: @formatter:on

    @SuppressWarnings("unchecked") public static final Property<LawyerTicketDocumentEntity>[] __ALL_PROPERTIES = new Property[]{id, name};
    public static final Property<LawyerTicketDocumentEntity> __ID_PROPERTY = id;

    static final class LawyerTicketDocumentEntityIdGetter implements IdGetter<LawyerTicketDocumentEntity> {
        @Override
        public long getId(LawyerTicketDocumentEntity object) {
            // Reads the entity's long id field directly through its getter, with no conversion.
            return object.getId();
        }
    }

    @Override
    public String getEntityName() {
        return "LawyerTicketDocumentEntity";
    }

    @Override
    public Class<LawyerTicketDocumentEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "LawyerTicketDocumentEntity";
    }

    @Override
    public Property<LawyerTicketDocumentEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<LawyerTicketDocumentEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<LawyerTicketDocumentEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<LawyerTicketDocumentEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Fixed entity id for this type in the store's model, independent of the property ids
        // declared above.
        return 40;
    }
}
