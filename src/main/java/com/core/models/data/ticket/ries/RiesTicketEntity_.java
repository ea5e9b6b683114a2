/*
 * Describes to the ObjectBox store how RiesTicketEntity objects are persisted: their entity name
 * and id, every stored property and how to read an object's id. Each static Property pairs a field
 * name with a type, an ordinal and a model property id. Fields holding structured values (client,
 * lists, nested tickets, show counts) are stored as String columns and mapped by a named converter
 * class. Query code references these constants, and the store reads the whole schema through the
 * EntityInfo getters, which return the shared static objects.
 */
package com.core.models.data.ticket.ries;

import com.core.models.converters.AuditTicketConverter;
import com.core.models.converters.BuyerShowsCountConverter;
import com.core.models.converters.ClientConverter;
import com.core.models.converters.EvaluationTicketConverter;
import com.core.models.converters.InterregionalTicketConverter;
import com.core.models.converters.ListChildTicketsConverter;
import com.core.models.converters.ListContractsConverter;
import com.core.models.converters.ListTicketNoteConverter;
import com.core.models.converters.ListTicketPhoneConverter;
import com.core.models.converters.LongListConverter;
import com.core.models.converters.SecurityTicketConverter;
import com.core.models.converters.SellerShowsCountConverter;
import com.core.models.converters.TicketChildBuyConverter;
import com.core.models.converters.TicketChildSellConverter;
import com.core.models.converters.TicketInsuranceProgramsConverter;
import com.core.models.converters.TicketProgramsConverter;
import com.core.models.data.ticket.ries.audit.AuditTicket;
import com.core.models.data.ticket.ries.client.Client;
import com.core.models.data.ticket.ries.evaluation.EvaluationTicket;
import com.core.models.data.ticket.ries.interregional.InterregionalTicket;
import com.core.models.data.ticket.ries.security.SecurityTicket;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;
import java.util.List;

/**
 * Holds no per-instance state; every getter returns a constant or a static field, so the single
 * __INSTANCE is shared by all properties.
 */
public final class RiesTicketEntity_ implements EntityInfo<RiesTicketEntity> {

public static final Class<RiesTicketEntity> __ENTITY_CLASS=RiesTicketEntity.class;

/**
 * The store uses this factory to create the cursor that reads and writes RiesTicketEntity rows.
 */
public static final CursorFactory<RiesTicketEntity>__CURSOR_FACTORY=new RiesTicketEntityCursor.Factory();

static final RiesTicketEntityIdGetter __ID_GETTER=new RiesTicketEntityIdGetter();

/**
 * Must be declared before the Property fields below, since each one passes __INSTANCE to its
 * constructor; Java runs static initializers in source order, so declaring it later would hand
 * every Property a null owner.
 */
public static final RiesTicketEntity_ __INSTANCE=new RiesTicketEntity_();

/**
 * The first number is the property's ordinal, its index in __ALL_PROPERTIES; the second is its id
 * in the store's model. The extra arguments mark this as the id property with column name "id". It
 * is a primitive long, so it is never null.
 */
public static final Property<RiesTicketEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id",
true, "id");

public static final Property<RiesTicketEntity> dateCreated = new Property<>(__INSTANCE, 1, 2, Date.class, "dateCreated");

public static final Property<RiesTicketEntity> status = new Property<>(__INSTANCE, 2, 3, String.class, "status");

/**
 * Ordinal and model id differ freely: here the ordinal is 3 while the model id is 44, so
 * __ALL_PROPERTIES[3] is this property. Boxed types such as Boolean, Long and Date may hold null,
 * unlike the primitive long and boolean properties.
 */
public static final Property<RiesTicketEntity> isSuccessfullyClosed = new Property<>(__INSTANCE, 3, 44,
Boolean.class, "isSuccessfullyClosed");

public static final Property<RiesTicketEntity> closeDate = new Property<>(__INSTANCE, 4, 41, Date.class, "closeDate");

