/*
 * Describes the TicketDetailEntity type to the ObjectBox store through one static Property
 * descriptor per persisted field, plus the id property, an id getter and a cursor factory, all
 * returned by the EntityInfo methods. Queries refer to the static Property fields by name, and
 * getAllProperties returns the same descriptors in ordinal order. Static fields are set top to
 * bottom: __INSTANCE first, then each Property that refers to it, then the static block that fills
 * __ID_PROPERTY, and __ALL_PROPERTIES last. Fields stored as strings through a converter appear on
 * the entity as lists or objects.
 */
package com.veltario.models.data.ticket;

import com.core.models.converters.LatLngConverter;
import com.core.models.converters.LongListConverter;
import com.core.models.data.coordinates.LatLng;
import com.core.models.space.data.address.Address;
import com.veltario.models.converters.AddressConverter;
import com.veltario.models.converters.ContactParamsListConverter;
import com.veltario.models.converters.DepositTicketConverter;
import com.veltario.models.converters.NewBuildingConsultationListConverter;
import com.veltario.models.converters.PhonesParamsListConverter;
import com.veltario.models.converters.RegionalRelationConverter;
import com.veltario.models.converters.RewardTaskConverter;
import com.veltario.models.converters.TicketStageItemListConverter;
import com.veltario.models.data.ticket.depositTicket.DepositTicket;
import com.veltario.models.data.ticket.regionalRelation.RegionalRelation;
import com.veltario.models.data.ticket.rewardtask.RewardTask;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;
import java.util.List;

/**
 * Has no instance state; the single __INSTANCE is passed to every Property so that each descriptor
 * is bound to this entity.
 */
