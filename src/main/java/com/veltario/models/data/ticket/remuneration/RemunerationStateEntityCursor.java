/*
 * Persists RemunerationStateEntity objects into ObjectBox through a native cursor handle opened
 * within a Transaction. Factory builds the cursor, and put is then called once per object. put
 * first reads every property and pairs it with its property id from RemunerationStateEntity_.
 * Object-valued fields become Strings through the converters this cursor owns, and null values get
 * id 0. It then sends the pairs in fixed-size batches, opened by PUT_FLAG_FIRST and closed by
 * PUT_FLAG_COMPLETE. Finally it copies the id the store used back into the entity.
 */
package com.veltario.models.data.ticket.remuneration;

import com.core.models.converters.ShortContactConverter;
import com.core.models.data.specialist.ShortContact;
import com.veltario.models.converters.AgencyConverter;
import com.veltario.models.converters.BankConverter;
import com.veltario.models.converters.DeveloperConverter;
import com.veltario.models.converters.GeneralPlanConverter;
import com.veltario.models.converters.NewComplexCatalogConverter;
import com.veltario.models.converters.ShortTicketConverter;
import com.veltario.models.data.agencies.Agency;
import com.veltario.models.data.bank.Bank;
import com.veltario.models.data.newcomplex.actionsdiscount.GeneralPlan;
import com.veltario.models.data.newcomplex.builder.selector.Developer;
import com.veltario.models.data.newcomplex.catalog.NewComplexCatalog;
import com.veltario.models.data.ticket.ShortTicket;
import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import java.util.Date;