public static final Property<RiesTicketEntity> objectId = new Property<>(__INSTANCE, 5, 4, Long.class, "objectId");

public static final Property<RiesTicketEntity> objectCityId = new Property<>(__INSTANCE, 6, 45, Long.class, "objectCityId");

public static final Property<RiesTicketEntity> streetId = new Property<>(__INSTANCE, 7, 5, Long.class, "streetId");

public static final Property<RiesTicketEntity> streetName = new Property<>(__INSTANCE, 8, 6, String.class, "streetName");

public static final Property<RiesTicketEntity> districtId = new Property<>(__INSTANCE, 9, 46, Long.class, "districtId");

public static final Property<RiesTicketEntity> districtName = new Property<>(__INSTANCE, 10, 47, String.class, "districtName");

public static final Property<RiesTicketEntity> houseNum = new Property<>(__INSTANCE, 11, 7, String.class, "houseNum");

public static final Property<RiesTicketEntity> houseChar = new Property<>(__INSTANCE, 12, 8, String.class, "houseChar");

public static final Property<RiesTicketEntity> houseCorpus = new Property<>(__INSTANCE, 13, 9, String.class, "houseCorpus");

public static final Property<RiesTicketEntity> houseBuilding = new Property<>(__INSTANCE, 14, 10, String.class, "houseBuilding");

public static final Property<RiesTicketEntity> porch = new Property<>(__INSTANCE, 15, 49, String.class, "porch");

/**
 * Primitive long, so every stored entity has a typeId and no null is possible, unlike the boxed
 * Long ids around it.
 */
public static final Property<RiesTicketEntity> typeId = new Property<>(__INSTANCE, 16, 11, long.class, "typeId");

public static final Property<RiesTicketEntity> isInterregional = new Property<>(__INSTANCE, 17, 50, boolean.class, "isInterregional");

public static final Property<RiesTicketEntity> typeName = new Property<>(__INSTANCE, 18, 12, String.class, "typeName");

/**
 * The column type is String, but the entity field is a Client; ClientConverter maps between the
 * two on every read and write, so changing that converter's format affects all stored rows.
 */
public static final Property<RiesTicketEntity> client = new Property<>(__INSTANCE, 19, 85, String.class, "client", false, "client", ClientConverter.class, Client.class);

/**
 * Only the raw List class is recorded here; the element type is whatever ListTicketPhoneConverter
 * produces, and the same holds for the other List properties.
 */
public static final Property<RiesTicketEntity> phones = new Property<>(__INSTANCE, 20, 17, String.class, "phones", false, "phones", ListTicketPhoneConverter.class, List.class);

public static final Property<RiesTicketEntity> objectStatus = new Property<>(__INSTANCE, 21, 18, String.class, "objectStatus");

public static final Property<RiesTicketEntity> childTickets = new Property<>(__INSTANCE, 22, 19, String.class, "childTickets", false, "childTickets", ListChildTicketsConverter.class, List.class);

public static final Property<RiesTicketEntity> notes = new Property<>(__INSTANCE, 23, 20, String.class, "notes", false, "notes", ListTicketNoteConverter.class, List.class);

public static final Property<RiesTicketEntity> childBuyList = new Property<>(__INSTANCE, 24, 21, String.class, "childBuyList", false, "childBuyList", TicketChildBuyConverter.class, List.class);

public static final Property<RiesTicketEntity> childSellList = new Property<>(__INSTANCE, 25, 22, String.class, "childSellList", false, "childSellList", TicketChildSellConverter.class, List.class);

/**
 * parentId and parentTypeId are plain nullable Long columns, not relations, so the store enforces
 * no link to another entity.
 */
public static final Property<RiesTicketEntity> parentId = new Property<>(__INSTANCE, 26, 25, Long.class, "parentId");

