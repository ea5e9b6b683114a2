/*
 * Writes RiesTicketEntity objects into an ObjectBox store through a native cursor handle. The put
 * method reads each property from the entity and turns nested objects and lists into stored values
 * with converter instances held by this cursor. It then passes everything to the native side in a
 * fixed series of collect calls that together build one record. The first call carries
 * PUT_FLAG_FIRST, the middle calls carry flag 0, and the last call carries PUT_FLAG_COMPLETE with
 * the entity id and returns the id the store kept, which put writes back into the entity. Property
 * ids come from the RiesTicketEntity_ metadata and are cached in static fields, and the nested
 * Factory builds a cursor for a given transaction.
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

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;
import java.util.List;

/**
 * Bound to one Transaction and one native cursor handle for its whole life, so an instance is only
 * used inside the transaction it was created for.
 */
public final class RiesTicketEntityCursor extends Cursor<RiesTicketEntity> {
    /**
     * Reads the id property of an entity; getId relies on it, so no id logic is written in this
     * class.
     */
    private static final RiesTicketEntity_.RiesTicketEntityIdGetter ID_GETTER = RiesTicketEntity_.__ID_GETTER;
    /**
     * Each __ID_ constant holds the numeric property id from the RiesTicketEntity_ metadata and is
     * read once at class load. In put, a property's id is swapped for 0 when its value is null,
     * and a slot with id 0 is skipped by the native side, so the property is not written.
     */
    private static final int __ID_dateCreated = RiesTicketEntity_.dateCreated.id;

    private static final int __ID_status = RiesTicketEntity_.status.id;

    private static final int __ID_isSuccessfullyClosed = RiesTicketEntity_.isSuccessfullyClosed.id;

    private static final int __ID_closeDate = RiesTicketEntity_.closeDate.id;

    private static final int __ID_objectId = RiesTicketEntity_.objectId.id;

    private static final int __ID_objectCityId = RiesTicketEntity_.objectCityId.id;

    private static final int __ID_streetId = RiesTicketEntity_.streetId.id;

    private static final int __ID_streetName = RiesTicketEntity_.streetName.id;

    private static final int __ID_districtId = RiesTicketEntity_.districtId.id;

    private static final int __ID_districtName = RiesTicketEntity_.districtName.id;

    private static final int __ID_houseNum = RiesTicketEntity_.houseNum.id;

    private static final int __ID_houseChar = RiesTicketEntity_.houseChar.id;

    private static final int __ID_houseCorpus = RiesTicketEntity_.houseCorpus.id;

    private static final int __ID_houseBuilding = RiesTicketEntity_.houseBuilding.id;

    private static final int __ID_porch = RiesTicketEntity_.porch.id;

    private static final int __ID_client = RiesTicketEntity_.client.id;

    private static final int __ID_typeId = RiesTicketEntity_.typeId.id;

    private static final int __ID_isInterregional = RiesTicketEntity_.isInterregional.id;

    private static final int __ID_typeName = RiesTicketEntity_.typeName.id;












    /**
     * Property ids for the list and object fields that put turns into stored values through the
     * converter fields below.
     */
    private static final int __ID_phones = RiesTicketEntity_.phones.id;

    private static final int __ID_objectStatus = RiesTicketEntity_.objectStatus.id;

    private static final int __ID_childTickets = RiesTicketEntity_.childTickets.id;

    private static final int __ID_notes = RiesTicketEntity_.notes.id;

    private static final int __ID_childBuyList = RiesTicketEntity_.childBuyList.id;

    private static final int __ID_childSellList = RiesTicketEntity_.childSellList.id;

    private static final int __ID_parentId = RiesTicketEntity_.parentId.id;

    private static final int __ID_parentTypeId = RiesTicketEntity_.parentTypeId.id;

    private static final int __ID_contracts = RiesTicketEntity_.contracts.id;

    private static final int __ID_cityId = RiesTicketEntity_.cityId.id;

    private static final int __ID_staffId = RiesTicketEntity_.staffId.id;

    private static final int __ID_programs = RiesTicketEntity_.programs.id;