/**
 * ObjectBox cursor of entity "RemunerationStateEntity", written by hand in the generated form: put() writes every
 * property through collect calls (strings, then scalars, then floating point), the last of them
 * completing the put.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class RemunerationStateEntityCursor extends Cursor<RemunerationStateEntity> {

    // Reads an entity's id for the base Cursor, using the getter instance shared through
    // RemunerationStateEntity_.
    private final static RemunerationStateEntity_.RemunerationStateEntityIdGetter ID_GETTER = RemunerationStateEntity_.__ID_GETTER;

    // Each property's numeric id is read once from the RemunerationStateEntity_ property objects,
    // and put pairs every value with one of these. A value sent with id 0 is not written. The id
    // property has no constant here because the id goes separately as the key of the completing
    // collect call.
    private final static int __ID_ticketTypeId = RemunerationStateEntity_.ticketTypeId.id;
    private final static int __ID_typeAgencyId = RemunerationStateEntity_.typeAgencyId.id;
    private final static int __ID_relatedTicket = RemunerationStateEntity_.relatedTicket.id;
    private final static int __ID_mortgageTicket = RemunerationStateEntity_.mortgageTicket.id;
    private final static int __ID_agency = RemunerationStateEntity_.agency.id;
    private final static int __ID_bank = RemunerationStateEntity_.bank.id;
    private final static int __ID_costByContract = RemunerationStateEntity_.costByContract.id;
    private final static int __ID_actualCost = RemunerationStateEntity_.actualCost.id;
    private final static int __ID_rent = RemunerationStateEntity_.rent.id;
    private final static int __ID_periodId = RemunerationStateEntity_.periodId.id;
    private final static int __ID_isMortgage = RemunerationStateEntity_.isMortgage.id;
    private final static int __ID_isMortgageWithUs = RemunerationStateEntity_.isMortgageWithUs.id;
    private final static int __ID_isCompensation = RemunerationStateEntity_.isCompensation.id;
    private final static int __ID_comment = RemunerationStateEntity_.comment.id;
    private final static int __ID_lastName = RemunerationStateEntity_.lastName.id;
    private final static int __ID_firstName = RemunerationStateEntity_.firstName.id;
    private final static int __ID_middleName = RemunerationStateEntity_.middleName.id;
    private final static int __ID_commission = RemunerationStateEntity_.commission.id;
    private final static int __ID_transferPercentage = RemunerationStateEntity_.transferPercentage.id;
    private final static int __ID_transferAmount = RemunerationStateEntity_.transferAmount.id;
    private final static int __ID_amountCredit = RemunerationStateEntity_.amountCredit.id;
    private final static int __ID_amountOwn = RemunerationStateEntity_.amountOwn.id;
    private final static int __ID_deposit = RemunerationStateEntity_.deposit.id;
    private final static int __ID_loanAgreement = RemunerationStateEntity_.loanAgreement.id;
    private final static int __ID_registrationChamber = RemunerationStateEntity_.registrationChamber.id;
    private final static int __ID_transactionRegistrationChamber = RemunerationStateEntity_.transactionRegistrationChamber.id;
    private final static int __ID_busyBefore = RemunerationStateEntity_.busyBefore.id;
    private final static int __ID_registrationEnd = RemunerationStateEntity_.registrationEnd.id;
    private final static int __ID_percentageEmployer = RemunerationStateEntity_.percentageEmployer.id;
    private final static int __ID_percentageLandlord = RemunerationStateEntity_.percentageLandlord.id;
    private final static int __ID_transmittedWho = RemunerationStateEntity_.transmittedWho.id;
    private final static int __ID_transmittedFrom = RemunerationStateEntity_.transmittedFrom.id;
    private final static int __ID_roomsCount = RemunerationStateEntity_.roomsCount.id;
    private final static int __ID_totalArea = RemunerationStateEntity_.totalArea.id;
    private final static int __ID_floor = RemunerationStateEntity_.floor.id;
    private final static int __ID_entranceNumber = RemunerationStateEntity_.entranceNumber.id;
    private final static int __ID_storeys = RemunerationStateEntity_.storeys.id;
    private final static int __ID_isProportion = RemunerationStateEntity_.isProportion.id;
    private final static int __ID_isStudio = RemunerationStateEntity_.isStudio.id;
    private final static int __ID_land = RemunerationStateEntity_.land.id;
    private final static int __ID_landArea = RemunerationStateEntity_.landArea.id;
    private final static int __ID_houseSquare = RemunerationStateEntity_.houseSquare.id;
    private final static int __ID_countFloors = RemunerationStateEntity_.countFloors.id;
    private final static int __ID_landSquare = RemunerationStateEntity_.landSquare.id;
    private final static int __ID_square = RemunerationStateEntity_.square.id;
    private final static int __ID_house = RemunerationStateEntity_.house.id;
    private final static int __ID_objectTypeId = RemunerationStateEntity_.objectTypeId.id;
    private final static int __ID_placementGarageId = RemunerationStateEntity_.placementGarageId.id;
    private final static int __ID_mainContractNumber = RemunerationStateEntity_.mainContractNumber.id;
    private final static int __ID_endRegistrationActual = RemunerationStateEntity_.endRegistrationActual.id;
    private final static int __ID_mainContract = RemunerationStateEntity_.mainContract.id;
    private final static int __ID_address = RemunerationStateEntity_.address.id;
    private final static int __ID_houseNumber = RemunerationStateEntity_.houseNumber.id;
    private final static int __ID_boxNumber = RemunerationStateEntity_.boxNumber.id;
    private final static int __ID_numberRoom = RemunerationStateEntity_.numberRoom.id;
    private final static int __ID_plotNumber = RemunerationStateEntity_.plotNumber.id;
    private final static int __ID_flatNumber = RemunerationStateEntity_.flatNumber.id;
    private final static int __ID_builder = RemunerationStateEntity_.builder.id;
    private final static int __ID_flatNumberSite = RemunerationStateEntity_.flatNumberSite.id;
    private final static int __ID_settlementDeveloper = RemunerationStateEntity_.settlementDeveloper.id;
    private final static int __ID_purposeId = RemunerationStateEntity_.purposeId.id;
    private final static int __ID_generalPlan = RemunerationStateEntity_.generalPlan.id;
    private final static int __ID_newComplex = RemunerationStateEntity_.newComplex.id;
    private final static int __ID_isNewBuilding = RemunerationStateEntity_.isNewBuilding.id;
    // The converters are instance fields, so each cursor has its own set. Each turns one nested
    // type into the String stored for its property, and put calls them only on non-null values.
    private final AgencyConverter agencyConverter = new AgencyConverter();
    private final BankConverter bankConverter = new BankConverter();
    private final DeveloperConverter developerConverter = new DeveloperConverter();
    private final GeneralPlanConverter generalPlanConverter = new GeneralPlanConverter();
    private final NewComplexCatalogConverter newComplexCatalogConverter = new NewComplexCatalogConverter();
    private final ShortContactConverter shortContactConverter = new ShortContactConverter();
    private final ShortTicketConverter shortTicketConverter = new ShortTicketConverter();

    // Wraps the native cursor handle belonging to tx. RemunerationStateEntity_.__INSTANCE gives
    // the base class this entity's metadata.
    public RemunerationStateEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, RemunerationStateEntity_.__INSTANCE, boxStore);
    }

    // Returns the entity's current id through ID_GETTER. In ObjectBox, an id of 0 marks an object
    // that put will insert under a newly assigned id.
    @Override
    public long getId(RemunerationStateEntity entity) {
        return ID_GETTER.getId(entity);
    }

    // Writes one entity and returns its id. Each value gets a slot id: its property id when the
    // value is present, 0 when it is null, so nulls are left out rather than stored as a default.
    // The values go out in 18 native calls: 6 carrying 22 Strings, 9 carrying 34 values in long
    // slots, and 3 carrying 8 floats. Spare trailing slots are padded with id 0. For example, an
    // entity with only ticketTypeId = 3 set still writes typeAgencyId 0 and all six flags as 0,
    // but no cost, date, name or converted object.
    @Override
    public long put(RemunerationStateEntity entity) {
        // Non-nullable scalars keep their property id unconditionally. Their values are read
        // straight from the entity in the collect calls below.
        int __id2 = __ID_ticketTypeId;
        int __id3 = __ID_typeAgencyId;
        // Object-valued fields are converted before anything is written. The slot id is chosen
        // from the converted String, not from the raw object, so a converter that returns null
        // also leaves the property out.
        ShortTicket __v4Raw = entity.getRelatedTicket();
        String __v4 = __v4Raw != null ? shortTicketConverter.convertToDatabaseValue(__v4Raw) : null;
        int __id4 = __v4 != null ? __ID_relatedTicket : 0;
        ShortTicket __v5Raw = entity.getMortgageTicket();
        String __v5 = __v5Raw != null ? shortTicketConverter.convertToDatabaseValue(__v5Raw) : null;
        int __id5 = __v5 != null ? __ID_mortgageTicket : 0;
        Agency __v6Raw = entity.getAgency();
        String __v6 = __v6Raw != null ? agencyConverter.convertToDatabaseValue(__v6Raw) : null;
        int __id6 = __v6 != null ? __ID_agency : 0;
        Bank __v7Raw = entity.getBank();
        String __v7 = __v7Raw != null ? bankConverter.convertToDatabaseValue(__v7Raw) : null;
        int __id7 = __v7 != null ? __ID_bank : 0;
        // Boxed Longs are read once here. The collect calls unbox them only when the slot id is
        // non-zero, because unboxing a null Long would throw NullPointerException.
        Long __v8 = entity.getCostByContract();
        int __id8 = __v8 != null ? __ID_costByContract : 0;
        Long __v9 = entity.getActualCost();
        int __id9 = __v9 != null ? __ID_actualCost : 0;
        Long __v10 = entity.getRent();
        int __id10 = __v10 != null ? __ID_rent : 0;
        Long __v11 = entity.getPeriodId();
        int __id11 = __v11 != null ? __ID_periodId : 0;
        // Boolean flags cannot be null. They are written as 1 for true and 0 for false in long
        // slots.
        int __id12 = __ID_isMortgage;
        int __id13 = __ID_isMortgageWithUs;
        int __id14 = __ID_isCompensation;
        String __v15 = entity.getComment();
        int __id15 = __v15 != null ? __ID_comment : 0;
        String __v16 = entity.getLastName();
        int __id16 = __v16 != null ? __ID_lastName : 0;
        String __v17 = entity.getFirstName();
        int __id17 = __v17 != null ? __ID_firstName : 0;
        String __v18 = entity.getMiddleName();
        int __id18 = __v18 != null ? __ID_middleName : 0;
        Long __v19 = entity.getCommission();
        int __id19 = __v19 != null ? __ID_commission : 0;
        // Float properties stay boxed until the float batches at the end of put, which guard their
        // unboxing with the slot id in the same way as the Longs.
        Float __v20 = entity.getTransferPercentage();
        int __id20 = __v20 != null ? __ID_transferPercentage : 0;
        Long __v21 = entity.getTransferAmount();
        int __id21 = __v21 != null ? __ID_transferAmount : 0;
        Long __v22 = entity.getAmountCredit();
        int __id22 = __v22 != null ? __ID_amountCredit : 0;
        Long __v23 = entity.getAmountOwn();
        int __id23 = __v23 != null ? __ID_amountOwn : 0;
        // A Date is written as its getTime() value in milliseconds. A null Date keeps id 0, and
        // getTime() is never called on it.
        java.util.Date __v24 = entity.getDeposit();
        int __id24 = __v24 != null ? __ID_deposit : 0;
        java.util.Date __v25 = entity.getLoanAgreement();
        int __id25 = __v25 != null ? __ID_loanAgreement : 0;
        java.util.Date __v26 = entity.getRegistrationChamber();
        int __id26 = __v26 != null ? __ID_registrationChamber : 0;
        java.util.Date __v27 = entity.getTransactionRegistrationChamber();
        int __id27 = __v27 != null ? __ID_transactionRegistrationChamber : 0;
        java.util.Date __v28 = entity.getBusyBefore();
        int __id28 = __v28 != null ? __ID_busyBefore : 0;
        java.util.Date __v29 = entity.getRegistrationEnd();
        int __id29 = __v29 != null ? __ID_registrationEnd : 0;
        Float __v30 = entity.getPercentageEmployer();
        int __id30 = __v30 != null ? __ID_percentageEmployer : 0;
        Float __v31 = entity.getPercentageLandlord();
        int __id31 = __v31 != null ? __ID_percentageLandlord : 0;
        // Both contact fields go through the same shortContactConverter instance.
        ShortContact __v32Raw = entity.getTransmittedWho();
        String __v32 = __v32Raw != null ? shortContactConverter.convertToDatabaseValue(__v32Raw) : null;
        int __id32 = __v32 != null ? __ID_transmittedWho : 0;
        ShortContact __v33Raw = entity.getTransmittedFrom();
        String __v33 = __v33Raw != null ? shortContactConverter.convertToDatabaseValue(__v33Raw) : null;
        int __id33 = __v33 != null ? __ID_transmittedFrom : 0;
        Long __v34 = entity.getRoomsCount();
        int __id34 = __v34 != null ? __ID_roomsCount : 0;
        Float __v35 = entity.getTotalArea();
        int __id35 = __v35 != null ? __ID_totalArea : 0;
        Long __v36 = entity.getFloor();
        int __id36 = __v36 != null ? __ID_floor : 0;
        Long __v37 = entity.getEntranceNumber();
        int __id37 = __v37 != null ? __ID_entranceNumber : 0;
        Long __v38 = entity.getStoreys();
        int __id38 = __v38 != null ? __ID_storeys : 0;
        int __id39 = __ID_isProportion;
        int __id40 = __ID_isStudio;
        String __v41 = entity.getLand();
        int __id41 = __v41 != null ? __ID_land : 0;
        Float __v42 = entity.getLandArea();
        int __id42 = __v42 != null ? __ID_landArea : 0;
        Float __v43 = entity.getHouseSquare();
        int __id43 = __v43 != null ? __ID_houseSquare : 0;
        Long __v44 = entity.getCountFloors();
        int __id44 = __v44 != null ? __ID_countFloors : 0;
        Float __v45 = entity.getLandSquare();
        int __id45 = __v45 != null ? __ID_landSquare : 0;
        Float __v46 = entity.getSquare();
        int __id46 = __v46 != null ? __ID_square : 0;
        String __v47 = entity.getHouse();
        int __id47 = __v47 != null ? __ID_house : 0;
        Long __v48 = entity.getObjectTypeId();
        int __id48 = __v48 != null ? __ID_objectTypeId : 0;
        Long __v49 = entity.getPlacementGarageId();
        int __id49 = __v49 != null ? __ID_placementGarageId : 0;
        String __v50 = entity.getMainContractNumber();
        int __id50 = __v50 != null ? __ID_mainContractNumber : 0;
        java.util.Date __v51 = entity.getEndRegistrationActual();
        int __id51 = __v51 != null ? __ID_endRegistrationActual : 0;
        java.util.Date __v52 = entity.getMainContract();
        int __id52 = __v52 != null ? __ID_mainContract : 0;
        String __v53 = entity.getAddress();
        int __id53 = __v53 != null ? __ID_address : 0;
        String __v54 = entity.getHouseNumber();
        int __id54 = __v54 != null ? __ID_houseNumber : 0;
        String __v55 = entity.getBoxNumber();
        int __id55 = __v55 != null ? __ID_boxNumber : 0;
        String __v56 = entity.getNumberRoom();
        int __id56 = __v56 != null ? __ID_numberRoom : 0;
        String __v57 = entity.getPlotNumber();
        int __id57 = __v57 != null ? __ID_plotNumber : 0;
        String __v58 = entity.getFlatNumber();
        int __id58 = __v58 != null ? __ID_flatNumber : 0;
        Developer __v59Raw = entity.getBuilder();
        String __v59 = __v59Raw != null ? developerConverter.convertToDatabaseValue(__v59Raw) : null;
        int __id59 = __v59 != null ? __ID_builder : 0;
        Long __v60 = entity.getFlatNumberSite();
        int __id60 = __v60 != null ? __ID_flatNumberSite : 0;
        java.util.Date __v61 = entity.getSettlementDeveloper();
        int __id61 = __v61 != null ? __ID_settlementDeveloper : 0;
        Long __v62 = entity.getPurposeId();
        int __id62 = __v62 != null ? __ID_purposeId : 0;
        GeneralPlan __v63Raw = entity.getGeneralPlan();
        String __v63 = __v63Raw != null ? generalPlanConverter.convertToDatabaseValue(__v63Raw) : null;
        int __id63 = __v63 != null ? __ID_generalPlan : 0;
        NewComplexCatalog __v64Raw = entity.getNewComplex();
        String __v64 = __v64Raw != null ? newComplexCatalogConverter.convertToDatabaseValue(__v64Raw) : null;
        int __id64 = __v64 != null ? __ID_newComplex : 0;
        // isNewBuilding is the last of the 64 non-id properties, so every value has been read
        // before the first write.
        int __id65 = __ID_isNewBuilding;

        // Opens the record. PUT_FLAG_FIRST goes with the first collect call, and the key argument
        // stays 0 because only the completing call uses it. Each collect400000 call carries up to
        // four String slots.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id4, __v4,
                __id5, __v5,
                __id6, __v6,
                __id7, __v7);
        // Middle calls pass flags 0: they only add values to the record already opened.
        collect400000(cursor, 0, 0,
                __id15, __v15,
                __id16, __v16,
                __id17, __v17,
                __id18, __v18);
        // Batches are grouped by storage type rather than by meaning, which is why contacts, land
        // and house share one call.
        collect400000(cursor, 0, 0,
                __id32, __v32,
                __id33, __v33,
                __id41, __v41,
                __id47, __v47);
        collect400000(cursor, 0, 0,
                __id50, __v50,
                __id53, __v53,
                __id54, __v54,
                __id55, __v55);
        collect400000(cursor, 0, 0,
                __id56, __v56,
                __id57, __v57,
                __id58, __v58,
                __id59, __v59);
        // Only two Strings remain, so the last two String slots are padded with id 0 and null, and
        // nothing is written for them.
        collect400000(cursor, 0, 0,
                __id63, __v63,
                __id64, __v64,
                0, null,
                0, null);
        // Each collect004000 call carries four long slots. typeAgencyId is an Int widened to long.
        // For the nullable Longs, the id check makes sure a null is never unboxed, and the 0 sent
        // in its place is not stored because its id is also 0.
        collect004000(cursor, 0, 0,
                __id2, entity.getTicketTypeId(),
                __id3, entity.getTypeAgencyId(),
                __id8, __id8 != 0 ? __v8 : 0,
                __id9, __id9 != 0 ? __v9 : 0);
        // The flags are sent as 1 or 0 with their property id always set, so false is stored as an
        // explicit 0 rather than omitted.
        collect004000(cursor, 0, 0,
                __id10, __id10 != 0 ? __v10 : 0,
                __id11, __id11 != 0 ? __v11 : 0,
                __id12, entity.isMortgage() ? 1 : 0,
                __id13, entity.isMortgageWithUs() ? 1 : 0);
        collect004000(cursor, 0, 0,
                __id14, entity.isCompensation() ? 1 : 0,
                __id19, __id19 != 0 ? __v19 : 0,
                __id21, __id21 != 0 ? __v21 : 0,
                __id22, __id22 != 0 ? __v22 : 0);
        // Dates are sent as epoch milliseconds, exactly as Date.getTime() returns them, so no time
        // zone is involved.
        collect004000(cursor, 0, 0,
                __id23, __id23 != 0 ? __v23 : 0,
                __id24, __id24 != 0 ? __v24.getTime() : 0,
                __id25, __id25 != 0 ? __v25.getTime() : 0,
                __id26, __id26 != 0 ? __v26.getTime() : 0);
        collect004000(cursor, 0, 0,
                __id27, __id27 != 0 ? __v27.getTime() : 0,
                __id28, __id28 != 0 ? __v28.getTime() : 0,
                __id29, __id29 != 0 ? __v29.getTime() : 0,
                __id34, __id34 != 0 ? __v34 : 0);
        collect004000(cursor, 0, 0,
                __id36, __id36 != 0 ? __v36 : 0,
                __id37, __id37 != 0 ? __v37 : 0,
                __id38, __id38 != 0 ? __v38 : 0,
                __id39, entity.isProportion() ? 1 : 0);
        collect004000(cursor, 0, 0,
                __id40, entity.isStudio() ? 1 : 0,
                __id44, __id44 != 0 ? __v44 : 0,
                __id48, __id48 != 0 ? __v48 : 0,
                __id49, __id49 != 0 ? __v49 : 0);
        collect004000(cursor, 0, 0,
                __id51, __id51 != 0 ? __v51.getTime() : 0,
                __id52, __id52 != 0 ? __v52.getTime() : 0,
                __id60, __id60 != 0 ? __v60 : 0,
                __id61, __id61 != 0 ? __v61.getTime() : 0);
        // Only purposeId and isNewBuilding remain, so the last two long slots are padded with id
        // 0.
        collect004000(cursor, 0, 0,
                __id62, __id62 != 0 ? __v62 : 0,
                __id65, entity.isNewBuilding() ? 1 : 0,
                0, 0,
                0, 0);
        // collect002033 takes two long slots, then three float slots, then three double slots.
        // This entity has no doubles, so the two leading long slots and every double slot are
        // padded with id 0, and only the float slots carry values. A null Float is never unboxed,
        // for the same reason as the Longs.
        collect002033(cursor, 0, 0,
                0, 0,
                0, 0,
                __id20, __id20 != 0 ? __v20 : 0,
                __id30, __id30 != 0 ? __v30 : 0,
                __id31, __id31 != 0 ? __v31 : 0,
                0, 0,
                0, 0,
                0, 0);
        // Second float batch: totalArea, landArea and houseSquare.
        collect002033(cursor, 0, 0,
                0, 0,
                0, 0,
                __id35, __id35 != 0 ? __v35 : 0,
                __id42, __id42 != 0 ? __v42 : 0,
                __id43, __id43 != 0 ? __v43 : 0,
                0, 0,
                0, 0,
                0, 0);
        // Completes the put: PUT_FLAG_COMPLETE ends the record and entity.getId() is its key. With
        // id 0 the store assigns a new id. With a non-zero id, which the assignable id allows, the
        // object is written under that id and replaces any object already stored there. The call
        // returns the id used.
        long __assignedId = collect002033(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, 0,
                0, 0,
                __id45, __id45 != 0 ? __v45 : 0,
                __id46, __id46 != 0 ? __v46 : 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // Writing the id back lets a caller that put an entity with id 0 see its new id. A second
        // put of the same object then updates it instead of inserting another.
        entity.setId(__assignedId);

        return __assignedId;
    }

    // Creates one cursor per native cursor handle, bound to the transaction that owns it.
    static final class Factory implements CursorFactory<RemunerationStateEntity> {
        @Override
        public Cursor<RemunerationStateEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new RemunerationStateEntityCursor(tx, cursor, boxStore);
        }
    }
}