public static final Property<RiesTicketEntity> parentTypeId = new Property<>(__INSTANCE, 27, 37, Long.class, "parentTypeId");

public static final Property<RiesTicketEntity> contracts = new Property<>(__INSTANCE, 28, 30, String.class, "contracts", false, "contracts", ListContractsConverter.class, List.class);

public static final Property<RiesTicketEntity> cityId = new Property<>(__INSTANCE, 29, 27, Long.class, "cityId");

public static final Property<RiesTicketEntity> staffId = new Property<>(__INSTANCE, 30, 28, Long.class, "staffId");

public static final Property<RiesTicketEntity> programs = new Property<>(__INSTANCE, 31, 29, String.class, "programs", false, "programs", TicketProgramsConverter.class, List.class);

public static final Property<RiesTicketEntity> isDelay = new Property<>(__INSTANCE, 32, 31, Boolean.class, "isDelay");

public static final Property<RiesTicketEntity> delayDate = new Property<>(__INSTANCE, 33, 32, Date.class, "delayDate");

public static final Property<RiesTicketEntity> insurancePrograms = new Property<>(__INSTANCE, 34, 34, String.class, "insurancePrograms", false, "insurancePrograms", TicketInsuranceProgramsConverter.class, List.class);

/**
 * Nested ticket objects such as this one are kept inside the row as a converted String, not as
 * separate entities.
 */
public static final Property<RiesTicketEntity> evaluationTicket = new Property<>(__INSTANCE, 35, 48, String.class, "evaluationTicket", false, "evaluationTicket", EvaluationTicketConverter.class, EvaluationTicket.class);

public static final Property<RiesTicketEntity> auditTicket = new Property<>(__INSTANCE, 36, 35, String.class, "auditTicket", false, "auditTicket", AuditTicketConverter.class, AuditTicket.class);

public static final Property<RiesTicketEntity> security = new Property<>(__INSTANCE, 37, 36, String.class, "security", false, "security", SecurityTicketConverter.class, SecurityTicket.class);

/**
 * LongListConverter turns a list of ids into a single String column, so individual ids cannot be
 * matched by a plain property query on this column.
 */
public static final Property<RiesTicketEntity> compilationIds = new Property<>(__INSTANCE, 38, 38, String.class, "compilationIds", false, "compilationIds", LongListConverter.class, List.class);

/**
 * BuyerShowsCount and SellerShowsCount are used without imports, so they resolve to types in this
 * same package.
 */
public static final Property<RiesTicketEntity> buyerShowsCount = new Property<>(__INSTANCE, 39, 39, String.class, "buyerShowsCount", false, "buyerShowsCount", BuyerShowsCountConverter.class, BuyerShowsCount.class);

public static final Property<RiesTicketEntity> sellerShowsCount = new Property<>(__INSTANCE, 40, 40, String.class, "sellerShowsCount", false, "sellerShowsCount", SellerShowsCountConverter.class, SellerShowsCount.class);

public static final Property<RiesTicketEntity> interregionalTicket = new Property<>(__INSTANCE, 41, 51, String.class, "interregionalTicket", false, "interregionalTicket", InterregionalTicketConverter.class, InterregionalTicket.class);

public static final Property<RiesTicketEntity> isInterregionalAppealCity = new Property<>(__INSTANCE, 42, 52, Boolean.class, "isInterregionalAppealCity");

public static final Property<RiesTicketEntity> buyTicketId = new Property<>(__INSTANCE, 43, 53, Long.class, "buyTicketId");

public static final Property<RiesTicketEntity> sellTicketId = new Property<>(__INSTANCE, 44, 54, Long.class, "sellTicketId");

public static final Property<RiesTicketEntity> pikIntegration = new Property<>(__INSTANCE, 45, 55, Boolean.class, "pikIntegration");

public static final Property<RiesTicketEntity> isVisitAvailable = new Property<>(__INSTANCE, 46, 58, Boolean.class, "isVisitAvailable");

