/*
 * Describes QuestionnaireTableFieldEntity to ObjectBox. It has a long id, two long columns named
 * borrowerId and typeId, an int itemNumber, and a fields column held as a String and converted to
 * a List by QuestionnaireFieldsListConverter. Queries can refer to these Property objects, and the
 * store uses the id getter and the QuestionnaireTableFieldEntityCursor factory declared here to
 * read ids and create cursors.
 */
package com.core.models.data.mortgageonline.entity.fields.table;

import com.core.models.converters.QuestionnaireFieldsListConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Properties for entity "QuestionnaireTableFieldEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class QuestionnaireTableFieldEntity_ implements EntityInfo<QuestionnaireTableFieldEntity> {

    public static final Class<QuestionnaireTableFieldEntity> __ENTITY_CLASS = QuestionnaireTableFieldEntity.class;
    public static final CursorFactory<QuestionnaireTableFieldEntity> __CURSOR_FACTORY = new QuestionnaireTableFieldEntityCursor.Factory();
    final static QuestionnaireTableFieldEntityIdGetter __ID_GETTER = new QuestionnaireTableFieldEntityIdGetter();
    /**
     * Placed before the properties because each one is constructed with __INSTANCE and static
     * fields are set in declaration order. If it were moved lower, the properties would receive
     * null.
     */
    public static final QuestionnaireTableFieldEntity_ __INSTANCE = new QuestionnaireTableFieldEntity_();

    public static final Property<QuestionnaireTableFieldEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * borrowerId, typeId and itemNumber use the short constructor, so they are plain columns with
     * no id flag and no converter. Their ordinals run 1 to 3 and their ids run 2 to 4, each id one
     * above its ordinal.
     */
    public static final Property<QuestionnaireTableFieldEntity> borrowerId = new Property<>(__INSTANCE, 1, 2, long.class, "borrowerId");

    public static final Property<QuestionnaireTableFieldEntity> typeId = new Property<>(__INSTANCE, 2, 3, long.class, "typeId");

    public static final Property<QuestionnaireTableFieldEntity> itemNumber = new Property<>(__INSTANCE, 3, 4, int.class, "itemNumber");

    /**
     * This is the only converted property of this entity: ordinal 4, id 5, stored as a String and
     * exposed on the entity as a List.
     */
    public static final Property<QuestionnaireTableFieldEntity> fields
            = new Property<>(__INSTANCE, 4, 5, String.class, "fields", false, "fields",
            QuestionnaireFieldsListConverter.class, List.class);


    @SuppressWarnings("unchecked")
    public static final Property<QuestionnaireTableFieldEntity>[] __ALL_PROPERTIES = new Property[]{id, borrowerId, typeId, itemNumber, fields};
    public static final Property<QuestionnaireTableFieldEntity> __ID_PROPERTY = id;

    final static class QuestionnaireTableFieldEntityIdGetter implements IdGetter<QuestionnaireTableFieldEntity> {
        @Override
        public long getId(QuestionnaireTableFieldEntity object) {
            return object.getId();
        }
    }

    @Override
    public String getEntityName() {
        return "QuestionnaireTableFieldEntity";
    }

    @Override
    public Class<QuestionnaireTableFieldEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        // Returns the same string as getEntityName.
        return "QuestionnaireTableFieldEntity";
    }

    @Override
    public Property<QuestionnaireTableFieldEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<QuestionnaireTableFieldEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<QuestionnaireTableFieldEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<QuestionnaireTableFieldEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return 73;
    }
}
