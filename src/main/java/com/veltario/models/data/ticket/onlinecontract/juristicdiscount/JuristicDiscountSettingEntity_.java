/*
 * Describes JuristicDiscountSettingEntity to the ObjectBox database: one Property per stored
 * field, the key property, the cursor factory that reads and writes rows, and an id getter.
 * Queries and the box use these static members, and the overridden EntityInfo methods only hand
 * them back.
 */
package com.veltario.models.data.ticket.onlinecontract.juristicdiscount;

import com.core.models.converters.LongListConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Properties for entity "JuristicDiscountSettingEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class JuristicDiscountSettingEntity_ implements EntityInfo<JuristicDiscountSettingEntity> {

    public static final Class<JuristicDiscountSettingEntity> __ENTITY_CLASS = JuristicDiscountSettingEntity.class;

    public static final CursorFactory<JuristicDiscountSettingEntity> __CURSOR_FACTORY = new JuristicDiscountSettingEntityCursor.Factory();

    static final JuristicDiscountSettingEntityIdGetter __ID_GETTER = new JuristicDiscountSettingEntityIdGetter();

    /**
     * Must be created before the properties below, because each Property is built with it as its
     * owner and static fields initialise in textual order; declaring it later would give them a
     * null owner.
     */
    public final static JuristicDiscountSettingEntity_ __INSTANCE = new JuristicDiscountSettingEntity_();

    /**
     * Arguments are owner, ordinal, property id, Java type, name, id flag and column name; true
     * marks this property as the primary key.
     */
    public final static io.objectbox.Property<JuristicDiscountSettingEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * The column holds a String, and LongListConverter turns it into a List on read and back into
     * a String on write.
     */
    public final static io.objectbox.Property<JuristicDiscountSettingEntity> offices = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "offices", false, "offices", LongListConverter.class, List.class);

    /**
     * Declared with boxed Integer rather than int, unlike discountId, which uses primitive long.
     */
    public final static io.objectbox.Property<JuristicDiscountSettingEntity> percent = new io.objectbox.Property<>(__INSTANCE, 2, 3, Integer.class, "percent");

    public final static io.objectbox.Property<JuristicDiscountSettingEntity> discountId = new io.objectbox.Property<>(__INSTANCE, 3, 4, long.class, "discountId");

    /**
     * Entries follow ordinal order, 0 to 3, so the ordinal of each property is its index here; the
     * array must come after the properties, or it would capture nulls.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<JuristicDiscountSettingEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            offices,
            percent,
            discountId
    };

    public final static io.objectbox.Property<JuristicDiscountSettingEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "JuristicDiscountSettingEntity";
    }

    @Override
    public Class<JuristicDiscountSettingEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "JuristicDiscountSettingEntity";
    }

    @Override
    public io.objectbox.Property<JuristicDiscountSettingEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<JuristicDiscountSettingEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<JuristicDiscountSettingEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<JuristicDiscountSettingEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Fixed numeric id of this entity in the store's model, separate from the property ids
        // above.
        return 37;
    }

    static final class JuristicDiscountSettingEntityIdGetter implements IdGetter<JuristicDiscountSettingEntity> {
        @Override
        public long getId(JuristicDiscountSettingEntity object) {
            // Reads the key straight from the entity; a null object throws NullPointerException.
            return object.getId();
        }
    }

}