public final class TicketDetailEntity_ implements EntityInfo<TicketDetailEntity> {

// Properties for entity "TicketDetailEntity"
public static final Property<TicketDetailEntity> __ID_PROPERTY;
/**
 * Must be set before the Property fields below, because static fields are set in textual order and
 * each Property constructor receives this instance; moved lower, the properties would receive
 * null.
 */
public static final TicketDetailEntity_ __INSTANCE = new TicketDetailEntity_();
/**
 * The arguments are the entity info, the ordinal, the property id in the ObjectBox model, the Java
 * type, the field name, the id flag and the database name. Here a primitive long is flagged true
 * as the entity's id.
 */
public static final Property<TicketDetailEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
/**
 * Boxed Long, so the value can be null. Its model id 46 differs from its ordinal 1. The model ids
 * are neither sequential nor in ordinal order, and each id must stay with its own property.
 */
public static final Property<TicketDetailEntity> clientId = new io.objectbox.Property<>(__INSTANCE, 1, 46, Long.class, "clientId");
public static final Property<TicketDetailEntity> clientFio = new io.objectbox.Property<>(__INSTANCE, 2, 2, String.class, "clientFio");
/**
 * Converter form: the column holds a String, and PhonesParamsListConverter turns it into the List
 * held on the entity. Ordinal 3 means this descriptor sits at index 3 of __ALL_PROPERTIES.
 */
public static final Property<TicketDetailEntity> clientPhones = new io.objectbox.Property<>(__INSTANCE, 3, 43, String.class, "clientPhones", false, "clientPhones", PhonesParamsListConverter.class, List.class);
public static final Property<TicketDetailEntity> clientEmail = new io.objectbox.Property<>(__INSTANCE, 4, 4, String.class, "clientEmail", false, "clientEmail", ContactParamsListConverter.class, List.class);
public static final Property<TicketDetailEntity> viberLink = new io.objectbox.Property<>(__INSTANCE, 5, 37, String.class, "viberLink");
public static final Property<TicketDetailEntity> whatsAppLink = new io.objectbox.Property<>(__INSTANCE, 6, 38, String.class, "whatsAppLink");
public static final Property<TicketDetailEntity> telegramLink = new io.objectbox.Property<>(__INSTANCE, 7, 39, String.class, "telegramLink");
public static final Property<TicketDetailEntity> clientLastName = new io.objectbox.Property<>(__INSTANCE, 8, 17, String.class, "clientLastName");
public static final Property<TicketDetailEntity> clientName = new io.objectbox.Property<>(__INSTANCE, 9, 18, String.class, "clientName");
public static final Property<TicketDetailEntity> clientPatronymic = new io.objectbox.Property<>(__INSTANCE, 10, 19, String.class, "clientPatronymic");
/**
 * Primitive boolean, so a missing value reads as false. The boxed Boolean properties below can
 * hold null.
 */
public static final Property<TicketDetailEntity> isEditableMainPhone = new io.objectbox.Property<>(__INSTANCE, 11, 20, boolean.class, "isEditableMainPhone");
public static final Property<TicketDetailEntity> isEditableTicketObject = new io.objectbox.Property<>(__INSTANCE, 12, 21, boolean.class, "isEditableTicketObject");
public static final Property<TicketDetailEntity> isCanEditTempObjType = new io.objectbox.Property<>(__INSTANCE, 13, 48, Boolean.class, "isCanEditTempObjType");
public static final Property<TicketDetailEntity> hasOnlineContractHistory = new io.objectbox.Property<>(__INSTANCE, 14, 41, Boolean.class, "hasOnlineContractHistory");
public static final Property<TicketDetailEntity> isNewBuilding = new io.objectbox.Property<>(__INSTANCE, 15, 34, boolean.class, "isNewBuilding");
public static final Property<TicketDetailEntity> realtorSurveyStatusDone = new io.objectbox.Property<>(__INSTANCE, 16, 45, boolean.class, "realtorSurveyStatusDone");
/**
 * Date properties are declared with Date.class; cancelDate and delayDate follow the same form.
 */
public static final Property<TicketDetailEntity> dateCreated = new io.objectbox.Property<>(__INSTANCE, 17, 5, Date.class, "dateCreated");
public static final Property<TicketDetailEntity> delayDate = new io.objectbox.Property<>(__INSTANCE, 18, 6, Date.class, "delayDate");
public static final Property<TicketDetailEntity> cancelDate = new io.objectbox.Property<>(__INSTANCE, 19, 7, Date.class, "cancelDate");
/**
 * Primitive long, so it can never be null, unlike the boxed estateClassId and estateTypeId.
 */
public static final Property<TicketDetailEntity> statusId = new io.objectbox.Property<>(__INSTANCE, 20, 8, long.class, "statusId");
public static final Property<TicketDetailEntity> title = new io.objectbox.Property<>(__INSTANCE, 21, 22, String.class, "title");
public static final Property<TicketDetailEntity> estateClassId = new io.objectbox.Property<>(__INSTANCE, 22, 23, Long.class, "estateClassId");
public static final Property<TicketDetailEntity> estateTypeId = new io.objectbox.Property<>(__INSTANCE, 23, 24, Long.class, "estateTypeId");
public static final Property<TicketDetailEntity> tempObjectClassId = new io.objectbox.Property<>(__INSTANCE, 24, 49, Long.class, "tempObjectClassId");
public static final Property<TicketDetailEntity> tempObjectTypeId = new io.objectbox.Property<>(__INSTANCE, 25, 50, Long.class, "tempObjectTypeId");
/**
 * A list of longs kept in one string column through LongListConverter. It cannot be queried as
 * separate values.
 */
public static final Property<TicketDetailEntity> sourceIds = new io.objectbox.Property<>(__INSTANCE, 26, 52, String.class, "sourceIds", false, "sourceIds", LongListConverter.class, List.class);
public static final Property<TicketDetailEntity> typeId = new io.objectbox.Property<>(__INSTANCE, 27, 9, long.class, "typeId");
public static final Property<TicketDetailEntity> objectId = new io.objectbox.Property<>(__INSTANCE, 28, 15, Long.class, "objectId");
public static final Property<TicketDetailEntity> officeId = new io.objectbox.Property<>(__INSTANCE, 29, 26, long.class, "officeId");
/**
 * The converter maps one LatLng object, not a list, to the stored string.
 */
public static final Property<TicketDetailEntity> officeCoordinates = new io.objectbox.Property<>(__INSTANCE, 30, 33, String.class, "officeCoordinates", false, "officeCoordinates", LatLngConverter.class, LatLng.class);
public static final Property<TicketDetailEntity> address = new io.objectbox.Property<>(__INSTANCE, 31, 27, String.class, "address", false, "address", AddressConverter.class, Address.class);
/**
 * The counters are primitive ints and default to 0 when unset.
 */
public static final Property<TicketDetailEntity> internalTasksCount = new io.objectbox.Property<>(__INSTANCE, 32, 31, int.class, "internalTasksCount");
public static final Property<TicketDetailEntity> attachmentsCount = new io.objectbox.Property<>(__INSTANCE, 33, 12, int.class, "attachmentsCount");
public static final Property<TicketDetailEntity> commentsCount = new io.objectbox.Property<>(__INSTANCE, 34, 32, int.class, "commentsCount");
public static final Property<TicketDetailEntity> demandsCount = new io.objectbox.Property<>(__INSTANCE, 35, 44, int.class, "demandsCount");
public static final Property<TicketDetailEntity> isFavorite = new io.objectbox.Property<>(__INSTANCE, 36, 13, boolean.class, "isFavorite");
public static final Property<TicketDetailEntity> allStages = new io.objectbox.Property<>(__INSTANCE, 37, 14, String.class, "allStages", false, "allStages", TicketStageItemListConverter.class, List.class);
public static final Property<TicketDetailEntity> regionalRelation = new io.objectbox.Property<>(__INSTANCE, 38, 28, String.class, "regionalRelation", false, "regionalRelation", RegionalRelationConverter.class, RegionalRelation.class);
public static final Property<TicketDetailEntity> regionalCommission = new io.objectbox.Property<>(__INSTANCE, 39, 29, Long.class, "regionalCommission");
public static final Property<TicketDetailEntity> rewardTask = new io.objectbox.Property<>(__INSTANCE, 40, 35, String.class, "rewardTask", false, "rewardTask", RewardTaskConverter.class, RewardTask.class);
public static final Property<TicketDetailEntity> currencyId = new io.objectbox.Property<>(__INSTANCE, 41, 40, Long.class, "currencyId");
public static final Property<TicketDetailEntity> isCanFixClient = new io.objectbox.Property<>(__INSTANCE, 42, 42, boolean.class, "isCanFixClient");
public static final Property<TicketDetailEntity> dealMember = new io.objectbox.Property<>(__INSTANCE, 43, 47, Long.class, "dealMember");
public static final Property<TicketDetailEntity> depositTicket = new io.objectbox.Property<>(__INSTANCE, 44, 51, String.class, "depositTicket", false, "depositTicket", DepositTicketConverter.class, DepositTicket.class);
public static final Property<TicketDetailEntity> newBuildingConsultations = new io.objectbox.Property<>(__INSTANCE, 45, 53, String.class, "newBuildingConsultations", false, "newBuildingConsultations", NewBuildingConsultationListConverter.class, List.class);
public static final Property<TicketDetailEntity> deferringReasonAccessGroup = new io.objectbox.Property<>(__INSTANCE, 46, 54, Long.class, "deferringReasonAccessGroup");
/**
 * The last ordinal is 47, so there are 48 properties, and __ALL_PROPERTIES has exactly 48 entries.
 */
public static final Property<TicketDetailEntity> sourceAppeal = new io.objectbox.Property<>(__INSTANCE, 47, 55, Long.class, "sourceAppeal");

@Override
public String getEntityName() {
    // The same string as getDbName, so the entity name and the stored name match.
    return "TicketDetailEntity";
}

@Override
public Class<TicketDetailEntity> getEntityClass() {
    return TicketDetailEntity.class;
}

@Override
public String getDbName() {
    return "TicketDetailEntity";
}

@Override
public io.objectbox.Property<TicketDetailEntity>[] getAllProperties() {
    // Returns the same static array on every call, with entries in ordinal order.
    return __ALL_PROPERTIES;
}

@Override
public io.objectbox.Property<TicketDetailEntity> getIdProperty() {
    // __ID_PROPERTY is the id descriptor assigned in the static block.
    return __ID_PROPERTY;
}

@Override
public IdGetter<TicketDetailEntity> getIdGetter() {
    return __ID_GETTER;
}

@Override
public CursorFactory<TicketDetailEntity> getCursorFactory() {
    // ObjectBox uses this factory to create the cursors for this entity.
    return __CURSOR_FACTORY;
}

public static final Class<TicketDetailEntity> __ENTITY_CLASS = TicketDetailEntity.class;

/**
 * TicketDetailEntityCursor.Factory supplies the cursor used to read and write entities of this
 * type.
 */
public static final CursorFactory<TicketDetailEntity> __CURSOR_FACTORY = new TicketDetailEntityCursor.Factory();

/**
 * Shared by getIdGetter; it holds no state, so one instance serves every call.
 */
static final TicketDetailEntityIdGetter __ID_GETTER = new TicketDetailEntityIdGetter();
static {
// Runs after id has been set, because id is declared above this block, so __ID_PROPERTY is never
// null once the class is loaded.
__ID_PROPERTY = id;
}

@Override
public int getEntityId() {
    // A fixed entity id from the ObjectBox model. It is not derived from the class or its name.
    return 4;
}

/**
 * Reads the id through the entity's own getter, so a null entity passed in throws
 * NullPointerException.
 */
static final class TicketDetailEntityIdGetter implements IdGetter<TicketDetailEntity> {
    public long getId(TicketDetailEntity object) {
        return object.getId();
    }
}

/**
 * Each entry's index equals its ordinal; for example, sourceIds has ordinal 26 and sits at index
 * 26. Declared last so that every Property is set before the array is built; placed above them, it
 * would hold nulls.
 */
public static final io.objectbox.Property<TicketDetailEntity>[] __ALL_PROPERTIES = new Property[] {
    id,
    clientId,
    clientFio,
    clientPhones,
    clientEmail,
    viberLink,
    whatsAppLink,
    telegramLink,
    clientLastName,
    clientName,
    clientPatronymic,
    isEditableMainPhone,
    isEditableTicketObject,
    isCanEditTempObjType,
    hasOnlineContractHistory,
    isNewBuilding,
    realtorSurveyStatusDone,
    dateCreated,
    delayDate,
    cancelDate,
    statusId,
    title,
    estateClassId,
    estateTypeId,
    tempObjectClassId,
    tempObjectTypeId,
    sourceIds,
    typeId,
    objectId,
    officeId,
    officeCoordinates,
    address,
    internalTasksCount,
    attachmentsCount,
    commentsCount,
    demandsCount,
    isFavorite,
    allStages,
    regionalRelation,
    regionalCommission,
    rewardTask,
    currencyId,
    isCanFixClient,
    dealMember,
    depositTicket,
    newBuildingConsultations,
    deferringReasonAccessGroup,
    sourceAppeal
};

}
