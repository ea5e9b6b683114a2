/*
 * Describes the ObjectBox schema of 28 entities and hands it, together with each entity's runtime
 * metadata, to a BoxStoreBuilder. builder() is the entry point. It first calls getModel(), which
 * runs one private build method per entity on a single shared ModelBuilder and serializes the
 * result to bytes. It then registers the matching __INSTANCE object for each entity. Each build
 * method opens one entity, sets its id/uid pair and highest property id, declares properties with
 * explicit ids, types and flags, and closes the entity with entityDone before the next one starts.
 * The three watermark calls in getModel record the highest entity, index and relation ids in use,
 * so those ids are not handed out twice.
 */
package com.veltario.models.data;

import com.veltario.models.data.address.district.DistrictEntity_;
import com.veltario.models.data.ads.AdvertEntity_;
import com.veltario.models.data.agencies.AgencyEntity_;
import com.veltario.models.data.citywalls.CityWallsCommerceCottagesEntity_;
import com.veltario.models.data.comment.CommentEntity_;
import com.veltario.models.data.metro.MetroEntity_;
import com.veltario.models.data.newcomplex.actionsdiscount.GeneralPlanEntity_;
import com.veltario.models.data.newcomplex.builder.selector.DeveloperEntity_;
import com.veltario.models.data.newcomplex.catalog.NewComplexCatalogEntity_;
import com.veltario.models.data.newcomplex.flat.NewHouseFlatsEntity_;
import com.veltario.models.data.news.NewsAuthorSpaceEntity_;
import com.veltario.models.data.news.NewsSpaceEntity_;
import com.veltario.models.data.news.NewsTagSpaceEntity_;
import com.veltario.models.data.object.create.CreateObjectStateEntity_;
import com.veltario.models.data.offices.OfficeSpaceEntity_;
import com.veltario.models.data.remuneration.LeaseFieldsEntity_;
import com.veltario.models.data.review.reason.ReviewTypesReasonEntity_;
import com.veltario.models.data.review.type.ReviewTypeEntity_;
import com.veltario.models.data.series.SeriesSelectorEntity_;
import com.veltario.models.data.shows.ShowEntity_;
import com.veltario.models.data.ticket.TicketDetailEntity_;
import com.veltario.models.data.ticket.advancedsource.AdvancedSourceEntity_;
import com.veltario.models.data.ticket.documents.TicketDocumentTypesEntity_;
import com.veltario.models.data.ticket.lawyerdocuments.LawyerTicketDocumentEntity_;
import com.veltario.models.data.ticket.onlinecontract.OnlineContractTemplateEntity_;
import com.veltario.models.data.ticket.remuneration.RemunerationStateEntity_;
import com.veltario.models.data.ticket.transfer.reasons.TransferTicketReasonEntity_;
import com.veltario.models.data.walls.WallCommerceCottagesEntity_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

/**
 * ObjectBox model of the "models_database" store that ModelsModule opens, in the generated form:
 * one buildEntity per entity whose box the module binds, with the entity and property ids their
 * X_ classes give. The uids are this model's own; a new entity or property takes the next id and
 * a fresh uid.
 */
public class MyObjectBox {

    /**
     * Callers take the returned builder, can still set options on it, and then call build. The
     * model bytes and all 28 entity registrations are already attached, so the opened store knows
     * every entity that getModel describes.
     */
    public static BoxStoreBuilder builder() {
        // The byte model is built first and passed to the constructor; the entity calls below only
        // link each entity name to its runtime metadata. Each entity listed here therefore needs a
        // matching build step in getModel. Both lists hold 28 entries in the same alphabetical
        // order, which makes a missing or extra line easy to spot when an entity is added.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // Each __INSTANCE object carries the entity's property descriptors and the factory that
        // turns stored records into objects. ObjectBox uses it to create and serve that entity's
        // box.
        builder.entity(AdvancedSourceEntity_.__INSTANCE);
        builder.entity(AdvertEntity_.__INSTANCE);
        builder.entity(AgencyEntity_.__INSTANCE);
        builder.entity(CityWallsCommerceCottagesEntity_.__INSTANCE);
        builder.entity(CommentEntity_.__INSTANCE);
        builder.entity(CreateObjectStateEntity_.__INSTANCE);
        builder.entity(DeveloperEntity_.__INSTANCE);
        builder.entity(DistrictEntity_.__INSTANCE);
        builder.entity(GeneralPlanEntity_.__INSTANCE);
        builder.entity(LawyerTicketDocumentEntity_.__INSTANCE);
        builder.entity(LeaseFieldsEntity_.__INSTANCE);
        builder.entity(MetroEntity_.__INSTANCE);
        builder.entity(NewComplexCatalogEntity_.__INSTANCE);
        builder.entity(NewHouseFlatsEntity_.__INSTANCE);
        builder.entity(NewsAuthorSpaceEntity_.__INSTANCE);
        builder.entity(NewsSpaceEntity_.__INSTANCE);
        builder.entity(NewsTagSpaceEntity_.__INSTANCE);
        builder.entity(OfficeSpaceEntity_.__INSTANCE);
        builder.entity(OnlineContractTemplateEntity_.__INSTANCE);
        builder.entity(RemunerationStateEntity_.__INSTANCE);
        builder.entity(ReviewTypeEntity_.__INSTANCE);
        builder.entity(ReviewTypesReasonEntity_.__INSTANCE);
        builder.entity(SeriesSelectorEntity_.__INSTANCE);
        builder.entity(ShowEntity_.__INSTANCE);
        builder.entity(TicketDetailEntity_.__INSTANCE);
        builder.entity(TicketDocumentTypesEntity_.__INSTANCE);
        builder.entity(TransferTicketReasonEntity_.__INSTANCE);
        builder.entity(WallCommerceCottagesEntity_.__INSTANCE);
        return builder;
    }