    private static final int __ID_isDelay = RiesTicketEntity_.isDelay.id;

    private static final int __ID_delayDate = RiesTicketEntity_.delayDate.id;

    private static final int __ID_insurancePrograms = RiesTicketEntity_.insurancePrograms.id;

    private static final int __ID_evaluationTicket = RiesTicketEntity_.evaluationTicket.id;

    private static final int __ID_auditTicket = RiesTicketEntity_.auditTicket.id;

    private static final int __ID_security = RiesTicketEntity_.security.id;

    private static final int __ID_compilationIds = RiesTicketEntity_.compilationIds.id;

    private static final int __ID_buyerShowsCount = RiesTicketEntity_.buyerShowsCount.id;

    private static final int __ID_sellerShowsCount = RiesTicketEntity_.sellerShowsCount.id;

    private static final int __ID_interregionalTicket = RiesTicketEntity_.interregionalTicket.id;

    private static final int __ID_isInterregionalAppealCity = RiesTicketEntity_.isInterregionalAppealCity.id;

    private static final int __ID_buyTicketId = RiesTicketEntity_.buyTicketId.id;

    private static final int __ID_sellTicketId = RiesTicketEntity_.sellTicketId.id;

    private static final int __ID_pikIntegration = RiesTicketEntity_.pikIntegration.id;

    private static final int __ID_isVisitAvailable = RiesTicketEntity_.isVisitAvailable.id;

    private static final int __ID_isVisited = RiesTicketEntity_.isVisited.id;

    /**
     * Ids for the visit date and the later flag fields, which put writes in its last collect
     * calls.
     */
    private static final int __ID_visitDate = RiesTicketEntity_.visitDate.id;
    private static final int __ID_ticketName = RiesTicketEntity_.ticketName.id;
    private static final int __ID_isSourceCompany = RiesTicketEntity_.isSourceCompany.id;
    private static final int __ID_isSelectionsExist = RiesTicketEntity_.isSelectionsExist.id;
    private static final int __ID_isShowsExist = RiesTicketEntity_.isShowsExist.id;
    private static final int __ID_hasRisk = RiesTicketEntity_.hasRisk.id;
    private static final int __ID_isHotClient = RiesTicketEntity_.isHotClient.id;

