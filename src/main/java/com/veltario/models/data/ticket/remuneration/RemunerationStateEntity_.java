/*
 * Maps RemunerationStateEntity onto the ObjectBox database. Each of its 65 stored fields gets a
 * static Property, and __ALL_PROPERTIES lists them in ordinal order, with id as the key. The box
 * reads and writes rows through the cursor factory and reads keys through the nested id getter,
 * while queries use the Property fields to name columns. Nine fields hold objects such as tickets,
 * an agency, a bank, contacts, a developer, a general plan and a new complex. Each of these is
 * kept in a String column and turned back into its type by the named converter, and the overridden
 * EntityInfo methods only return these static values.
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

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * Properties for entity "RemunerationStateEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class RemunerationStateEntity_ implements EntityInfo<RemunerationStateEntity> {

    public static final Class<RemunerationStateEntity> __ENTITY_CLASS = RemunerationStateEntity.class;

    /**
     * Supplies the cursors that move data between RemunerationStateEntity objects and stored rows;
     * the box reaches it through getCursorFactory.
     */
    public static final CursorFactory<RemunerationStateEntity> __CURSOR_FACTORY = new RemunerationStateEntityCursor.Factory();

    /**
     * Package-private, unlike the other static members; code outside the package reaches it
     * through getIdGetter.
     */
    static final RemunerationStateEntityIdGetter __ID_GETTER = new RemunerationStateEntityIdGetter();

    /**
     * Must stay above every Property below: each one is built with this instance as its owner, and
     * static fields initialise in textual order, so declaring it later would give them a null
     * owner.
     */
    public final static RemunerationStateEntity_ __INSTANCE = new RemunerationStateEntity_();

    /**
     * Arguments are owner, ordinal, property id, Java type, name, id flag and column name; true
     * marks id as the primary key, and __ID_PROPERTY refers back to this object.
     */
    public final static io.objectbox.Property<RemunerationStateEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Throughout this class the property id is the ordinal plus one. For example, ticketTypeId has
     * ordinal 1 and id 2, and the ordinal is also its index in __ALL_PROPERTIES.
     */
    public final static io.objectbox.Property<RemunerationStateEntity> ticketTypeId = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "ticketTypeId");

    /**
     * The only property declared as int; the other whole-number fields use long or boxed Long.
     */
    public final static io.objectbox.Property<RemunerationStateEntity> typeAgencyId = new io.objectbox.Property<>(__INSTANCE, 2, 3, int.class, "typeAgencyId");

    /**
     * The column holds a String; ShortTicketConverter turns it into a ShortTicket on read and back
     * on write, and mortgageTicket below uses the same converter.
     */
    public final static io.objectbox.Property<RemunerationStateEntity> relatedTicket = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "relatedTicket", false, "relatedTicket", ShortTicketConverter.class, ShortTicket.class);

    public final static io.objectbox.Property<RemunerationStateEntity> mortgageTicket = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "mortgageTicket", false, "mortgageTicket", ShortTicketConverter.class, ShortTicket.class);

    /**
     * Agency and bank follow the same pattern, each with its own converter class, AgencyConverter
     * and BankConverter.
     */
    public final static io.objectbox.Property<RemunerationStateEntity> agency = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "agency", false, "agency", AgencyConverter.class, Agency.class);

    public final static io.objectbox.Property<RemunerationStateEntity> bank = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "bank", false, "bank", BankConverter.class, Bank.class);

    /**
     * Declared with boxed Long, unlike the primitive long of id and ticketTypeId, so the property
     * type is the wrapper class.
     */
    public final static io.objectbox.Property<RemunerationStateEntity> costByContract = new io.objectbox.Property<>(__INSTANCE, 7, 8, Long.class, "costByContract");

    public final static io.objectbox.Property<RemunerationStateEntity> actualCost = new io.objectbox.Property<>(__INSTANCE, 8, 9, Long.class, "actualCost");

    public final static io.objectbox.Property<RemunerationStateEntity> rent = new io.objectbox.Property<>(__INSTANCE, 9, 10, Long.class, "rent");

    /**
     * Like objectTypeId, placementGarageId and purposeId, this is a boxed Long holding a plain
     * number, and no converter resolves it to an object.
     */
    public final static io.objectbox.Property<RemunerationStateEntity> periodId = new io.objectbox.Property<>(__INSTANCE, 10, 11, Long.class, "periodId");

    /**
     * Flags such as this one are declared with primitive boolean.class, so unlike the boxed fields
     * their type has no null value.
     */
    public final static io.objectbox.Property<RemunerationStateEntity> isMortgage = new io.objectbox.Property<>(__INSTANCE, 11, 12, boolean.class, "isMortgage");

    public final static io.objectbox.Property<RemunerationStateEntity> isMortgageWithUs = new io.objectbox.Property<>(__INSTANCE, 12, 13, boolean.class, "isMortgageWithUs");

    public final static io.objectbox.Property<RemunerationStateEntity> isCompensation = new io.objectbox.Property<>(__INSTANCE, 13, 14, boolean.class, "isCompensation");

    /**
     * Plain String columns like comment and the name parts need no converter; only the nine
     * properties built with the longer constructor are converted.
     */
    public final static io.objectbox.Property<RemunerationStateEntity> comment = new io.objectbox.Property<>(__INSTANCE, 14, 15, String.class, "comment");

    public final static io.objectbox.Property<RemunerationStateEntity> lastName = new io.objectbox.Property<>(__INSTANCE, 15, 16, String.class, "lastName");

    public final static io.objectbox.Property<RemunerationStateEntity> firstName = new io.objectbox.Property<>(__INSTANCE, 16, 17, String.class, "firstName");

    public final static io.objectbox.Property<RemunerationStateEntity> middleName = new io.objectbox.Property<>(__INSTANCE, 17, 18, String.class, "middleName");

    public final static io.objectbox.Property<RemunerationStateEntity> commission = new io.objectbox.Property<>(__INSTANCE, 18, 19, Long.class, "commission");

    /**
     * Fractional values, here and in fields such as percentageEmployer and percentageLandlord, are
     * declared as boxed Float.
     */
    public final static io.objectbox.Property<RemunerationStateEntity> transferPercentage = new io.objectbox.Property<>(__INSTANCE, 19, 20, Float.class, "transferPercentage");

    public final static io.objectbox.Property<RemunerationStateEntity> transferAmount = new io.objectbox.Property<>(__INSTANCE, 20, 21, Long.class, "transferAmount");

    public final static io.objectbox.Property<RemunerationStateEntity> amountCredit = new io.objectbox.Property<>(__INSTANCE, 21, 22, Long.class, "amountCredit");

    public final static io.objectbox.Property<RemunerationStateEntity> amountOwn = new io.objectbox.Property<>(__INSTANCE, 22, 23, Long.class, "amountOwn");

    /**
     * Date properties like this one are passed as Date.class with no converter, so the store
     * itself handles the date value.
     */
    public final static io.objectbox.Property<RemunerationStateEntity> deposit = new io.objectbox.Property<>(__INSTANCE, 23, 24, Date.class, "deposit");

    public final static io.objectbox.Property<RemunerationStateEntity> loanAgreement = new io.objectbox.Property<>(__INSTANCE, 24, 25, Date.class, "loanAgreement");

    public final static io.objectbox.Property<RemunerationStateEntity> registrationChamber = new io.objectbox.Property<>(__INSTANCE, 25, 26, Date.class, "registrationChamber");

    public final static io.objectbox.Property<RemunerationStateEntity> transactionRegistrationChamber = new io.objectbox.Property<>(__INSTANCE, 26, 27, Date.class, "transactionRegistrationChamber");

    public final static io.objectbox.Property<RemunerationStateEntity> busyBefore = new io.objectbox.Property<>(__INSTANCE, 27, 28, Date.class, "busyBefore");

    public final static io.objectbox.Property<RemunerationStateEntity> registrationEnd = new io.objectbox.Property<>(__INSTANCE, 28, 29, Date.class, "registrationEnd");

    public final static io.objectbox.Property<RemunerationStateEntity> percentageEmployer = new io.objectbox.Property<>(__INSTANCE, 29, 30, Float.class, "percentageEmployer");

    public final static io.objectbox.Property<RemunerationStateEntity> percentageLandlord = new io.objectbox.Property<>(__INSTANCE, 30, 31, Float.class, "percentageLandlord");

    /**
     * transmittedWho and transmittedFrom share ShortContactConverter, so both columns use the same
     * String form of a ShortContact.
     */
    public final static io.objectbox.Property<RemunerationStateEntity> transmittedWho = new io.objectbox.Property<>(__INSTANCE, 31, 32, String.class, "transmittedWho", false, "transmittedWho", ShortContactConverter.class, ShortContact.class);

    public final static io.objectbox.Property<RemunerationStateEntity> transmittedFrom = new io.objectbox.Property<>(__INSTANCE, 32, 33, String.class, "transmittedFrom", false, "transmittedFrom", ShortContactConverter.class, ShortContact.class);

    public final static io.objectbox.Property<RemunerationStateEntity> roomsCount = new io.objectbox.Property<>(__INSTANCE, 33, 34, Long.class, "roomsCount");

    /**
     * totalArea, landArea, houseSquare, landSquare and square are all declared as boxed Float.
     */
    public final static io.objectbox.Property<RemunerationStateEntity> totalArea = new io.objectbox.Property<>(__INSTANCE, 34, 35, Float.class, "totalArea");

    public final static io.objectbox.Property<RemunerationStateEntity> floor = new io.objectbox.Property<>(__INSTANCE, 35, 36, Long.class, "floor");

    public final static io.objectbox.Property<RemunerationStateEntity> entranceNumber = new io.objectbox.Property<>(__INSTANCE, 36, 37, Long.class, "entranceNumber");

    public final static io.objectbox.Property<RemunerationStateEntity> storeys = new io.objectbox.Property<>(__INSTANCE, 37, 38, Long.class, "storeys");

    public final static io.objectbox.Property<RemunerationStateEntity> isProportion = new io.objectbox.Property<>(__INSTANCE, 38, 39, boolean.class, "isProportion");

    public final static io.objectbox.Property<RemunerationStateEntity> isStudio = new io.objectbox.Property<>(__INSTANCE, 39, 40, boolean.class, "isStudio");

    public final static io.objectbox.Property<RemunerationStateEntity> land = new io.objectbox.Property<>(__INSTANCE, 40, 41, String.class, "land");

    public final static io.objectbox.Property<RemunerationStateEntity> landArea = new io.objectbox.Property<>(__INSTANCE, 41, 42, Float.class, "landArea");

    public final static io.objectbox.Property<RemunerationStateEntity> houseSquare = new io.objectbox.Property<>(__INSTANCE, 42, 43, Float.class, "houseSquare");

    public final static io.objectbox.Property<RemunerationStateEntity> countFloors = new io.objectbox.Property<>(__INSTANCE, 43, 44, Long.class, "countFloors");

    public final static io.objectbox.Property<RemunerationStateEntity> landSquare = new io.objectbox.Property<>(__INSTANCE, 44, 45, Float.class, "landSquare");

    public final static io.objectbox.Property<RemunerationStateEntity> square = new io.objectbox.Property<>(__INSTANCE, 45, 46, Float.class, "square");

    public final static io.objectbox.Property<RemunerationStateEntity> house = new io.objectbox.Property<>(__INSTANCE, 46, 47, String.class, "house");

    public final static io.objectbox.Property<RemunerationStateEntity> objectTypeId = new io.objectbox.Property<>(__INSTANCE, 47, 48, Long.class, "objectTypeId");

    public final static io.objectbox.Property<RemunerationStateEntity> placementGarageId = new io.objectbox.Property<>(__INSTANCE, 48, 49, Long.class, "placementGarageId");

    /**
     * Kept as a String rather than a number, like houseNumber, boxNumber, numberRoom, plotNumber
     * and flatNumber below, while flatNumberSite is a Long.
     */
    public final static io.objectbox.Property<RemunerationStateEntity> mainContractNumber = new io.objectbox.Property<>(__INSTANCE, 49, 50, String.class, "mainContractNumber");

    public final static io.objectbox.Property<RemunerationStateEntity> endRegistrationActual = new io.objectbox.Property<>(__INSTANCE, 50, 51, Date.class, "endRegistrationActual");

    public final static io.objectbox.Property<RemunerationStateEntity> mainContract = new io.objectbox.Property<>(__INSTANCE, 51, 52, Date.class, "mainContract");

    public final static io.objectbox.Property<RemunerationStateEntity> address = new io.objectbox.Property<>(__INSTANCE, 52, 53, String.class, "address");

    public final static io.objectbox.Property<RemunerationStateEntity> houseNumber = new io.objectbox.Property<>(__INSTANCE, 53, 54, String.class, "houseNumber");

    public final static io.objectbox.Property<RemunerationStateEntity> boxNumber = new io.objectbox.Property<>(__INSTANCE, 54, 55, String.class, "boxNumber");

    public final static io.objectbox.Property<RemunerationStateEntity> numberRoom = new io.objectbox.Property<>(__INSTANCE, 55, 56, String.class, "numberRoom");

    public final static io.objectbox.Property<RemunerationStateEntity> plotNumber = new io.objectbox.Property<>(__INSTANCE, 56, 57, String.class, "plotNumber");

    public final static io.objectbox.Property<RemunerationStateEntity> flatNumber = new io.objectbox.Property<>(__INSTANCE, 57, 58, String.class, "flatNumber");

    /**
     * The field is named builder, but its converted type is Developer, handled through
     * DeveloperConverter.
     */
    public final static io.objectbox.Property<RemunerationStateEntity> builder = new io.objectbox.Property<>(__INSTANCE, 58, 59, String.class, "builder", false, "builder", DeveloperConverter.class, Developer.class);

    public final static io.objectbox.Property<RemunerationStateEntity> flatNumberSite = new io.objectbox.Property<>(__INSTANCE, 59, 60, Long.class, "flatNumberSite");

    public final static io.objectbox.Property<RemunerationStateEntity> settlementDeveloper = new io.objectbox.Property<>(__INSTANCE, 60, 61, Date.class, "settlementDeveloper");

    public final static io.objectbox.Property<RemunerationStateEntity> purposeId = new io.objectbox.Property<>(__INSTANCE, 61, 62, Long.class, "purposeId");

    /**
     * generalPlan and newComplex are the last converted properties, using GeneralPlanConverter and
     * NewComplexCatalogConverter.
     */
    public final static io.objectbox.Property<RemunerationStateEntity> generalPlan = new io.objectbox.Property<>(__INSTANCE, 62, 63, String.class, "generalPlan", false, "generalPlan", GeneralPlanConverter.class, GeneralPlan.class);

    public final static io.objectbox.Property<RemunerationStateEntity> newComplex = new io.objectbox.Property<>(__INSTANCE, 63, 64, String.class, "newComplex", false, "newComplex", NewComplexCatalogConverter.class, NewComplexCatalog.class);

    /**
     * Highest ordinal, 64, and property id 65; __ALL_PROPERTIES[64] must be this property to keep
     * the index equal to the ordinal.
     */
    public final static io.objectbox.Property<RemunerationStateEntity> isNewBuilding = new io.objectbox.Property<>(__INSTANCE, 64, 65, boolean.class, "isNewBuilding");

    /**
     * Entries follow ordinal order from 0 to 64, so __ALL_PROPERTIES[n] has ordinal n. The array
     * must be declared after all the properties, or it would capture nulls.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<RemunerationStateEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            ticketTypeId,
            typeAgencyId,
            relatedTicket,
            mortgageTicket,
            agency,
            bank,
            costByContract,
            actualCost,
            rent,
            periodId,
            isMortgage,
            isMortgageWithUs,
            isCompensation,
            comment,
            lastName,
            firstName,
            middleName,
            commission,
            transferPercentage,
            transferAmount,
            amountCredit,
            amountOwn,
            deposit,
            loanAgreement,
            registrationChamber,
            transactionRegistrationChamber,
            busyBefore,
            registrationEnd,
            percentageEmployer,
            percentageLandlord,
            transmittedWho,
            transmittedFrom,
            roomsCount,
            totalArea,
            floor,
            entranceNumber,
            storeys,
            isProportion,
            isStudio,
            land,
            landArea,
            houseSquare,
            countFloors,
            landSquare,
            square,
            house,
            objectTypeId,
            placementGarageId,
            mainContractNumber,
            endRegistrationActual,
            mainContract,
            address,
            houseNumber,
            boxNumber,
            numberRoom,
            plotNumber,
            flatNumber,
            builder,
            flatNumberSite,
            settlementDeveloper,
            purposeId,
            generalPlan,
            newComplex,
            isNewBuilding
    };

    /**
     * Same object as id, declared after it so it is not null when assigned.
     */
    public final static io.objectbox.Property<RemunerationStateEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "RemunerationStateEntity";
    }

    @Override
    public Class<RemunerationStateEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        // Identical to getEntityName, so the stored name equals the entity name.
        return "RemunerationStateEntity";
    }

    @Override
    public io.objectbox.Property<RemunerationStateEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<RemunerationStateEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<RemunerationStateEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<RemunerationStateEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Fixed numeric id of this entity in the store's model, separate from the per-property ids
        // above.
        return 24;
    }

    static final class RemunerationStateEntityIdGetter implements IdGetter<RemunerationStateEntity> {
        @Override
        public long getId(RemunerationStateEntity object) {
            // Reads the key straight from the entity; a null object throws NullPointerException.
            return object.getId();
        }
    }

}
