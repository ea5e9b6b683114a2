/*
 * Describes LawyerTicketDocumentEntity to ObjectBox: a long id, a string name and two boolean
 * flags, isMainDoc and isPreliminaryDoc. Each Property has an ordinal equal to its place in
 * __ALL_PROPERTIES and a property id one higher. The flags can therefore serve as query conditions
 * to pick out main or preliminary documents. The id getter and the cursor factory let the store
 * read ids and create LawyerTicketDocumentEntityCursor instances. Every getter returns the same
 * static object each time.
 */
package com.veltario.models.data.ticket.lawyerdocuments;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "LawyerTicketDocumentEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final  class LawyerTicketDocumentEntity_ implements EntityInfo<LawyerTicketDocumentEntity> {

    public static final Class<LawyerTicketDocumentEntity> __ENTITY_CLASS = LawyerTicketDocumentEntity.class;

    // __INSTANCE must be initialized before the properties that reference it
    public static final LawyerTicketDocumentEntity_ __INSTANCE = new LawyerTicketDocumentEntity_();

    /**
     * Ordinal 0 and property id 1; the true flag marks this as the id property that __ID_PROPERTY
     * refers to.
     */
    public static final Property<LawyerTicketDocumentEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * A plain string column at ordinal 1, property id 2, with no converter.
     */
    public static final Property<LawyerTicketDocumentEntity> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

    /**
     * Declared with boolean.class, so this property can be used in boolean query conditions;
     * ordinal 2, property id 3.
     */
    public static final Property<LawyerTicketDocumentEntity> isMainDoc = new Property<>(__INSTANCE, 2, 3, boolean.class, "isMainDoc");

    /**
     * The second flag, at ordinal 3 and property id 4, kept separate from isMainDoc so that each
     * flag can be set on its own.
     */
    public static final Property<LawyerTicketDocumentEntity> isPreliminaryDoc = new Property<>(__INSTANCE, 3, 4, boolean.class, "isPreliminaryDoc");

    /**
     * Listed in ordinal order 0 to 3, matching the ordinals passed to each constructor above.
     */
    @SuppressWarnings("unchecked")
    public static final Property<LawyerTicketDocumentEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            name,
            isMainDoc,
            isPreliminaryDoc
    };

    public static final Property<LawyerTicketDocumentEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() { return "LawyerTicketDocumentEntity"; }

    @Override
    public Class<LawyerTicketDocumentEntity> getEntityClass() { return __ENTITY_CLASS; }

    @Override
    public String getDbName() { return "LawyerTicketDocumentEntity"; }

    @Override
    public Property<LawyerTicketDocumentEntity>[] getAllProperties() { return __ALL_PROPERTIES; }

    @Override
    public Property<LawyerTicketDocumentEntity> getIdProperty() { return __ID_PROPERTY; }

    @Override
    public IdGetter<LawyerTicketDocumentEntity> getIdGetter() { return __ID_GETTER; }

    @Override
    public CursorFactory<LawyerTicketDocumentEntity> getCursorFactory() { return __CURSOR_FACTORY; }

    @Override
    public int getEntityId() { return 18; }

    static final class LawyerTicketDocumentEntityIdGetter implements IdGetter<LawyerTicketDocumentEntity> {
        @Override
        public long getId(LawyerTicketDocumentEntity object) {
            // Returns the entity's current id unchanged, so the store reads exactly what the
            // object holds.
            return object.getId();
        }
    }

    /**
     * Created after __INSTANCE, but getIdGetter reads it only when called, after static
     * initialization has finished.
     */
    static final LawyerTicketDocumentEntityIdGetter __ID_GETTER = new LawyerTicketDocumentEntityIdGetter();

    /**
     * The single factory shared by all callers of getCursorFactory.
     */
    public static final CursorFactory<LawyerTicketDocumentEntity> __CURSOR_FACTORY = new LawyerTicketDocumentEntityCursor.Factory();

    }