public static final Property<RiesTicketEntity> isVisited = new Property<>(__INSTANCE, 47, 59, Boolean.class, "isVisited");

public static final Property<RiesTicketEntity> visitDate = new Property<>(__INSTANCE, 48, 60, Date.class, "visitDate");

public static final Property<RiesTicketEntity> ticketName = new Property<>(__INSTANCE, 49, 89, String.class, "ticketName");

public static final Property<RiesTicketEntity> isSourceCompany = new Property<>(__INSTANCE, 50, 86, Boolean.class, "isSourceCompany");

public static final Property<RiesTicketEntity> isSelectionsExist = new Property<>(__INSTANCE, 51, 87, Boolean.class, "isSelectionsExist");

public static final Property<RiesTicketEntity> isShowsExist = new Property<>(__INSTANCE, 52, 88, Boolean.class, "isShowsExist");

public static final Property<RiesTicketEntity> hasRisk = new Property<>(__INSTANCE, 53, 90, Boolean.class, "hasRisk");

public static final Property<RiesTicketEntity> isHotClient = new Property<>(__INSTANCE, 54, 91, Boolean.class, "isHotClient");

/**
 * The array holds raw Property elements, hence the unchecked suppression. Its order must follow
 * the ordinals: index 0 is id and index 54 is isHotClient, 55 properties in all. Adding a property
 * means adding a constant and placing it here at its ordinal.
 */
@SuppressWarnings("unchecked")
public static final Property<RiesTicketEntity>[]__ALL_PROPERTIES=new Property[]{id,dateCreated,status,isSuccessfullyClosed,closeDate,objectId,objectCityId,streetId,streetName,districtId,districtName,houseNum,houseChar,houseCorpus,houseBuilding,porch,typeId,isInterregional,typeName,client,phones,objectStatus,childTickets,notes,childBuyList,childSellList,parentId,parentTypeId,contracts,cityId,staffId,programs,isDelay,delayDate,insurancePrograms,evaluationTicket,auditTicket,security,compilationIds,buyerShowsCount,sellerShowsCount,interregionalTicket,isInterregionalAppealCity,buyTicketId,sellTicketId,pikIntegration,isVisitAvailable,isVisited,visitDate,ticketName,isSourceCompany,isSelectionsExist,isShowsExist,hasRisk,isHotClient};

/**
 * Points to the same object as id, so getIdProperty() and the id constant compare equal by
 * reference.
 */
public static final Property<RiesTicketEntity> __ID_PROPERTY=id;

/**
 * The entity name and the database name are both the literal "RiesTicketEntity"; renaming the Java
 * class does not change them.
 */
@Override
public String getEntityName(){return "RiesTicketEntity";}

@Override
public Class<RiesTicketEntity>getEntityClass(){return __ENTITY_CLASS;}

@Override
public String getDbName(){return"RiesTicketEntity";}

@Override
public Property<RiesTicketEntity>[]getAllProperties(){return __ALL_PROPERTIES;}

@Override
public Property<RiesTicketEntity> getIdProperty(){return __ID_PROPERTY;}

/**
 * Returns the shared stateless getter defined at the end of this class.
 */
@Override
public IdGetter<RiesTicketEntity>getIdGetter(){return __ID_GETTER;}

@Override
public CursorFactory<RiesTicketEntity>getCursorFactory(){return __CURSOR_FACTORY;}

/**
 * The entity's id in the store's model; it identifies this entity type among others in the same
 * store.
 */
@Override
public int getEntityId(){return 30;}

/**
 * Stateless, so one instance serves every call.
 */
static final class RiesTicketEntityIdGetter implements IdGetter<RiesTicketEntity>{
  /**
   * Reads the id through the entity's getter; the object must be non-null or this throws a
   * NullPointerException.
   */
  @Override
  public long getId(RiesTicketEntity object){return object.getId();}
 }
}