    /**
     * Builds the whole schema into one flat byte array. It fills a single ModelBuilder with the
     * three id watermarks, then with every entity in turn, and serializes the builder once at the
     * end.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // This is the entity watermark. The pair equals the id and uid of ReviewTypesReasonEntity
        // (id 30), so the next entity added would take id 31. Ids 9 and 10 appear on no entity
        // below, and the watermark keeps them from being given out again.
        modelBuilder.lastEntityId(30, 2181273433925350536L);
        // This is the index watermark. Index 1 sits on NewsSpaceEntity.authorId, and index 2,
        // whose uid this pair repeats, sits on ReviewTypesReasonEntity.reviewTypeId, so one more
        // index would take id 3.
        modelBuilder.lastIndexId(2, 548672799770095628L);
        // This is the relation watermark. Relation 1 is NewsSpaceEntity.tags and relation 3, with
        // this same uid, is CityWallsCommerceCottagesEntity.wallCommerceCottages. No relation here
        // uses id 2, and the watermark keeps it unused, so a new relation takes 4.
        modelBuilder.lastRelationId(3, 8481851468047227424L);
        // Entities are added one at a time because each build method opens an entity on the shared
        // builder and must close it with entityDone. Their alphabetical order here does not affect
        // their ids, since every method sets its ids explicitly.
        buildEntityAdvancedSourceEntity(modelBuilder);
        buildEntityAdvertEntity(modelBuilder);
        buildEntityAgencyEntity(modelBuilder);
        buildEntityCityWallsCommerceCottagesEntity(modelBuilder);
        buildEntityCommentEntity(modelBuilder);
        buildEntityCreateObjectStateEntity(modelBuilder);
        buildEntityDeveloperEntity(modelBuilder);
        buildEntityDistrictEntity(modelBuilder);
        buildEntityGeneralPlanEntity(modelBuilder);
        buildEntityLawyerTicketDocumentEntity(modelBuilder);
        buildEntityLeaseFieldsEntity(modelBuilder);
        buildEntityMetroEntity(modelBuilder);
        buildEntityNewComplexCatalogEntity(modelBuilder);
        buildEntityNewHouseFlatsEntity(modelBuilder);
        buildEntityNewsAuthorSpaceEntity(modelBuilder);
        buildEntityNewsSpaceEntity(modelBuilder);
        buildEntityNewsTagSpaceEntity(modelBuilder);
        buildEntityOfficeSpaceEntity(modelBuilder);
        buildEntityOnlineContractTemplateEntity(modelBuilder);
        buildEntityRemunerationStateEntity(modelBuilder);
        buildEntityReviewTypeEntity(modelBuilder);
        buildEntityReviewTypesReasonEntity(modelBuilder);
        buildEntitySeriesSelectorEntity(modelBuilder);
        buildEntityShowEntity(modelBuilder);
        buildEntityTicketDetailEntity(modelBuilder);
        buildEntityTicketDocumentTypesEntity(modelBuilder);
        buildEntityTransferTicketReasonEntity(modelBuilder);
        buildEntityWallCommerceCottagesEntity(modelBuilder);
        // Serializes everything added above; builder() passes these bytes straight to the
        // BoxStoreBuilder constructor.
        return modelBuilder.build();
    }

    /**
     * Two-property lookup entity holding an id and a title, under entity id 14. The same id/title
     * shape, also with a self-assignable id, repeats in DeveloperEntity, DistrictEntity,
     * OnlineContractTemplateEntity, SeriesSelectorEntity and WallCommerceCottagesEntity.
     * TransferTicketReasonEntity has the same shape but keeps a store-assigned id.
     */
    private static void buildEntityAdvancedSourceEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AdvancedSourceEntity");
        // Entity id 14 comes with its uid. lastPropertyId 2 gives the highest property id of this
        // entity, and its uid equals the uid of title, so a property added here would take id 3.
        entityBuilder.id(14, 222100651106558569L).lastPropertyId(2, 1923380195782764887L);
        // With USE_NO_ARG_CONSTRUCTOR, ObjectBox creates an empty object and then sets each field
        // while reading. Entities built without this flag, such as AdvertEntity, are read through
        // a constructor that takes the properties as arguments, so that constructor has to keep
        // matching the property list.
        entityBuilder.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        // The id is a Long flagged ID, with ID_SELF_ASSIGNABLE OR-ed in. A put therefore keeps
        // whatever nonzero id the object already has instead of drawing one from the store, and
        // putting the same id again overwrites the earlier object.
        entityBuilder.property("id", PropertyType.Long).id(1, 8565001517697061972L).flags(PropertyFlags.ID | PropertyFlags.ID_SELF_ASSIGNABLE);
        entityBuilder.property("title", PropertyType.String).id(2, 1923380195782764887L);
        entityBuilder.entityDone();
    }

    /**
     * Advert entity mixing nullable and non-null columns. NOT_NULL marks a primitive field that
     * always holds a value, NON_PRIMITIVE_TYPE marks a boxed field that may be null, and String
     * and Date columns carry neither flag. Properties are declared in field order rather than id
     * order, so the ids run 1, 2, 3, 4, 5, 20, 16, 11 and onward.
     */
    private static void buildEntityAdvertEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AdvertEntity");
        // lastPropertyId is 25, the id of auctionDaysAmount. No property below uses id 10. A new
        // property would take 26, and id 10 would stay unused.
        entityBuilder.id(22, 3682166649268982632L).lastPropertyId(25, 505370629140287718L);

        // Plain ID without self-assignment: an object put with id 0 gets the next free id from the
        // store, and that id is written back into the object's id field.
        entityBuilder.property("id", PropertyType.Long).id(1, 6780404249062617053L).flags(PropertyFlags.ID);
        entityBuilder.property("isActive", PropertyType.Bool).id(2, 6396719478157214968L).flags(PropertyFlags.NOT_NULL);
        // feedId is a boxed Long. Because of NON_PRIMITIVE_TYPE, a missing value reads back as
        // null rather than 0, which keeps "no feed" distinct from feed 0.
        entityBuilder.property("feedId", PropertyType.Long).id(3, 4498997467501638894L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        // Date columns store the instant as epoch milliseconds and read back as java.util.Date. A
        // null Date is simply not written, so it reads back as null.
        entityBuilder.property("startDate", PropertyType.Date).id(4, 8314533570286404142L);
        entityBuilder.property("finishDate", PropertyType.Date).id(5, 1057825094871450682L);
        entityBuilder.property("autoContent", PropertyType.Bool).id(20, 540667085570032515L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("isInfinity", PropertyType.Bool).id(16, 8978484730922227346L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("description", PropertyType.String).id(11, 4660756499800831013L);
        entityBuilder.property("attachments", PropertyType.String).id(12, 6518813961079394474L);
        // price is stored as a 32-bit float. For example, 1234567.89 is kept as 1234567.875 and
        // reads back as about 1234567.9, so cents are not exact at that size.
        entityBuilder.property("price", PropertyType.Float).id(13, 8256548578385815901L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("isPremiumAvailable", PropertyType.Bool).id(19, 812929719424048669L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("premiumId", PropertyType.Long).id(6, 2522482148907963196L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("premiumTitle", PropertyType.String).id(21, 7733085936317617648L);
        entityBuilder.property("premiumStartDate", PropertyType.Date).id(7, 8202822166179161774L);
        entityBuilder.property("premiumFinishDate", PropertyType.Date).id(8, 7159805794428901649L);
        entityBuilder.property("auctionDateStart", PropertyType.Date).id(22, 4103268376676713904L);
        entityBuilder.property("auctionDateEnd", PropertyType.Date).id(23, 7809726221990627392L);
        // Int columns hold signed 32-bit values. auctionBetSize and auctionDaysAmount, ids 24 and
        // 25, are the two highest ids of this entity.
        entityBuilder.property("auctionBetSize", PropertyType.Int).id(24, 4022140839752444631L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("auctionDaysAmount", PropertyType.Int).id(25, 505370629140287718L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("feedName", PropertyType.String).id(9, 7381472784381221084L);
        entityBuilder.property("remainingPeriods", PropertyType.Int).id(17, 6301936871989992332L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("cancelReasonCode", PropertyType.Int).id(15, 1360656457665513165L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("link", PropertyType.String).id(14, 2376090322906701074L);
        entityBuilder.property("priceCurrencyId", PropertyType.Long).id(18, 2182243061031621888L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.entityDone();
    }

    /**
     * Name lookup under entity id 5. Its id is store-assigned, unlike the self-assignable ids of
     * the title lookups.
     */
    private static void buildEntityAgencyEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AgencyEntity");
        entityBuilder.id(5, 6975604913253081305L).lastPropertyId(2, 2531400469923518374L);
        entityBuilder.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 892531876375410876L).flags(PropertyFlags.ID);
        entityBuilder.property("name", PropertyType.String).id(2, 2531400469923518374L);
        entityBuilder.entityDone();
    }

    /**
     * Holds an object class and city pair plus a to-many list of WallCommerceCottagesEntity. The
     * list lives in the relation declared below, not in a property, so lastPropertyId stays at 3,
     * the id of cityId.
     */
    private static void buildEntityCityWallsCommerceCottagesEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CityWallsCommerceCottagesEntity");
        entityBuilder.id(8, 8098112999436792396L).lastPropertyId(3, 967419818917094012L);
        entityBuilder.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 3102465937430955072L).flags(PropertyFlags.ID);
        entityBuilder.property("objectClass", PropertyType.Long).id(2, 275799552688952673L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("cityId", PropertyType.Long).id(3, 967419818917094012L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        // Standalone to-many relation. The first pair is relation id 3 with its uid, which
        // getModel records as the last relation. The second pair, entity id 7 and its uid, belongs
        // to WallCommerceCottagesEntity and is how the link finds its target, so that entity's id
        // and uid must stay as they are.
        entityBuilder.relation("wallCommerceCottages", 3, 8481851468047227424L, 7, 2751420857927126485L);
        entityBuilder.entityDone();
    }

    /**
     * Comment row with a self-assignable id, so it is stored under the id it arrives with.
     * topicId, topicTypeId and authorId are NOT_NULL Longs that read as 0 when never set. The
     * author's display fields are nullable Strings.
     */
    private static void buildEntityCommentEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CommentEntity");
        entityBuilder.id(19, 8968471750674132427L).lastPropertyId(9, 6483108993785220182L);
        entityBuilder.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 7641409698101293375L).flags(PropertyFlags.ID | PropertyFlags.ID_SELF_ASSIGNABLE);
        entityBuilder.property("topicId", PropertyType.Long).id(2, 608793537404182446L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("topicTypeId", PropertyType.Long).id(3, 6367985615103338758L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("text", PropertyType.String).id(4, 7051737352728386038L);
        // createdAt is a Date without flags, so a comment with no timestamp reads back with a null
        // createdAt rather than the epoch.
        entityBuilder.property("createdAt", PropertyType.Date).id(5, 1090935749403909256L);
        entityBuilder.property("authorId", PropertyType.Long).id(6, 3645633222094651705L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("authorFullName", PropertyType.String).id(7, 6068047658358904360L);
        entityBuilder.property("authorAvatar", PropertyType.String).id(8, 6440765934158091819L);
        entityBuilder.property("authorPosition", PropertyType.String).id(9, 6483108993785220182L);
        entityBuilder.entityDone();
    }

    /**
     * Create-object form state with 58 properties whose ids run 1 to 58 without gaps, in
     * declaration order. lastPropertyId 58 is therefore separateEntrance, and a new field would be
     * 59. Booleans are NOT_NULL, most numbers are nullable, and multi-valued selections are kept
     * in single Strings.
     */
    private static void buildEntityCreateObjectStateEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CreateObjectStateEntity");
        entityBuilder.id(16, 3650317247943028515L).lastPropertyId(58, 5228278630318991915L);
        entityBuilder.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        // A self-assignable id means the same form state can be put repeatedly under one chosen
        // id, and each put replaces the previous row with that id.
        entityBuilder.property("id", PropertyType.Long).id(1, 8464446066907435223L).flags(PropertyFlags.ID | PropertyFlags.ID_SELF_ASSIGNABLE);
        // objectTypeKey and ticketTypeKey are NOT_NULL Longs. An unset key is stored as 0, which a
        // query cannot tell apart from a real key of 0.
        entityBuilder.property("objectTypeKey", PropertyType.Long).id(2, 1371750871580449298L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("ticketTypeKey", PropertyType.Long).id(3, 8428067566884954888L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("address", PropertyType.String).id(4, 5579858760053377866L);
        entityBuilder.property("wall", PropertyType.String).id(5, 2615167175195006964L);
        entityBuilder.property("price", PropertyType.String).id(6, 7529538646507136276L);
        entityBuilder.property("description", PropertyType.String).id(7, 4419630555335582897L);
        entityBuilder.property("selfNote", PropertyType.String).id(8, 4357131247472615968L);
        entityBuilder.property("realtorNote", PropertyType.String).id(9, 7245283113410935799L);
        entityBuilder.property("isEvaluatedObject", PropertyType.Bool).id(10, 7046185661057292446L).flags(PropertyFlags.NOT_NULL);
        // periodPayKey and the other *Key columns are nullable Longs, so a form field left empty
        // reads back as null rather than as key 0.
        entityBuilder.property("periodPayKey", PropertyType.Long).id(11, 2633257638418199037L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("hasCountersPay", PropertyType.Bool).id(12, 6803242399528471158L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("hasUtilityBill", PropertyType.Bool).id(13, 7131740932002128941L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("onShortTime", PropertyType.Bool).id(14, 7798136287162878255L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("repairsKey", PropertyType.Long).id(15, 6323377863941199371L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("houseNumber", PropertyType.String).id(16, 6921343829098366332L);
        // floor is a nullable Int. An unknown floor reads null, while a ground floor can still be
        // stored as 0.
        entityBuilder.property("floor", PropertyType.Int).id(17, 147617246650833729L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("area", PropertyType.Float).id(18, 200480845921956471L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("cadastralNumber", PropertyType.String).id(19, 8168521838135261500L);
        entityBuilder.property("floorsCount", PropertyType.Int).id(20, 5022809609857981738L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("flatNumber", PropertyType.Int).id(21, 1669176224884254273L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("entranceNumber", PropertyType.Int).id(22, 2506419495522853434L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("roomsCount", PropertyType.Int).id(23, 2716239133868500590L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("flatLayoutKey", PropertyType.Long).id(24, 939357853013227621L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("livingArea", PropertyType.Float).id(25, 6647469739501077135L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("kitchenArea", PropertyType.Float).id(26, 3044404100407696557L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("balconyKey", PropertyType.Long).id(27, 6661038523743232764L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        // staffingKeys and the other *Keys columns are plain Strings to ObjectBox. Whatever list
        // they carry is encoded and decoded by the code that reads and writes them, and queries
        // see only the text.
        entityBuilder.property("staffingKeys", PropertyType.String).id(28, 7237620742639909765L);
        entityBuilder.property("appliancesKeys", PropertyType.String).id(29, 3462857250967831704L);
        entityBuilder.property("connectedServicesKeys", PropertyType.String).id(30, 1866196328475538817L);
        entityBuilder.property("bathroomTypeKeys", PropertyType.String).id(31, 6042348941391451509L);
        entityBuilder.property("plotArea", PropertyType.Float).id(32, 8696363502671241104L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("houseArea", PropertyType.Float).id(33, 4134981315426201235L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        // numRooms is a String while roomsCount above is a nullable Int. The two are separate
        // columns, so a value written to one does not show up in the other.
        entityBuilder.property("numRooms", PropertyType.String).id(34, 8879173417244617428L);
        entityBuilder.property("gasKey", PropertyType.Long).id(35, 8399749417866421229L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("powerSupplyKey", PropertyType.Long).id(36, 8988364607884027333L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("heatingKey", PropertyType.Long).id(37, 6582444271925361021L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("sewerTypeKey", PropertyType.Long).id(38, 8887212368114698624L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("surveyKey", PropertyType.Long).id(39, 8239976800669662354L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("isElaborated", PropertyType.Bool).id(40, 4785349976245241614L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("boxNumber", PropertyType.String).id(41, 6570629225707681273L);
        entityBuilder.property("buildYear", PropertyType.Int).id(42, 6634602644468706938L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        // length, width and height are nullable Floats, so a missing dimension reads null and 0.0
        // remains a real value.
        entityBuilder.property("length", PropertyType.Float).id(43, 3712245789260365776L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("width", PropertyType.Float).id(44, 1862313718434586912L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("height", PropertyType.Float).id(45, 5368885492284177282L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("placementGarageKey", PropertyType.Long).id(46, 358752143770235560L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("servicesKeys", PropertyType.String).id(47, 4867420353127044387L);
        entityBuilder.property("businessTypeKey", PropertyType.Long).id(48, 8033731970670209327L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("areaLand", PropertyType.Float).id(49, 4992424581027541173L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("numberRoom", PropertyType.String).id(50, 7650191769523939204L);
        entityBuilder.property("plotNumber", PropertyType.String).id(51, 6198739350700759381L);
        entityBuilder.property("numFloors", PropertyType.String).id(52, 1388261567854970173L);
        entityBuilder.property("placementKey", PropertyType.Long).id(53, 7788646531219500381L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("lineKey", PropertyType.Long).id(54, 3541233210724355825L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("flooringKey", PropertyType.Long).id(55, 7418839772521758765L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("ceilingKey", PropertyType.Long).id(56, 2241619045288585955L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("ceilingHeight", PropertyType.Float).id(57, 2311605289421837610L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        // separateEntrance carries the highest id, 58, which matches the uid given in
        // lastPropertyId above.
        entityBuilder.property("separateEntrance", PropertyType.Bool).id(58, 5228278630318991915L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.entityDone();
    }

    /**
     * Title lookup under entity id 25, with a self-assignable id like AdvancedSourceEntity.
     */
    private static void buildEntityDeveloperEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DeveloperEntity");
        entityBuilder.id(25, 687788470245911272L).lastPropertyId(2, 3758551099250072281L);
        entityBuilder.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 630412985420491227L).flags(PropertyFlags.ID | PropertyFlags.ID_SELF_ASSIGNABLE);
        entityBuilder.property("title", PropertyType.String).id(2, 3758551099250072281L);
        entityBuilder.entityDone();
    }

    /**
     * Same id/title layout as DeveloperEntity under entity id 26. The property uids differ, and
     * every uid must stay unique across the whole model.
     */
    private static void buildEntityDistrictEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DistrictEntity");
        entityBuilder.id(26, 957423502590795330L).lastPropertyId(2, 2582311889666214270L);
        entityBuilder.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 3639266163866493149L).flags(PropertyFlags.ID | PropertyFlags.ID_SELF_ASSIGNABLE);
        entityBuilder.property("title", PropertyType.String).id(2, 2582311889666214270L);
        entityBuilder.entityDone();
    }

    /**
     * Plan entity whose newComplexId is declared before name yet carries property id 4, the
     * highest. lastPropertyId 4 and its uid therefore point at newComplexId, not at the last line
     * in the method.
     */
    private static void buildEntityGeneralPlanEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("GeneralPlanEntity");
        entityBuilder.id(27, 7194676628110468407L).lastPropertyId(4, 3167279681244971029L);
        entityBuilder.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 1336954432285683935L).flags(PropertyFlags.ID | PropertyFlags.ID_SELF_ASSIGNABLE);
        entityBuilder.property("newComplexId", PropertyType.Long).id(4, 3167279681244971029L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("name", PropertyType.String).id(2, 3906866188343333811L);
        entityBuilder.property("projectDeclarationLink", PropertyType.String).id(3, 7897660454279263037L);
        entityBuilder.entityDone();
    }

    /**
     * Has no USE_NO_ARG_CONSTRUCTOR flag, so reads go through a constructor taking all four
     * properties. Its two Bool flags are NOT_NULL and read false when they were never set.
     */
    private static void buildEntityLawyerTicketDocumentEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LawyerTicketDocumentEntity");
        entityBuilder.id(18, 6084667879616103303L).lastPropertyId(4, 331776833492372188L);

        entityBuilder.property("id", PropertyType.Long).id(1, 5568370032225490734L).flags(PropertyFlags.ID);
        entityBuilder.property("name", PropertyType.String).id(2, 2587558370228110326L);
        entityBuilder.property("isMainDoc", PropertyType.Bool).id(3, 3971559759219942619L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("isPreliminaryDoc", PropertyType.Bool).id(4, 331776833492372188L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.entityDone();
    }

    /**
     * Lease terms. Percentages and sums are kept as Strings, so numeric queries and sorts do not
     * apply to them. cleaning and insurance are nullable Bools with three states: true, false or
     * null.
     */
    private static void buildEntityLeaseFieldsEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LeaseFieldsEntity");
        entityBuilder.id(21, 872281197780882816L).lastPropertyId(10, 2231515871233302474L);
        entityBuilder.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 7043484030188186244L).flags(PropertyFlags.ID | PropertyFlags.ID_SELF_ASSIGNABLE);
        entityBuilder.property("contractType", PropertyType.String).id(2, 8441816769708966173L);
        entityBuilder.property("commission", PropertyType.String).id(3, 2853955209734114854L);
        entityBuilder.property("tenantRealtorPercent", PropertyType.String).id(4, 3581097996361797212L);
        entityBuilder.property("landlordRealtorPercent", PropertyType.String).id(5, 5909262956352155622L);
        entityBuilder.property("specialConditions", PropertyType.String).id(6, 4936571994660083331L);
        entityBuilder.property("cleaning", PropertyType.Bool).id(7, 5834354763868838021L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("cleaningSum", PropertyType.String).id(8, 2847710214038397369L);
        entityBuilder.property("insurance", PropertyType.Bool).id(9, 6797340465355330022L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("insuranceSum", PropertyType.String).id(10, 2231515871233302474L);
        entityBuilder.entityDone();
    }

    /**
     * The id property here is stationId rather than id; the ID flag alone marks it, so the station
     * number is the object id and is assigned by the store on put. cityId is a NOT_NULL Long
     * without an index, so filtering stations by city runs without index help.
     */
    private static void buildEntityMetroEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MetroEntity");
        entityBuilder.id(13, 3598505275393806213L).lastPropertyId(3, 6553833299378777959L);

        entityBuilder.property("stationId", PropertyType.Long).id(1, 1953847893528791620L).flags(PropertyFlags.ID);
        entityBuilder.property("stationName", PropertyType.String).id(2, 6057776195216383589L);
        entityBuilder.property("cityId", PropertyType.Long).id(3, 6553833299378777959L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.entityDone();
    }

    /**
     * Catalogue entry with an id and a name under entity id 28. The self-assignable id keeps each
     * entry under the id it is put with.
     */
    private static void buildEntityNewComplexCatalogEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("NewComplexCatalogEntity");
        entityBuilder.id(28, 8601883648290005727L).lastPropertyId(2, 1346634789152200205L);
        entityBuilder.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 6257569779216828253L).flags(PropertyFlags.ID | PropertyFlags.ID_SELF_ASSIGNABLE);
        entityBuilder.property("name", PropertyType.String).id(2, 1346634789152200205L);
        entityBuilder.entityDone();
    }

    /**
     * Flat listing with 43 properties and every id from 1 to 43 in use. city, cityId, district and
     * street (ids 23 to 26) are declared after newComplexName, and flat (31) comes before
     * currencyId (30), so declaration order and id order differ. The entity has no no-arg
     * constructor flag.
     */
    private static void buildEntityNewHouseFlatsEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("NewHouseFlatsEntity");
        entityBuilder.id(11, 7893815808365032198L).lastPropertyId(43, 4444115423214343674L);

        entityBuilder.property("id", PropertyType.Long).id(1, 7083798881387654973L).flags(PropertyFlags.ID);
        entityBuilder.property("newHouseId", PropertyType.Long).id(2, 6625540668005322534L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("newHouseName", PropertyType.String).id(3, 6134588786161900264L);
        // rooms, floor and floors are NOT_NULL Ints, while deadlineYear and deadlineQuarter are
        // nullable. A missing deadline reads null, but a missing floor reads 0.
        entityBuilder.property("rooms", PropertyType.Int).id(4, 8491254529497259939L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("newComplexId", PropertyType.Long).id(5, 5220184606076136976L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("newComplexName", PropertyType.String).id(6, 4053821759090918392L);
        entityBuilder.property("city", PropertyType.String).id(23, 1382775751460741721L);
        entityBuilder.property("cityId", PropertyType.Long).id(24, 4464251191000143370L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("district", PropertyType.String).id(25, 5972870312404517127L);
        entityBuilder.property("street", PropertyType.String).id(26, 2063137072422442640L);
        // price and areaPrice are non-null Longs and salePrice is a nullable Long. As 64-bit
        // integers they keep whole amounts exactly, unlike the Float area column further down.
        entityBuilder.property("price", PropertyType.Long).id(7, 3763026000888960269L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("salePrice", PropertyType.Long).id(8, 3041054035581296385L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("areaPrice", PropertyType.Long).id(9, 8279193314768882678L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("deadlineYear", PropertyType.Int).id(10, 7099949511201100164L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("deadlineQuarter", PropertyType.Int).id(11, 6256221040545426380L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("floor", PropertyType.Int).id(12, 5213901626729332187L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("floors", PropertyType.Int).id(13, 1333871746104630581L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("cellingHeight", PropertyType.Float).id(14, 3215586947081744357L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("isApartments", PropertyType.Bool).id(15, 1349687463697214583L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("isStudio", PropertyType.Bool).id(16, 6185274150968571675L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("entranceNumber", PropertyType.Long).id(17, 4470309268365249176L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("area", PropertyType.Float).id(18, 7393135094904116522L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("wall", PropertyType.Long).id(19, 8712353615127763678L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("keep", PropertyType.Long).id(20, 2893891081270367464L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("objectOwnerType", PropertyType.Long).id(21, 7637193006716041579L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("photo", PropertyType.String).id(22, 4763882131075235624L);
        entityBuilder.property("genPlanLeased", PropertyType.Bool).id(27, 4344471537851351787L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("siteLink", PropertyType.String).id(28, 5621516462915933265L);
        entityBuilder.property("statusType", PropertyType.Long).id(29, 7058633641821754077L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("flat", PropertyType.String).id(31, 167913527677847689L);
        entityBuilder.property("currencyId", PropertyType.Long).id(30, 2532846081335988166L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        // windowsView is a StringVector, a list of Strings stored in one column. With
        // NON_PRIMITIVE_TYPE, a list that was never stored reads back as null rather than empty.
        entityBuilder.property("windowsView", PropertyType.StringVector).id(32, 3200413124876079129L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("studioType", PropertyType.String).id(33, 6111846821662760303L);
        entityBuilder.property("soldWithParking", PropertyType.Bool).id(34, 1939294199890397418L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("floorPlan", PropertyType.String).id(35, 7417200730914986899L);
        entityBuilder.property("ownerTypeName", PropertyType.String).id(36, 4903450242434281197L);
        entityBuilder.property("keysHandover", PropertyType.String).id(37, 7162234576474455782L);
        entityBuilder.property("salesStart", PropertyType.String).id(38, 1623263122065238327L);
        entityBuilder.property("calculationMethods", PropertyType.String).id(39, 2102209618554546808L);
        entityBuilder.property("newHousingCharacteristics", PropertyType.String).id(40, 8641494630118303955L);
        entityBuilder.property("hasWithoutDownPayment", PropertyType.Bool).id(41, 2525242474206925016L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("newBuildingStatus", PropertyType.Long).id(42, 4361946885240400434L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        // registration, id 43, is the highest id and matches the lastPropertyId uid above, so a
        // new property here would take 44.
        entityBuilder.property("registration", PropertyType.Long).id(43, 4444115423214343674L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.entityDone();
    }

    /**
     * Target of NewsSpaceEntity's author relation. That relation names this entity, and the model
     * resolves the name to entity id 2 and this uid.
     */
    private static void buildEntityNewsAuthorSpaceEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("NewsAuthorSpaceEntity");
        entityBuilder.id(2, 8671580766586808206L).lastPropertyId(4, 4400147140849301985L);
        entityBuilder.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 2923342276011073315L).flags(PropertyFlags.ID);
        entityBuilder.property("fullName", PropertyType.String).id(2, 3905001765399735621L);
        entityBuilder.property("photoUrl", PropertyType.String).id(3, 8547200327770350790L);
        entityBuilder.property("position", PropertyType.String).id(4, 4400147140849301985L);
        entityBuilder.entityDone();
    }

    /**
     * News item with a to-one author and a to-many tag list. publishedAt and deferredTo are Longs
     * with no flag, unlike the Date columns elsewhere, so they hold raw numbers that the reading
     * code must interpret.
     */
    private static void buildEntityNewsSpaceEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("NewsSpaceEntity");
        entityBuilder.id(3, 7974884061988152284L).lastPropertyId(12, 2080106048350834923L);
        entityBuilder.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 7569756266159349929L).flags(PropertyFlags.ID);
        entityBuilder.property("title", PropertyType.String).id(2, 1525914932526454093L);
        entityBuilder.property("description", PropertyType.String).id(3, 8637201079774025106L);
        entityBuilder.property("content", PropertyType.String).id(4, 140897551083577575L);
        // The four Bool states here, including isRead and inFavorites, are nullable, so an item
        // whose read state is unknown reads null rather than false.
        entityBuilder.property("isImportant", PropertyType.Bool).id(5, 3984399720841893582L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("isCommentsEnabled", PropertyType.Bool).id(6, 3122668646074259062L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("publishedAt", PropertyType.Long).id(7, 7125548394042670924L);
        entityBuilder.property("deferredTo", PropertyType.Long).id(8, 3208833188903182219L);
        entityBuilder.property("isRead", PropertyType.Bool).id(9, 8448077699166156568L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("inFavorites", PropertyType.Bool).id(10, 6951078931928244037L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("commentsCount", PropertyType.Long).id(11, 5124622161964174384L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        // To-one link to NewsAuthorSpaceEntity, exposed as author. The target id lives in the
        // virtual property authorId (id 12), which needs no backing field, and is indexed as index
        // 1. INDEX_PARTIAL_SKIP_ZERO leaves rows with author id 0, meaning no author, out of that
        // index.
        entityBuilder.property("authorId", "NewsAuthorSpaceEntity", "author", PropertyType.Relation).id(12, 2080106048350834923L)
                .flags(PropertyFlags.NOT_NULL | PropertyFlags.VIRTUAL | PropertyFlags.INDEXED | PropertyFlags.INDEX_PARTIAL_SKIP_ZERO).indexId(1, 5016541411865494010L);
        // Standalone to-many relation 1 pointing at entity 1 with the uid of NewsTagSpaceEntity.
        // The links are stored apart from this entity's columns, so adding tags changes neither
        // its properties nor its lastPropertyId.
        entityBuilder.relation("tags", 1, 5720691097978597942L, 1, 186845452040283574L);
        entityBuilder.entityDone();
    }

    /**
     * Tag entity with entity id 1, the lowest entity id in the model. The tags relation of
     * NewsSpaceEntity is the only reference to it here.
     */
    private static void buildEntityNewsTagSpaceEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("NewsTagSpaceEntity");
        entityBuilder.id(1, 186845452040283574L).lastPropertyId(2, 2993659543902802681L);
        entityBuilder.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 4329964225730181937L).flags(PropertyFlags.ID);
        entityBuilder.property("name", PropertyType.String).id(2, 2993659543902802681L);
        entityBuilder.entityDone();
    }

    /**
     * Office with nullable address, currency and city ids. Without the no-arg constructor flag,
     * reads build each office through a constructor that takes all five properties.
     */
    private static void buildEntityOfficeSpaceEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("OfficeSpaceEntity");
        entityBuilder.id(15, 4391931462346585515L).lastPropertyId(5, 6218631414487845707L);

        entityBuilder.property("id", PropertyType.Long).id(1, 5898997072551964905L).flags(PropertyFlags.ID);
        entityBuilder.property("addressId", PropertyType.Long).id(2, 4607820760142569032L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("addressName", PropertyType.String).id(3, 7975608900301702895L);
        entityBuilder.property("currencyId", PropertyType.Long).id(4, 8280848761889316098L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("cityId", PropertyType.Long).id(5, 6218631414487845707L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.entityDone();
    }

    /**
     * Template lookup under entity id 23 with a self-assignable id, so each template keeps the id
     * it is put with.
     */
    private static void buildEntityOnlineContractTemplateEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("OnlineContractTemplateEntity");
        entityBuilder.id(23, 6620567490480809704L).lastPropertyId(2, 1283618628972074643L);
        entityBuilder.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 943723254472398455L).flags(PropertyFlags.ID | PropertyFlags.ID_SELF_ASSIGNABLE);
        entityBuilder.property("title", PropertyType.String).id(2, 1283618628972074643L);
        entityBuilder.entityDone();
    }

    /**
     * Largest entity, with 65 properties whose ids run 1 to 65 in declaration order, ending at
     * isNewBuilding. Amounts such as costByContract and commission are nullable Longs, percentages
     * are nullable Floats, and milestones such as deposit are Dates. Booleans are NOT_NULL and
     * read false when unset.
     */
    private static void buildEntityRemunerationStateEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RemunerationStateEntity");
        entityBuilder.id(24, 7928908757985524285L).lastPropertyId(65, 4036017896951673418L);
        entityBuilder.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 5113250842580956807L).flags(PropertyFlags.ID | PropertyFlags.ID_SELF_ASSIGNABLE);
        entityBuilder.property("ticketTypeId", PropertyType.Long).id(2, 2027007590538537453L).flags(PropertyFlags.NOT_NULL);
        // typeAgencyId is a 32-bit Int while ticketTypeId beside it is a 64-bit Long; both are
        // NOT_NULL and read 0 when unset.
        entityBuilder.property("typeAgencyId", PropertyType.Int).id(3, 372177690263754912L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("relatedTicket", PropertyType.String).id(4, 8685686241008555429L);
        entityBuilder.property("mortgageTicket", PropertyType.String).id(5, 8223993148672995809L);
        entityBuilder.property("agency", PropertyType.String).id(6, 5804330414283058377L);
        entityBuilder.property("bank", PropertyType.String).id(7, 6499711405100638232L);
        entityBuilder.property("costByContract", PropertyType.Long).id(8, 3621841225946404041L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("actualCost", PropertyType.Long).id(9, 7029357011056632575L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("rent", PropertyType.Long).id(10, 3079352149224505882L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("periodId", PropertyType.Long).id(11, 3009130338188826439L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("isMortgage", PropertyType.Bool).id(12, 1692349522257660828L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("isMortgageWithUs", PropertyType.Bool).id(13, 1662712138863339607L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("isCompensation", PropertyType.Bool).id(14, 3941719010589570943L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("comment", PropertyType.String).id(15, 3257081085602181620L);
        entityBuilder.property("lastName", PropertyType.String).id(16, 592188996003198646L);
        entityBuilder.property("firstName", PropertyType.String).id(17, 3768795525529666309L);
        entityBuilder.property("middleName", PropertyType.String).id(18, 3845223300312273520L);
        entityBuilder.property("commission", PropertyType.Long).id(19, 358991789724680532L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        // Percentages are 32-bit floats. A value such as 2.5 is stored exactly, while 0.1 is
        // stored only approximately.
        entityBuilder.property("transferPercentage", PropertyType.Float).id(20, 8290872054047948051L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("transferAmount", PropertyType.Long).id(21, 5491243298190951013L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("amountCredit", PropertyType.Long).id(22, 1534051399274283943L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("amountOwn", PropertyType.Long).id(23, 5289987437002311024L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("deposit", PropertyType.Date).id(24, 6241631740043963856L);
        entityBuilder.property("loanAgreement", PropertyType.Date).id(25, 5768381596993643154L);
        entityBuilder.property("registrationChamber", PropertyType.Date).id(26, 2694364826219967852L);
        entityBuilder.property("transactionRegistrationChamber", PropertyType.Date).id(27, 4648219248603937264L);
        entityBuilder.property("busyBefore", PropertyType.Date).id(28, 969721336255770197L);
        entityBuilder.property("registrationEnd", PropertyType.Date).id(29, 916419121449655155L);
        entityBuilder.property("percentageEmployer", PropertyType.Float).id(30, 8621760362218134506L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("percentageLandlord", PropertyType.Float).id(31, 603029745636813527L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("transmittedWho", PropertyType.String).id(32, 1567741985791476237L);
        entityBuilder.property("transmittedFrom", PropertyType.String).id(33, 8745590255714716531L);
        entityBuilder.property("roomsCount", PropertyType.Long).id(34, 6925706867130667022L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("totalArea", PropertyType.Float).id(35, 4675172948407890278L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("floor", PropertyType.Long).id(36, 5756601812361417873L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("entranceNumber", PropertyType.Long).id(37, 5200675537971814541L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("storeys", PropertyType.Long).id(38, 5752762958873740341L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("isProportion", PropertyType.Bool).id(39, 4060157360962314727L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("isStudio", PropertyType.Bool).id(40, 1232664059799318193L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("land", PropertyType.String).id(41, 6088511467985376455L);
        entityBuilder.property("landArea", PropertyType.Float).id(42, 5330435880777660695L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("houseSquare", PropertyType.Float).id(43, 1564000367032601947L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("countFloors", PropertyType.Long).id(44, 1566975278701796466L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("landSquare", PropertyType.Float).id(45, 7035194902896020320L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("square", PropertyType.Float).id(46, 2089664242177216455L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("house", PropertyType.String).id(47, 1681789229075881712L);
        entityBuilder.property("objectTypeId", PropertyType.Long).id(48, 6871032198737461051L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("placementGarageId", PropertyType.Long).id(49, 8185879464295404909L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("mainContractNumber", PropertyType.String).id(50, 4676961401717023342L);
        entityBuilder.property("endRegistrationActual", PropertyType.Date).id(51, 3234958293473613597L);
        entityBuilder.property("mainContract", PropertyType.Date).id(52, 4872621976841763354L);
        entityBuilder.property("address", PropertyType.String).id(53, 1035998603112410662L);
        entityBuilder.property("houseNumber", PropertyType.String).id(54, 1708827700677674301L);
        entityBuilder.property("boxNumber", PropertyType.String).id(55, 7018473014230984202L);
        entityBuilder.property("numberRoom", PropertyType.String).id(56, 6032643875152566647L);
        entityBuilder.property("plotNumber", PropertyType.String).id(57, 1419638614232322766L);
        // flatNumber is a String here, whereas flatNumberSite (id 60) is a nullable Long. A query
        // on one column does not match values kept in the other.
        entityBuilder.property("flatNumber", PropertyType.String).id(58, 2972651767071075114L);
        entityBuilder.property("builder", PropertyType.String).id(59, 102167454042689886L);
        entityBuilder.property("flatNumberSite", PropertyType.Long).id(60, 3103395214920166389L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("settlementDeveloper", PropertyType.Date).id(61, 3872767309560677357L);
        entityBuilder.property("purposeId", PropertyType.Long).id(62, 6108397642151784611L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("generalPlan", PropertyType.String).id(63, 2153196452456606226L);
        entityBuilder.property("newComplex", PropertyType.String).id(64, 5745405596877421948L);
        entityBuilder.property("isNewBuilding", PropertyType.Bool).id(65, 4036017896951673418L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.entityDone();
    }

    /**
     * Parent side of the reviewType link, under entity id 29. Its self-assignable id lets review
     * types keep the ids they are put with, so reasons can refer to those ids.
     */
    private static void buildEntityReviewTypeEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ReviewTypeEntity");
        entityBuilder.id(29, 6116987294942152527L).lastPropertyId(3, 4078356645716721409L);
        entityBuilder.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 4539299937782914878L).flags(PropertyFlags.ID | PropertyFlags.ID_SELF_ASSIGNABLE);
        entityBuilder.property("title", PropertyType.String).id(2, 6247391910074580625L);
        entityBuilder.property("name", PropertyType.String).id(3, 4078356645716721409L);
        entityBuilder.entityDone();
    }

    /**
     * Entity id 30 and this uid are the pair that getModel records as lastEntityId.
     */
    private static void buildEntityReviewTypesReasonEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ReviewTypesReasonEntity");
        entityBuilder.id(30, 2181273433925350536L).lastPropertyId(4, 1394392339708124750L);
        entityBuilder.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 1456002573352367698L).flags(PropertyFlags.ID);
        entityBuilder.property("title", PropertyType.String).id(2, 1856851646070613053L);
        entityBuilder.property("name", PropertyType.String).id(3, 5863261232725854431L);
        // To-one link to ReviewTypeEntity through the virtual property reviewTypeId, which is
        // indexed as index 2, the last index in the model. Rows with reviewTypeId 0 have no target
        // and are left out of that index.
        entityBuilder.property("reviewTypeId", "ReviewTypeEntity", "reviewType", PropertyType.Relation).id(4, 1394392339708124750L)
                .flags(PropertyFlags.NOT_NULL | PropertyFlags.VIRTUAL | PropertyFlags.INDEXED | PropertyFlags.INDEX_PARTIAL_SKIP_ZERO).indexId(2, 548672799770095628L);
        entityBuilder.entityDone();
    }

    /**
     * Title lookup under entity id 17 with a self-assignable id.
     */
    private static void buildEntitySeriesSelectorEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SeriesSelectorEntity");
        entityBuilder.id(17, 6406716922369152353L).lastPropertyId(2, 2482985878490609276L);
        entityBuilder.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 1675619833268757786L).flags(PropertyFlags.ID | PropertyFlags.ID_SELF_ASSIGNABLE);
        entityBuilder.property("title", PropertyType.String).id(2, 2482985878490609276L);
        entityBuilder.entityDone();
    }

    /**
     * Showing record. Property ids run 1 to 7 and then 9 to 22. showDate carries id 22 and no
     * property has id 8; lastPropertyId 22 keeps id 8 from being reissued, so the next new
     * property is 23.
     */
    private static void buildEntityShowEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ShowEntity");
        entityBuilder.id(12, 8635007660110408940L).lastPropertyId(22, 1914823248759449735L);

        entityBuilder.property("id", PropertyType.Long).id(1, 7483303766509860118L).flags(PropertyFlags.ID);
        entityBuilder.property("tabStatus", PropertyType.Long).id(2, 5075564617405337054L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("isCompleted", PropertyType.Bool).id(3, 4534622096116445525L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        // ticketId and ticketType are NOT_NULL Longs that read 0 when unset. objectTicketId and
        // housingComplexId below are nullable.
        entityBuilder.property("ticketId", PropertyType.Long).id(4, 4757936843047125204L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("ticketType", PropertyType.Long).id(5, 3548799225401177112L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("clientName", PropertyType.String).id(6, 6619932890441179060L);
        entityBuilder.property("clientPhone", PropertyType.String).id(7, 5934218918380948196L);
        entityBuilder.property("showDate", PropertyType.Date).id(22, 1914823248759449735L);
        entityBuilder.property("note", PropertyType.String).id(9, 1350049764286755354L);
        entityBuilder.property("objectTicketId", PropertyType.Long).id(10, 4702918282332113606L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("housingComplexId", PropertyType.Long).id(11, 8114136121007107826L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("objectAddress", PropertyType.String).id(12, 7007035942696352736L);
        entityBuilder.property("objectUrl", PropertyType.String).id(13, 5345887500214812844L);
        entityBuilder.property("realtorId", PropertyType.Long).id(14, 3625102232988289901L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("realtorName", PropertyType.String).id(15, 6990711693734859294L);
        entityBuilder.property("realtorPhone", PropertyType.String).id(16, 804083964906990097L);
        entityBuilder.property("agency", PropertyType.String).id(17, 7641638379451063251L);
        entityBuilder.property("myValuation", PropertyType.String).id(18, 1282888466253644482L);
        entityBuilder.property("oppositeSideValuation", PropertyType.String).id(19, 5517787493770588731L);
        // isOppositeSideCompleted, like isCompleted, is a nullable Bool, so an unknown state reads
        // null rather than false.
        entityBuilder.property("isOppositeSideCompleted", PropertyType.Bool).id(20, 4187177940483400221L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("oppositeTicket", PropertyType.String).id(21, 2668444373605541239L);
        entityBuilder.entityDone();
    }

    /**
     * Ticket detail with 48 properties and lastPropertyId 55. Ids 3, 10, 11, 16, 25, 30 and 36
     * belong to no property, and the next new property would take 56. There is no no-arg
     * constructor flag, so reads use a constructor taking all 48 properties.
     */
    private static void buildEntityTicketDetailEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TicketDetailEntity");
        entityBuilder.id(4, 8589667754082263720L).lastPropertyId(55, 1749815170554620823L);

        entityBuilder.property("id", PropertyType.Long).id(1, 1236216871174384108L).flags(PropertyFlags.ID);
        entityBuilder.property("clientId", PropertyType.Long).id(46, 8629635974160046398L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("clientFio", PropertyType.String).id(2, 703454610189608491L);
        entityBuilder.property("clientPhones", PropertyType.String).id(43, 1505687359938947084L);
        entityBuilder.property("clientEmail", PropertyType.String).id(4, 1209606245128079614L);
        entityBuilder.property("viberLink", PropertyType.String).id(37, 3858122233894451615L);
        entityBuilder.property("whatsAppLink", PropertyType.String).id(38, 2349852450758199316L);
        entityBuilder.property("telegramLink", PropertyType.String).id(39, 3730709895333938730L);
        entityBuilder.property("clientLastName", PropertyType.String).id(17, 109367346998645906L);
        entityBuilder.property("clientName", PropertyType.String).id(18, 3077010076722339121L);
        entityBuilder.property("clientPatronymic", PropertyType.String).id(19, 3796800156245742107L);
        // isEditableMainPhone and isEditableTicketObject are NOT_NULL. isCanEditTempObjType, id
        // 48, is nullable and therefore has a third, unknown state.
        entityBuilder.property("isEditableMainPhone", PropertyType.Bool).id(20, 1101318138009963732L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("isEditableTicketObject", PropertyType.Bool).id(21, 8587167347146067890L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("isCanEditTempObjType", PropertyType.Bool).id(48, 7239035626618712995L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("hasOnlineContractHistory", PropertyType.Bool).id(41, 2621911883983693864L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("isNewBuilding", PropertyType.Bool).id(34, 5758364914442753880L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("realtorSurveyStatusDone", PropertyType.Bool).id(45, 1858977602162881288L).flags(PropertyFlags.NOT_NULL);
        // dateCreated, delayDate and cancelDate are Dates without flags, so a ticket that was
        // never delayed or cancelled reads null for those columns.
        entityBuilder.property("dateCreated", PropertyType.Date).id(5, 7586990424349326660L);
        entityBuilder.property("delayDate", PropertyType.Date).id(6, 4383009886471405224L);
        entityBuilder.property("cancelDate", PropertyType.Date).id(7, 8647812999376802040L);
        entityBuilder.property("statusId", PropertyType.Long).id(8, 573118498013562571L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("title", PropertyType.String).id(22, 1617159083353976402L);
        entityBuilder.property("estateClassId", PropertyType.Long).id(23, 6762751991543636887L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("estateTypeId", PropertyType.Long).id(24, 2704411510560749416L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("tempObjectClassId", PropertyType.Long).id(49, 4372631364848252321L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("tempObjectTypeId", PropertyType.Long).id(50, 4796820023085706424L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("sourceIds", PropertyType.String).id(52, 6075612232338689572L);
        entityBuilder.property("typeId", PropertyType.Long).id(9, 1636181558381363687L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("objectId", PropertyType.Long).id(15, 7126084183392418943L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("officeId", PropertyType.Long).id(26, 975355823320705026L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("officeCoordinates", PropertyType.String).id(33, 7415108446197629822L);
        entityBuilder.property("address", PropertyType.String).id(27, 7709158106076036809L);
        // The four counters are NOT_NULL Ints, so an absent count reads 0 and a count above
        // 2147483647 does not fit.
        entityBuilder.property("internalTasksCount", PropertyType.Int).id(31, 4511794500803227694L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("attachmentsCount", PropertyType.Int).id(12, 5790396217753672448L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("commentsCount", PropertyType.Int).id(32, 3438810222914214956L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("demandsCount", PropertyType.Int).id(44, 7090140788616477166L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("isFavorite", PropertyType.Bool).id(13, 6955882024865931485L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("allStages", PropertyType.String).id(14, 3785616435605766536L);
        entityBuilder.property("regionalRelation", PropertyType.String).id(28, 6063011520470080872L);
        entityBuilder.property("regionalCommission", PropertyType.Long).id(29, 4869654249232408212L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("rewardTask", PropertyType.String).id(35, 6573516575745904193L);
        entityBuilder.property("currencyId", PropertyType.Long).id(40, 1670313654763233268L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("isCanFixClient", PropertyType.Bool).id(42, 7942018826248700841L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("dealMember", PropertyType.Long).id(47, 1576545142681658447L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("depositTicket", PropertyType.String).id(51, 4053284750641054892L);
        entityBuilder.property("newBuildingConsultations", PropertyType.String).id(53, 8727915461939027890L);
        entityBuilder.property("deferringReasonAccessGroup", PropertyType.Long).id(54, 8995775130070127585L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        // sourceAppeal, id 55, is the highest id and matches the lastPropertyId uid above.
        entityBuilder.property("sourceAppeal", PropertyType.Long).id(55, 1749815170554620823L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.entityDone();
    }

    /**
     * One String column, types, beside a store-assigned id, under entity id 20.
     */
    private static void buildEntityTicketDocumentTypesEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TicketDocumentTypesEntity");
        entityBuilder.id(20, 4157021262273222830L).lastPropertyId(2, 1081070927701013934L);
        entityBuilder.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 289801385654498288L).flags(PropertyFlags.ID);
        entityBuilder.property("types", PropertyType.String).id(2, 1081070927701013934L);
        entityBuilder.entityDone();
    }

    /**
     * Same id/title layout as AdvancedSourceEntity, but the id is plain ID, so the store hands out
     * the ids when objects are put with id 0.
     */
    private static void buildEntityTransferTicketReasonEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TransferTicketReasonEntity");
        entityBuilder.id(6, 3509085965455569672L).lastPropertyId(2, 2891405406962553810L);
        entityBuilder.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 3540267888899934721L).flags(PropertyFlags.ID);
        entityBuilder.property("title", PropertyType.String).id(2, 2891405406962553810L);
        entityBuilder.entityDone();
    }

    /**
     * Target of CityWallsCommerceCottagesEntity's wallCommerceCottages relation, matched by entity
     * id 7 and this uid. Its self-assignable id lets each title keep the id it is put with, so
     * linking the same id again reuses one stored object.
     */
    private static void buildEntityWallCommerceCottagesEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("WallCommerceCottagesEntity");
        entityBuilder.id(7, 2751420857927126485L).lastPropertyId(2, 2230409508764916492L);
        entityBuilder.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 1232713594853928660L).flags(PropertyFlags.ID | PropertyFlags.ID_SELF_ASSIGNABLE);
        entityBuilder.property("title", PropertyType.String).id(2, 2230409508764916492L);
        entityBuilder.entityDone();
    }
}