    /**
     * The cursor argument is the native handle, and RiesTicketEntity_.__INSTANCE gives the base
     * Cursor the entity metadata it needs to map this type.
     */
    public RiesTicketEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, RiesTicketEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(RiesTicketEntity entity) {
        // Delegates to the metadata id getter and adds no logic of its own.
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(RiesTicketEntity entity) {
        // Every nullable value follows the same pattern: read it, then pick its property id or 0.
        // For example, a null status gives __id_status = 0, so the status slot is ignored and no
        // status is stored.
        String status = entity.getStatus();
        int __id_status = status != null ? __ID_status : 0;
        String streetName = entity.getStreetName();
        int __id_streetName = streetName != null ? __ID_streetName : 0;
        String districtName = entity.getDistrictName();
        int __id_districtName = districtName != null ? __ID_districtName : 0;
        String houseNum = entity.getHouseNum();
        int __id_houseNum = houseNum != null ? __ID_houseNum : 0;
        // Opens the record with PUT_FLAG_FIRST, so this must stay the first collect call. The
        // 400000 variant takes four string slots, filled here with status, streetName,
        // districtName and houseNum; key 0 is passed because the id is only given in the final
        // call.
        collect400000(this.cursor, 0, PUT_FLAG_FIRST, __id_status,
                status, __id_streetName, streetName, __id_districtName, districtName,
                __id_houseNum, houseNum);
        String houseChar = entity.getHouseChar();
        int __id_houseChar = houseChar != null ? __ID_houseChar : 0;
        String houseCorpus = entity.getHouseCorpus();
        int __id_houseCorpus = houseCorpus != null ? __ID_houseCorpus : 0;
        String houseBuilding = entity.getHouseBuilding();
        int __id_houseBuilding = houseBuilding != null ? __ID_houseBuilding : 0;
        String porch = entity.getPorch();
        int __id_porch = porch != null ? __ID_porch : 0;
        // Flag 0 continues the same record with the next four string properties; the calls must
        // not be reordered, or the FIRST and COMPLETE flags would fall on the wrong calls.
        collect400000(this.cursor, 0, 0, __id_houseChar, houseChar, __id_houseCorpus, houseCorpus,
                __id_houseBuilding, houseBuilding, __id_porch, porch);
        String typeName = entity.getTypeName();
        int __id_typeName = typeName != null ? __ID_typeName : 0;
        Client client = entity.getClient();
        int __id_client = client != null ? __ID_client : 0;
        List<TicketClientPhone> phones = entity.getPhones();
        int __id_phones = phones != null ? __ID_phones : 0;
        String objectStatus = entity.getObjectStatus();
        int __id_objectStatus = objectStatus != null ? __ID_objectStatus : 0;
        // Client and phones are converted only when their id is non-zero, so a converter is never
        // called with null. Their converted values fill string slots next to the plain typeName
        // and objectStatus strings.
        collect400000(this.cursor, 0, 0, __id_typeName, typeName, __id_client, __id_client != 0 ? clientConverter.convertToDatabaseValue(client) : null,
                __id_phones, __id_phones != 0 ? phonesConverter.convertToDatabaseValue(phones) : null,
                __id_objectStatus, objectStatus);
        List<Object> childTickets = entity.getChildTickets();
        int __id_childTickets = childTickets != null ? __ID_childTickets : 0;
        List<TicketNote> notes = entity.getNotes();
        int __id_notes = notes != null ? __ID_notes : 0;
        List<Object> childBuyList = entity.getChildBuyList();
        int __id_childBuyList = childBuyList != null ? __ID_childBuyList : 0;
        List<Object> childSellList = entity.getChildSellList();
        int __id_childSellList = childSellList != null ? __ID_childSellList : 0;
        // Four converted lists fill the four string slots of this call. An empty, non-null list
        // keeps its id and is still passed through its converter; only null is skipped.
        collect400000(this.cursor, 0, 0, __id_childTickets, __id_childTickets != 0 ? childTicketsConverter.convertToDatabaseValue(childTickets) : null,
                __id_notes, __id_notes != 0 ? notesConverter.convertToDatabaseValue(notes) : null, __id_childBuyList, __id_childBuyList != 0 ? childBuyListConverter.convertToDatabaseValue(childBuyList) : null,
                __id_childSellList, __id_childSellList != 0 ? childSellListConverter.convertToDatabaseValue(childSellList) : null);
        List<Object> contracts = entity.getContracts();
        int __id_contracts = contracts != null ? __ID_contracts : 0;
        List<Object> programs = entity.getPrograms();
        int __id_programs = programs != null ? __ID_programs : 0;
        List<Object> insurancePrograms = entity.getInsurancePrograms();
        int __id_insurancePrograms = insurancePrograms != null ? __ID_insurancePrograms : 0;
        EvaluationTicket evaluationTicket = entity.getEvaluationTicket();
        int __id_evaluationTicket = evaluationTicket != null ? __ID_evaluationTicket : 0;
        // Contracts, programs, insurance programs and the evaluation ticket are each converted
        // only when present and written as string slots.
        collect400000(this.cursor, 0, 0, __id_contracts, __id_contracts != 0 ? contractsConverter.convertToDatabaseValue(contracts) : null,
                __id_programs, __id_programs != 0 ? programsConverter.convertToDatabaseValue(programs) : null,
                __id_insurancePrograms, __id_insurancePrograms != 0 ? insuranceProgramsConverter.convertToDatabaseValue(insurancePrograms) : null,
                __id_evaluationTicket, __id_evaluationTicket != 0 ? evaluationTicketConverter.convertToDatabaseValue(evaluationTicket) : null);
        AuditTicket auditTicket = entity.getAuditTicket();
        int __id_auditTicket = auditTicket != null ? __ID_auditTicket : 0;
        SecurityTicket security = entity.getSecurity();
        int __id_security = security != null ? __ID_security : 0;
        List<Long> compilationIds = entity.getCompilationIds();
        int __id_compilationIds = compilationIds != null ? __ID_compilationIds : 0;
        BuyerShowsCount buyerShowsCount = entity.getBuyerShowsCount();
        int __id_buyerShowsCount = buyerShowsCount != null ? __ID_buyerShowsCount : 0;
        // The audit and security tickets, the compilation id list and the buyer show count are
        // converted only when present; compilationIds goes through the LongListConverter field.
        collect400000(this.cursor, 0, 0, __id_auditTicket, __id_auditTicket != 0 ? auditTicketConverter.convertToDatabaseValue(auditTicket) : null,
                __id_security, __id_security != 0 ? securityConverter.convertToDatabaseValue(security) : null, __id_compilationIds,
                __id_compilationIds != 0 ? compilationIdsConverter.convertToDatabaseValue(compilationIds) : null, __id_buyerShowsCount,
                __id_buyerShowsCount != 0 ? buyerShowsCountConverter.convertToDatabaseValue(buyerShowsCount) : null);
        SellerShowsCount sellerShowsCount = entity.getSellerShowsCount();
        int __id_sellerShowsCount = sellerShowsCount != null ? __ID_sellerShowsCount : 0;
        InterregionalTicket interregionalTicket = entity.getInterregionalTicket();
        int __id_interregionalTicket = interregionalTicket != null ? __ID_interregionalTicket : 0;
        Long objectId = entity.getObjectId();
        int __id_objectId = objectId != null ? __ID_objectId : 0;
        Long objectCityId = entity.getObjectCityId();
        int __id_objectCityId = objectCityId != null ? __ID_objectCityId : 0;
        Long streetId = entity.getStreetId();
        int __id_streetId = streetId != null ? __ID_streetId : 0;
        // Boxed Booleans have three states: null skips the slot through id 0, and true or false
        // are written as int 1 or 0.
        Boolean successfullyClosed = entity.isSuccessfullyClosed();
        int __id_isSuccessfullyClosed = successfullyClosed != null ? __ID_isSuccessfullyClosed : 0;
        // Slot layout of collect313311: three string slots, one byte-array slot, three longs,
        // three ints, one float and one double. The two converted values and ticketName go into string slots; the
        // byte-array slot is unused.
        String ticketName = entity.getTicketName();
        int __id_ticketName = ticketName != null ? __ID_ticketName : 0;
        // The first int slot uses the nested ternary: with successfullyClosed TRUE the id is kept
        // and the value is 1; with null the id is 0 and the 0 value is ignored. isInterregional is
        // written with its id and no null check, so it is always stored. The last six zeros leave
        // the float and double slots empty.
        collect313311(this.cursor, 0, 0, __id_sellerShowsCount, __id_sellerShowsCount != 0 ? sellerShowsCountConverter.convertToDatabaseValue(sellerShowsCount) : null,
                __id_interregionalTicket, __id_interregionalTicket != 0 ? interregionalTicketConverter.convertToDatabaseValue(interregionalTicket) : null, __id_ticketName, ticketName, 0, null,
                __id_objectId, __id_objectId != 0 ? objectId : 0, __id_objectCityId, __id_objectCityId != 0 ? objectCityId : 0,
                __id_streetId, __id_streetId != 0 ? streetId : 0, __id_isSuccessfullyClosed, __id_isSuccessfullyClosed != 0 ? successfullyClosed ? 1 : 0 : 0,
                __ID_isInterregional, entity.isInterregional() ? 1 : 0, 0, 0, 0, 0, 0, 0);
        Long districtId = entity.getDistrictId();
        int __id_districtId = districtId != null ? __ID_districtId : 0;
        Boolean sourceCompany = entity.isSourceCompany();
        int __id_isSourceCompany = sourceCompany != null ? __ID_isSourceCompany : 0;
        Boolean selectionsExist = entity.isSelectionsExist();
        int __id_isSelectionsExist = selectionsExist != null ? __ID_isSelectionsExist : 0;
        // All string and byte-array slots are passed as id 0 here. districtId fills the first long
        // slot, and typeId is written in the second long slot with no null check. The first int
        // slot is left empty, then the source-company and selections flags fill the other two.
        collect313311(this.cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __id_districtId, __id_districtId != 0 ? districtId : 0,
                __ID_typeId, entity.getTypeId(), 0, 0, 0, 0,
                __id_isSourceCompany, __id_isSourceCompany != 0 ? sourceCompany ? 1 : 0 : 0, __id_isSelectionsExist, __id_isSelectionsExist != 0 ? selectionsExist ? 1 : 0 : 0,
                0, 0, 0, 0);
        Long parentId = entity.getParentId();
        int __id_parentId = parentId != null ? __ID_parentId : 0;
        Long parentTypeId = entity.getParentTypeId();
        int __id_parentTypeId = parentTypeId != null ? __ID_parentTypeId : 0;
        Boolean delay = entity.isDelay();
        int __id_isDelay = delay != null ? __ID_isDelay : 0;
        Boolean interregionalAppealCity = entity.isInterregionalAppealCity();
        int __id_isInterregionalAppealCity = interregionalAppealCity != null ? __ID_isInterregionalAppealCity : 0;
        Boolean pikIntegration = entity.getPikIntegration();
        int __id_pikIntegration = pikIntegration != null ? __ID_pikIntegration : 0;
        // The first long slot is empty, parentId and parentTypeId take the other two, and the
        // three int slots carry the delay, appeal-city and integration flags as 1 or 0 when
        // present.
        collect313311(this.cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, 0, 0,
                __id_parentId, __id_parentId != 0 ? parentId : 0, __id_parentTypeId, __id_parentTypeId != 0 ? parentTypeId : 0,
                __id_isDelay, __id_isDelay != 0 ? delay ? 1 : 0 : 0, __id_isInterregionalAppealCity, __id_isInterregionalAppealCity != 0 ? interregionalAppealCity ? 1 : 0 : 0,
                __id_pikIntegration, __id_pikIntegration != 0 ? pikIntegration ? 1 : 0 : 0, 0, 0, 0, 0);
        Long cityId = entity.getCityId();
        int __id_cityId = cityId != null ? __ID_cityId : 0;
        Long staffId = entity.getStaffId();
        int __id_staffId = staffId != null ? __ID_staffId : 0;
        Long buyTicketId = entity.getBuyTicketId();
        int __id_buyTicketId = buyTicketId != null ? __ID_buyTicketId : 0;
        Boolean visitAvailable = entity.isVisitAvailable();
        int __id_isVisitAvailable = visitAvailable != null ? __ID_isVisitAvailable : 0;
        Boolean visited = entity.isVisited();
        int __id_isVisited = visited != null ? __ID_isVisited : 0;
        // cityId, staffId and buyTicketId fill the three long slots; the visit-available and
        // visited flags use two int slots, and the third int slot stays empty.
        collect313311(this.cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __id_cityId, __id_cityId != 0 ? cityId : 0,
                __id_staffId, __id_staffId != 0 ? staffId : 0, __id_buyTicketId, __id_buyTicketId != 0 ? buyTicketId : 0,
                __id_isVisitAvailable, __id_isVisitAvailable != 0 ? visitAvailable ? 1 : 0 : 0, __id_isVisited,
                __id_isVisited != 0 ? visited ? 1 : 0 : 0, 0, 0, 0, 0, 0, 0);
        Long sellTicketId = entity.getSellTicketId();
        int __id_sellTicketId = sellTicketId != null ? __ID_sellTicketId : 0;
        // Dates are stored as epoch milliseconds from getTime in long slots; a null date keeps id
        // 0, so getTime is never called on it.
        Date dateCreated = entity.getDateCreated();
        int __id_dateCreated = dateCreated != null ? __ID_dateCreated : 0;
        Date closeDate = entity.getCloseDate();
        int __id_closeDate = closeDate != null ? __ID_closeDate : 0;
        // The three long and three int slots are used; the float and double slots are passed as id 0
        // and skipped.
        Boolean showsExist = entity.isShowsExist();
        int __id_isShowsExist = showsExist != null ? __ID_isShowsExist : 0;
        Boolean hasRisk = entity.getHasRisk();
        int __id_hasRisk = hasRisk != null ? __ID_hasRisk : 0;
        Boolean hotClient = entity.isHotClient();
        int __id_isHotClient = hotClient != null ? __ID_isHotClient : 0;
        // A dateCreated whose getTime is 1700 is written as the long 1700 under __ID_dateCreated,
        // and a null closeDate leaves its slot unused.
        collect313311(this.cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __id_sellTicketId, __id_sellTicketId != 0 ? sellTicketId : 0,
                __id_dateCreated, __id_dateCreated != 0 ? dateCreated.getTime() : 0, __id_closeDate, __id_closeDate != 0 ? closeDate.getTime() : 0,
                __id_isShowsExist, __id_isShowsExist != 0 ? showsExist ? 1 : 0 : 0, __id_hasRisk, __id_hasRisk != 0 ? hasRisk ? 1 : 0 : 0,
                __id_isHotClient, __id_isHotClient != 0 ? hotClient ? 1 : 0 : 0, 0, 0, 0, 0);
        // The remaining two dates go into the final call, because every earlier call already had
        // its long slots filled.
        Date delayDate = entity.getDelayDate();
        int __id_delayDate = delayDate != null ? __ID_delayDate : 0;
        Date visitDate = entity.getVisitDate();
        int __id_visitDate = visitDate != null ? __ID_visitDate : 0;
        // The 004000 variant takes four long slots, two used here. It passes entity.getId() as the
        // key and PUT_FLAG_COMPLETE, which ends the record begun by PUT_FLAG_FIRST. By ObjectBox
        // rules, a key of 0 asks the store for a new id and a non-zero key writes over the object
        // with that id; the returned value is the id that was kept.
        long __assignedId = collect004000(this.cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id_delayDate, __id_delayDate != 0 ? delayDate.getTime() : 0, __id_visitDate, __id_visitDate != 0 ? visitDate.getTime() : 0,
                0, 0, 0, 0);
        // Writing the id back means a later put of the same object updates this record instead of
        // inserting another one.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Converter instances belong to each cursor and are created with it; put uses them to turn
     * nested objects and lists into the string values passed in the collect calls.
     */
    private final ClientConverter clientConverter = new ClientConverter();
    private final ListTicketPhoneConverter phonesConverter = new ListTicketPhoneConverter();

    private final ListChildTicketsConverter childTicketsConverter = new ListChildTicketsConverter();

    private final ListTicketNoteConverter notesConverter = new ListTicketNoteConverter();

    private final TicketChildBuyConverter childBuyListConverter = new TicketChildBuyConverter();

    private final TicketChildSellConverter childSellListConverter = new TicketChildSellConverter();

    private final ListContractsConverter contractsConverter = new ListContractsConverter();

    private final TicketProgramsConverter programsConverter = new TicketProgramsConverter();

    private final TicketInsuranceProgramsConverter insuranceProgramsConverter = new TicketInsuranceProgramsConverter();

    private final EvaluationTicketConverter evaluationTicketConverter = new EvaluationTicketConverter();

    private final AuditTicketConverter auditTicketConverter = new AuditTicketConverter();

    private final SecurityTicketConverter securityConverter = new SecurityTicketConverter();

    /**
     * Converts the List<Long> of compilation ids for its string slot.
     */
    private final LongListConverter compilationIdsConverter = new LongListConverter();

    private final BuyerShowsCountConverter buyerShowsCountConverter = new BuyerShowsCountConverter();

    /**
     * Used in the first collect313311 call, together with the interregional ticket converter
     * below.
     */
    private final SellerShowsCountConverter sellerShowsCountConverter = new SellerShowsCountConverter();

    private final InterregionalTicketConverter interregionalTicketConverter = new InterregionalTicketConverter();

    /**
     * Lets ObjectBox create this cursor type for a transaction without knowing the concrete class.
     */
    static final class Factory implements CursorFactory<RiesTicketEntity> {
        @Override
        public Cursor<RiesTicketEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            // Each call returns a new cursor, and with it a new set of converter instances.
            return new RiesTicketEntityCursor(tx, cursor, boxStore);
        }
    }
}
