/*
 * Describes to ObjectBox how TicketRequiredFieldsEntity is stored: seven Property descriptors, a
 * cursor factory that reads and writes rows, and an id getter that returns each object's key.
 * Static fields initialise in textual order, so __INSTANCE is built before the properties that
 * point at it, and the properties are built before the array that lists them. Query code uses the
 * static properties, such as ticketTypeId or fieldId, to build conditions on this entity.
 */
package com.core.models.data.ticket.ries.requiredfields;

import com.core.models.converters.LongListConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

public final class TicketRequiredFieldsEntity_ implements EntityInfo<TicketRequiredFieldsEntity> {

    public static final Class<TicketRequiredFieldsEntity> __ENTITY_CLASS = TicketRequiredFieldsEntity.class;

    /**
     * Shared descriptor that every Property below names as its owner; it must stay above them, or
     * they would capture null during static initialisation.
     */
    public final static TicketRequiredFieldsEntity_ __INSTANCE = new TicketRequiredFieldsEntity_();

    // Properties
    public static final Property<TicketRequiredFieldsEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Stored as a String column but held on the entity as a List; LongListConverter translates
     * between the two on every read and write, so a query on this property works on the stored
     * string form.
     */
    public static final Property<TicketRequiredFieldsEntity> citiesId = new Property<>(__INSTANCE, 1, 2, String.class, "citiesId", false, "citiesId", LongListConverter.class, List.class);
    /**
     * The arguments are the owner, an ordinal equal to the property's index in __ALL_PROPERTIES,
     * the property id, the stored type and the field name. For example, ticketTypeId is ordinal 2,
     * id 3, a long.
     */
    public static final Property<TicketRequiredFieldsEntity> ticketTypeId = new Property<>(__INSTANCE, 2, 3, long.class, "ticketTypeId");
    public static final Property<TicketRequiredFieldsEntity> fieldId = new Property<>(__INSTANCE, 3, 4, String.class, "fieldId");
    public static final Property<TicketRequiredFieldsEntity> fieldRuName = new Property<>(__INSTANCE, 4, 5, String.class, "fieldRuName");
    public static final Property<TicketRequiredFieldsEntity> fieldEngName = new Property<>(__INSTANCE, 5, 6, String.class, "fieldEngName");
    public static final Property<TicketRequiredFieldsEntity> fieldType = new Property<>(__INSTANCE, 6, 7, String.class, "fieldType");

    /**
     * The order must match each property's ordinal, 0 through 6, because the library can look
     * properties up by position.
     */
    @SuppressWarnings("unchecked")
    public static final Property<TicketRequiredFieldsEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            citiesId,
            ticketTypeId,
            fieldId,
            fieldRuName,
            fieldEngName,
            fieldType
    };

    /**
     * The long id column that the box uses as the primary key for this entity.
     */
    public static final Property<TicketRequiredFieldsEntity> __ID_PROPERTY = id;

    public static final CursorFactory<TicketRequiredFieldsEntity> __CURSOR_FACTORY = new TicketRequiredFieldsEntityCursor.Factory();

    static final TicketRequiredFieldsEntityIdGetter __ID_GETTER = new TicketRequiredFieldsEntityIdGetter();

    @Override
    public int getEntityId() {
        // Number that identifies this type in the store's model; it is paired with the property
        // ids above and has to stay stable for existing data to keep matching.
        return 86;
    }

    @Override
    public String getEntityName() {
        return "TicketRequiredFieldsEntity";
    }

    @Override
    public Class<TicketRequiredFieldsEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "TicketRequiredFieldsEntity";
    }

    @Override
    public Property<TicketRequiredFieldsEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<TicketRequiredFieldsEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<TicketRequiredFieldsEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<TicketRequiredFieldsEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @SuppressWarnings("unchecked")
    static final class TicketRequiredFieldsEntityIdGetter implements IdGetter<TicketRequiredFieldsEntity> {
        @Override
        public long getId(TicketRequiredFieldsEntity object) {
            // The returned value is the key that put and remove act on; under ObjectBox rules, 0
            // means the object has not been stored yet.
            return object.getId();
        }
    }
}
