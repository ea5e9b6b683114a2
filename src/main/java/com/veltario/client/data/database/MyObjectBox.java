/*
 * Defines the ObjectBox schema for the app's on-device store and returns a BoxStoreBuilder that
 * already knows it. builder() is the entry point: it calls getModel(), which records the
 * last-assigned entity, index and relation ids and then runs one buildEntity method per entity.
 * Each of those methods opens an entity, declares its properties and relations as pairs of a local
 * id and a uid, and closes it with entityDone(). The serialized model bytes go into the
 * BoxStoreBuilder constructor, and each entity's EntityInfo instance is registered afterwards. The
 * 26 registrations and the 26 build calls name the same entities in the same order, so both lists
 * must change together, and every id and uid pair that one entity cites for another must match
 * that entity's own declaration.
 */
package com.veltario.client.data.database;

import com.veltario.client.data.database.advert.CreateAdvertCottageEntity_;
import com.veltario.client.data.database.advert.CreateAdvertFlatEntity_;
import com.veltario.client.data.database.bonus.BonusCompanyEntity_;
import com.veltario.client.data.database.bonus.BonusCountsEntity_;
import com.veltario.client.data.database.bonus.BonusProgramEntity_;
import com.veltario.client.data.database.deal.DealDataEntity_;
import com.veltario.client.data.database.favorite.FavoriteEstateNewHouse_;
import com.veltario.client.data.database.favorite.FavoriteEstate_;
import com.veltario.client.data.database.feedback.FeedbackPostDataEntity_;
import com.veltario.client.data.database.filter.FilterEntity_;
import com.veltario.client.data.database.historysearch.SearchHistoryEntity_;
import com.veltario.client.data.database.notes.NoteEntity_;
import com.veltario.client.data.database.objectcompare.ObjectCompareEntity_;
import com.veltario.client.data.database.olddata.City_;
import com.veltario.client.data.database.olddata.Country_;
import com.veltario.client.data.database.olddata.Currency_;
import com.veltario.client.data.database.olddata.EstateObjectEntity_;
import com.veltario.client.data.database.olddata.NewComplexEntity_;
import com.veltario.client.data.database.olddata.NewhouseEntity_;
import com.veltario.client.data.database.olddata.SpecialistEntity_;
import com.veltario.client.data.database.subscription.SubscriptionEntity_;
import com.veltario.client.data.database.viewedobjects.ViewedObjectEntity_;
import com.veltario.client.data.repositories.chat.onlineconsultant.ConsultantChatMessage_;
import com.veltario.client.data.repositories.chat.onlineconsultant.ConsultantMessageInStack_;
import com.veltario.client.data.stories.StoryEntity_;
import com.veltario.client.data.stories.SubStoryEntity_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.PropertyType;

/**
 * Holds only static methods and no fields, so nothing is shared between calls; each builder() call
 * builds its own model bytes and its own BoxStoreBuilder.
 */
public class MyObjectBox {

    /**
     * Returns a BoxStoreBuilder that has not been built yet, so the caller still sets options and
     * calls build(). The model bytes are passed in first and the EntityInfo instances are
     * registered afterwards. An entity that appears in only one of the two lists leaves the
     * registered entities and the schema out of step.
     */
    public static BoxStoreBuilder builder() {
        // getModel() runs once for each builder() call, so the byte array is assembled again every
        // time a builder is requested.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // Registrations follow the same alphabetical order as the buildEntity calls in getModel(),
        // which makes it easy to check that both lists cover the same 26 entities.
        builder.entity(BonusCompanyEntity_.__INSTANCE);
        builder.entity(BonusCountsEntity_.__INSTANCE);
        builder.entity(BonusProgramEntity_.__INSTANCE);
        builder.entity(City_.__INSTANCE);
        builder.entity(ConsultantChatMessage_.__INSTANCE);
        builder.entity(ConsultantMessageInStack_.__INSTANCE);
        builder.entity(Country_.__INSTANCE);
        builder.entity(CreateAdvertCottageEntity_.__INSTANCE);
        builder.entity(CreateAdvertFlatEntity_.__INSTANCE);
        builder.entity(Currency_.__INSTANCE);
        builder.entity(DealDataEntity_.__INSTANCE);
        builder.entity(EstateObjectEntity_.__INSTANCE);
        builder.entity(FavoriteEstate_.__INSTANCE);
        builder.entity(FavoriteEstateNewHouse_.__INSTANCE);
        builder.entity(FeedbackPostDataEntity_.__INSTANCE);
        builder.entity(FilterEntity_.__INSTANCE);
        builder.entity(NewComplexEntity_.__INSTANCE);
        builder.entity(NewhouseEntity_.__INSTANCE);
        builder.entity(NoteEntity_.__INSTANCE);
        builder.entity(ObjectCompareEntity_.__INSTANCE);
        builder.entity(SearchHistoryEntity_.__INSTANCE);
        builder.entity(SpecialistEntity_.__INSTANCE);
        builder.entity(StoryEntity_.__INSTANCE);
        builder.entity(SubStoryEntity_.__INSTANCE);
        builder.entity(SubscriptionEntity_.__INSTANCE);
        builder.entity(ViewedObjectEntity_.__INSTANCE);
        return builder;
    }

    /**
     * Assembles the binary model in three stages: the three last-id markers, then one buildEntity
     * call per entity, then build(), which turns everything declared so far into the byte array
     * the store builder reads.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The entity with the highest local id is ObjectCompareEntity, which its build method
        // declares as id(75, 7019410524318590347L), and this pair repeats that declaration
        // exactly. A new entity would take local id 76 with a fresh uid, and this marker would
        // then move to that pair.
        modelBuilder.lastEntityId(75, 7019410524318590347L);
        // The highest index id attached to any property in this model is 7, on
        // SearchHistoryEntity.filterId, but the last index id is 17. The marker records the top id
        // ever handed out, not the top id in use, so the next index takes 18 rather than 8.
        modelBuilder.lastIndexId(17, 2729511457173882758L);
        // The relations declared here use ids 3, 6 and 7, while the last relation id is 10, so the
        // next standalone relation takes 11.
        modelBuilder.lastRelationId(10, 9009753043129569761L);
        buildEntityBonusCompanyEntity(modelBuilder);
        buildEntityBonusCountsEntity(modelBuilder);
        buildEntityBonusProgramEntity(modelBuilder);
        buildEntityCity(modelBuilder);
        buildEntityConsultantChatMessage(modelBuilder);
        buildEntityConsultantMessageInStack(modelBuilder);
        buildEntityCountry(modelBuilder);
        buildEntityCreateAdvertCottageEntity(modelBuilder);
        buildEntityCreateAdvertFlatEntity(modelBuilder);
        buildEntityCurrency(modelBuilder);
        buildEntityDealDataEntity(modelBuilder);
        buildEntityEstateObjectEntity(modelBuilder);
        buildEntityFavoriteEstate(modelBuilder);
        buildEntityFavoriteEstateNewHouse(modelBuilder);
        buildEntityFeedbackPostDataEntity(modelBuilder);
        buildEntityFilterEntity(modelBuilder);
        buildEntityNewComplexEntity(modelBuilder);
        buildEntityNewhouseEntity(modelBuilder);
        buildEntityNoteEntity(modelBuilder);
        buildEntityObjectCompareEntity(modelBuilder);
        buildEntitySearchHistoryEntity(modelBuilder);
        buildEntitySpecialistEntity(modelBuilder);
        buildEntityStoryEntity(modelBuilder);
        buildEntitySubStoryEntity(modelBuilder);
        buildEntitySubscriptionEntity(modelBuilder);
        buildEntityViewedObjectEntity(modelBuilder);
        // build() runs only after every entity has been closed with entityDone(), so the returned
        // bytes contain all 26 entities.
        return modelBuilder.build();
    }

    /**
     * Declares BonusCompanyEntity with 15 properties, whose ids run from 1 to 15 with no gaps,
     * plus a to-many link to bonus programs.
     */
    private static void buildEntityBonusCompanyEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BonusCompanyEntity");
        // lastPropertyId repeats the pair of the property with the highest id, here level as
        // id(15, 1156736848761559860L). Adding a property means giving it id 16 with a new uid and
        // moving this pair to match.
        entityBuilder.id(62, 3828498381281647359L).lastPropertyId(15, 1156736848761559860L);
        // Each entity declares exactly one id property, and here it is a Long named id. The same
        // flags(129) value appears on every id property in this model except the one in
        // ConsultantMessageInStack.
        entityBuilder.property("id", PropertyType.Long).id(1, 2310756604389787899L).flags(129);
        entityBuilder.property("cityId", PropertyType.Long).id(2, 3433660986774007877L);
        entityBuilder.property("name", PropertyType.String).id(3, 2852076276296647977L);
        // categoryId carries flags(2), while cityId just above it has no flags. A flag set belongs
        // to its own property only, so copying a neighbouring declaration when adding a field can
        // silently change the stored model.
        entityBuilder.property("categoryId", PropertyType.Long).id(4, 265289272282127818L).flags(2);
        entityBuilder.property("categoryName", PropertyType.String).id(5, 8006582109362323955L);
        entityBuilder.property("logo", PropertyType.String).id(6, 4973542184031591713L);
        entityBuilder.property("description", PropertyType.String).id(7, 1667011009010772824L);
        entityBuilder.property("address", PropertyType.String).id(8, 1829028906796498973L);
        entityBuilder.property("siteUrl", PropertyType.String).id(9, 4376970460455382245L);
        entityBuilder.property("coordinates", PropertyType.String).id(10, 7152781973840175429L).flags(2);
        entityBuilder.property("phone1", PropertyType.String).id(11, 2815808276586571664L);
        entityBuilder.property("phone2", PropertyType.String).id(12, 8091585716383208090L);
        entityBuilder.property("additionalDiscountParam", PropertyType.String).id(13, 5877074845883476967L);
        // isFavorite is stored in the entity itself. That differs from the FavoriteEstate
        // entities, which keep favourites as records of their own.
        entityBuilder.property("isFavorite", PropertyType.Bool).id(14, 4295362451761824427L);
        entityBuilder.property("level", PropertyType.Int).id(15, 1156736848761559860L);
        // Declares the standalone to-many relation programs with relation id 6 and its own uid. It
        // points at entity 61 with uid 6588129356032233478L, the exact pair that
        // buildEntityBonusProgramEntity gives BonusProgramEntity. Changing either pair on one side
        // without the other breaks the link.
        entityBuilder.relation("programs", 6, 1424527304602468207L, 61, 6588129356032233478L);
        // entityDone() closes this entity in the ModelBuilder. The next modelBuilder.entity call
        // made by getModel() starts a new entity only after this one has been closed.
        entityBuilder.entityDone();
    }

    /**
     * Declares a flat record made of one id and five Int counters, with no relations. Its ids run
     * from 1 to 6, and lastPropertyId matches the property all at 6.
     */
    private static void buildEntityBonusCountsEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BonusCountsEntity");
        entityBuilder.id(36, 6881869372162999148L).lastPropertyId(6, 3131499171851221123L);
        entityBuilder.property("id", PropertyType.Long).id(1, 724486996084339808L).flags(129);
        entityBuilder.property("welcome", PropertyType.Int).id(2, 7543429774319072868L).flags(2);
        entityBuilder.property("favorites", PropertyType.Int).id(3, 8607675323896421618L).flags(2);
        entityBuilder.property("categories", PropertyType.Int).id(4, 8602058763378449771L).flags(2);
        entityBuilder.property("promotions", PropertyType.Int).id(5, 4889116454199819910L).flags(2);
        entityBuilder.property("all", PropertyType.Int).id(6, 3131499171851221123L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * Declares the target of BonusCompanyEntity.programs. This entity declares no relation of its
     * own, so the link to companies exists in the model only on the company side.
     */
    private static void buildEntityBonusProgramEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BonusProgramEntity");
        // The pair id(61, 6588129356032233478L) is the target named in BonusCompanyEntity's
        // programs relation, so it cannot change unless that relation changes with it.
        entityBuilder.id(61, 6588129356032233478L).lastPropertyId(16, 1088663055945517477L);
        entityBuilder.property("id", PropertyType.Long).id(1, 1004445249766924846L).flags(129);
        entityBuilder.property("discount", PropertyType.String).id(2, 1701146625199927860L);
        entityBuilder.property("isNew", PropertyType.Bool).id(3, 8930793034507436378L);
        entityBuilder.property("discountInfo", PropertyType.String).id(4, 4765625421800130950L);
        entityBuilder.property("discountValue", PropertyType.String).id(5, 582447448393657000L);
        // dateCreated, stockDateStart and stockDateEnd are declared as PropertyType.Long rather
        // than Date, so queries treat them as plain numbers.
        entityBuilder.property("dateCreated", PropertyType.Long).id(6, 6028370444564410089L);
        entityBuilder.property("stockDateStart", PropertyType.Long).id(7, 1202054896034468427L).flags(2);
        entityBuilder.property("stockDateEnd", PropertyType.Long).id(8, 1993438703731082415L).flags(2);
        entityBuilder.property("isExistGift", PropertyType.Bool).id(9, 4104496568760573371L);
        entityBuilder.property("isStock", PropertyType.Bool).id(10, 4570849410449756303L);
        entityBuilder.property("type", PropertyType.String).id(11, 6346662251630319182L);
        entityBuilder.property("isActive", PropertyType.Bool).id(12, 8378298457101735531L);
        entityBuilder.property("discountTerm", PropertyType.String).id(13, 269779454866678142L);
        entityBuilder.property("howGetDiscount", PropertyType.String).id(14, 8293298001101885699L);
        entityBuilder.property("useLocation", PropertyType.String).id(15, 5309171358792104342L);
        entityBuilder.property("link", PropertyType.String).id(16, 1088663055945517477L);
        entityBuilder.entityDone();
    }

    /**
     * Declares City with only its id and a to-one link to Country. lastPropertyId is 9 although
     * the highest id declared here is 4, so a new property would take id 10.
     */
    private static void buildEntityCity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("City");
        entityBuilder.id(22, 560622452417067818L).lastPropertyId(9, 3108733530517019775L);
        // City sets entity flags(1). Country, SearchHistoryEntity and SubscriptionEntity set the
        // same value, and no other entity in this model sets entity flags.
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 7273847794864361665L).flags(129);
        // A to-one link is declared as a property of type Relation. countryId holds the target's
        // id, Country names the target entity, and country names the relation field. The property
        // has its own id 4, flags 1544 and an index with id 3, and that index pair must not be
        // reused by any other property.
        entityBuilder.property("countryId", "Country", "country", PropertyType.Relation).id(4, 5330827636054023886L).flags(1544).indexId(3, 4149616186408153575L);
        entityBuilder.entityDone();
    }

    /**
     * Declares chat messages with ten properties declared in id order and no relations. time and
     * viewed are both PropertyType.Date, and buttons is the only property besides the id that
     * carries flags.
     */
    private static void buildEntityConsultantChatMessage(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ConsultantChatMessage");
        entityBuilder.id(44, 1145183150596347986L).lastPropertyId(10, 3141740940720477937L);
        entityBuilder.property("id", PropertyType.Long).id(1, 6957622576045661356L).flags(129);
        entityBuilder.property("text", PropertyType.String).id(2, 5442285575618879036L);
        // PropertyType.Date stores the value as a millisecond timestamp, so time and viewed can be
        // compared and ordered in queries as numbers.
        entityBuilder.property("time", PropertyType.Date).id(3, 5048993837465183413L);
        entityBuilder.property("fromUser", PropertyType.Bool).id(4, 262878290661196722L);
        entityBuilder.property("msgType", PropertyType.String).id(5, 6480378989653023154L);
        entityBuilder.property("viewed", PropertyType.Date).id(6, 3485410413168790361L);
        entityBuilder.property("opName", PropertyType.String).id(7, 6589468810574177619L);
        entityBuilder.property("opPhoto", PropertyType.String).id(8, 2040111596426388440L);
        entityBuilder.property("opCaption", PropertyType.String).id(9, 2211372858288375263L);
        entityBuilder.property("buttons", PropertyType.String).id(10, 3141740940720477937L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * Has property ids 1, 2 and 4, with no property at 3. lastPropertyId still names 4, so a new
     * property would take 5.
     */
    private static void buildEntityConsultantMessageInStack(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ConsultantMessageInStack");
        entityBuilder.id(45, 1182658950820159538L).lastPropertyId(4, 1659925779479166485L);
        // This id property has flags(1) rather than the 129 used on every other entity's id in
        // this model. Copying the id declaration from another entity would change that value here.
        entityBuilder.property("id", PropertyType.Long).id(1, 2491581947134205681L).flags(1);
        entityBuilder.property("text", PropertyType.String).id(2, 3821128683215079944L);
        // payload keeps local id 4 and the uid repeated in lastPropertyId above, even though it is
        // only the third property declared.
        entityBuilder.property("payload", PropertyType.String).id(4, 1659925779479166485L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * Country is the target of City.countryId, owns the to-many cities relation back to City, and
     * has its own to-one link to Currency.
     */
    private static void buildEntityCountry(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Country");
        entityBuilder.id(26, 4385132610305840754L).lastPropertyId(4, 6062962106101137113L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 7206293032361307518L).flags(129);
        // currencyId follows the same to-one pattern as City.countryId: flags 1544 and an index,
        // here with index id 4. It points by name at Currency, which buildEntityCurrency declares
        // as entity 33.
        entityBuilder.property("currencyId", "Currency", "currency", PropertyType.Relation).id(3, 4079111863049653435L).flags(1544).indexId(4, 3171671338610686404L);
        // Relation id 3 targets entity 22 with uid 560622452417067818L, the pair that
        // buildEntityCity gives City. cities therefore has its own relation id, separate from the
        // to-one countryId property declared on City.
        entityBuilder.relation("cities", 3, 7807129069112359423L, 22, 560622452417067818L);
        entityBuilder.entityDone();
    }

    /**
     * Declares an entity with 48 properties and no relations. Its ids run from 1 to 48 in
     * declaration order with no gaps, and its entity id is 72.
     */
    private static void buildEntityCreateAdvertCottageEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CreateAdvertCottageEntity");
        entityBuilder.id(72, 2106683494468339142L).lastPropertyId(48, 8194403501126720595L);
        entityBuilder.property("id", PropertyType.Long).id(1, 6702395214630102406L).flags(129);
        entityBuilder.property("estateType", PropertyType.String).id(2, 757663481094639028L);
        entityBuilder.property("tenantActionKey", PropertyType.String).id(3, 962103799511400714L);
        // cityId, districtId, streetId and houseId are plain Long properties, not Relation
        // properties, so the model gives them no index and no link to any other entity.
        entityBuilder.property("cityId", PropertyType.Long).id(4, 4393871685536072687L).flags(2);
        entityBuilder.property("addressDadata", PropertyType.String).id(5, 1303684091554307811L);
        entityBuilder.property("districtId", PropertyType.Long).id(6, 5288080893437274676L).flags(2);
        entityBuilder.property("streetId", PropertyType.Long).id(7, 796322798313195437L).flags(2);
        entityBuilder.property("houseId", PropertyType.Long).id(8, 8231046353508839522L).flags(2);
        entityBuilder.property("numberFlat", PropertyType.String).id(9, 2707238169197501845L);
        entityBuilder.property("numberPlot", PropertyType.String).id(10, 5137026455026803148L);
        entityBuilder.property("rentingPeriod", PropertyType.String).id(11, 6271763608739034745L).flags(2);
        // cost and rentalValue are Long values. plotArea and area, just below, are
        // single-precision Float values.
        entityBuilder.property("cost", PropertyType.Long).id(12, 1715080069186409326L).flags(2);
        entityBuilder.property("plotArea", PropertyType.Float).id(13, 1567801520189587012L).flags(2);
        entityBuilder.property("area", PropertyType.Float).id(14, 7001419944630219655L).flags(2);
        entityBuilder.property("cadastralNumber", PropertyType.String).id(15, 8195215804541816424L);
        entityBuilder.property("roomsCount", PropertyType.Int).id(16, 8647650997371372974L).flags(2);
        entityBuilder.property("floors", PropertyType.Int).id(17, 1721342283165818177L).flags(2);
        entityBuilder.property("houseIsOwned", PropertyType.Bool).id(18, 3578257507677574374L);
        entityBuilder.property("wall", PropertyType.String).id(19, 325501405149520157L).flags(2);
        entityBuilder.property("claddingKey", PropertyType.String).id(20, 6908819188726497579L);
        entityBuilder.property("insulationKey", PropertyType.String).id(21, 2305505691715175605L);
        // photosList, photosLink, buildingsKeys and the other key fields are each declared as a
        // single PropertyType.String. The store therefore sees one string value per field and
        // cannot query the individual items inside it.
        entityBuilder.property("photosList", PropertyType.String).id(22, 7497250118567937163L).flags(2);
        entityBuilder.property("phone", PropertyType.String).id(23, 6980211861004505064L);
        entityBuilder.property("photosLink", PropertyType.String).id(24, 7779008445698964137L).flags(2);
        entityBuilder.property("rentalValue", PropertyType.Long).id(25, 36938806628568733L).flags(2);
        entityBuilder.property("layout", PropertyType.String).id(26, 8307500035798241422L);
        entityBuilder.property("repairs", PropertyType.String).id(27, 5034826032376721887L);
        entityBuilder.property("layoutPhoto", PropertyType.String).id(28, 5800202414971266471L).flags(2);
        entityBuilder.property("description", PropertyType.String).id(29, 1975834795639891712L);
        entityBuilder.property("utilityBills", PropertyType.Bool).id(30, 8769365006388862617L);
        entityBuilder.property("meters", PropertyType.Bool).id(31, 3267525232773286840L);
        entityBuilder.property("internet", PropertyType.Bool).id(32, 5783131054653074737L);
        entityBuilder.property("encumbranceBank", PropertyType.Bool).id(33, 8052726667963876298L);
        entityBuilder.property("advertisingOnOtherPlatforms", PropertyType.Bool).id(34, 9062721453384644234L);
        entityBuilder.property("comment", PropertyType.String).id(35, 6599905192433001590L);
        entityBuilder.property("unfinished", PropertyType.Bool).id(36, 4478012583442903532L);
        entityBuilder.property("plotIsDecorated", PropertyType.String).id(37, 5295419969301585638L);
        entityBuilder.property("gasKey", PropertyType.String).id(38, 878752086651781163L);
        entityBuilder.property("heatingKey", PropertyType.String).id(39, 7155188887655302452L);
        entityBuilder.property("electricityKey", PropertyType.String).id(40, 8370507617045621329L);
        entityBuilder.property("waterSupplyKey", PropertyType.String).id(41, 3317994886534532907L);
        entityBuilder.property("sewerageKey", PropertyType.String).id(42, 8196014242569803794L);
        entityBuilder.property("accessRoadKey", PropertyType.String).id(43, 2171275179751193592L);
        entityBuilder.property("woodlandsKey", PropertyType.String).id(44, 8090242350786561215L);
        entityBuilder.property("nearestReservoirKey", PropertyType.String).id(45, 6316230062545754834L);
        entityBuilder.property("buildingsKeys", PropertyType.String).id(46, 465508928958354657L).flags(2);
        entityBuilder.property("amenityKeys", PropertyType.String).id(47, 494334380182041596L).flags(2);
        // otherCharacteristicsKeys has id 48 and the same uid that lastPropertyId names above, so
        // a new property here would take 49.
        entityBuilder.property("otherCharacteristicsKeys", PropertyType.String).id(48, 8194403501126720595L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * Shares many property names with the cottage entity, but every property here has its own uid
     * and often a different local id. For example, houseId is id 5 here and id 8 in the cottage
     * entity, so declarations cannot be copied between the two methods.
     */
    private static void buildEntityCreateAdvertFlatEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CreateAdvertFlatEntity");
        // The entity id is 73, one above the cottage entity's 72. lastPropertyId 45 matches
        // flatIsAllowedKeys, the last property declared.
        entityBuilder.id(73, 8943287475414971449L).lastPropertyId(45, 3820610474515251818L);
        entityBuilder.property("id", PropertyType.Long).id(1, 8592651964922993478L).flags(129);
        entityBuilder.property("estateType", PropertyType.String).id(2, 3265398787265805340L);
        entityBuilder.property("tenantActionKey", PropertyType.String).id(3, 7000430108600582855L);
        entityBuilder.property("cityId", PropertyType.Long).id(4, 1626172906967072718L).flags(2);
        entityBuilder.property("houseId", PropertyType.Long).id(5, 6029965806952080045L).flags(2);
        entityBuilder.property("addressDadata", PropertyType.String).id(6, 1502058994466238757L);
        entityBuilder.property("districtId", PropertyType.Long).id(7, 7451387107074370340L).flags(2);
        entityBuilder.property("streetId", PropertyType.Long).id(8, 1121536355528398814L).flags(2);
        entityBuilder.property("numberFlat", PropertyType.String).id(9, 7307302598202178932L);
        entityBuilder.property("numberEntrance", PropertyType.String).id(10, 5000992141173302014L);
        // flatOnFloor, floor and floors are Int properties here. The deal entity declares its
        // floor as a String instead.
        entityBuilder.property("flatOnFloor", PropertyType.Int).id(11, 7234623946737330650L).flags(2);
        entityBuilder.property("rentingPeriod", PropertyType.String).id(12, 5030846148857826792L).flags(2);
        entityBuilder.property("cost", PropertyType.Long).id(13, 8123729094097424946L).flags(2);
        entityBuilder.property("area", PropertyType.Float).id(14, 5546943465317201798L).flags(2);
        entityBuilder.property("roomsCount", PropertyType.Int).id(15, 7908432408643277158L).flags(2);
        entityBuilder.property("floor", PropertyType.Int).id(16, 893819891909576152L).flags(2);
        entityBuilder.property("floors", PropertyType.Int).id(17, 7288650456370452150L).flags(2);
        entityBuilder.property("photosList", PropertyType.String).id(18, 4580641716717253021L).flags(2);
        entityBuilder.property("phone", PropertyType.String).id(19, 4111801140537669140L);
        entityBuilder.property("rentalValue", PropertyType.Long).id(20, 7191777593670657235L).flags(2);
        entityBuilder.property("layout", PropertyType.String).id(21, 5887823559308713824L);
        entityBuilder.property("repairs", PropertyType.String).id(22, 4570911692006391219L);
        entityBuilder.property("layoutPhoto", PropertyType.String).id(23, 6479160434912854894L).flags(2);
        entityBuilder.property("description", PropertyType.String).id(24, 6407327985890609329L);
        entityBuilder.property("utilityBills", PropertyType.Bool).id(25, 8438225813471424773L);
        entityBuilder.property("meters", PropertyType.Bool).id(26, 3837257108843426590L);
        entityBuilder.property("internet", PropertyType.Bool).id(27, 323485147794772624L);
        entityBuilder.property("encumbranceBank", PropertyType.Bool).id(28, 563862598688741033L);
        entityBuilder.property("advertisingOnOtherPlatforms", PropertyType.Bool).id(29, 8505859261597128915L);
        entityBuilder.property("comment", PropertyType.String).id(30, 6652563817487670841L);
        entityBuilder.property("stoveKey", PropertyType.String).id(31, 8289730122383351953L);
        entityBuilder.property("kitchenArea", PropertyType.Float).id(32, 8125740381712246602L).flags(2);
        entityBuilder.property("windowShapeTypeKey", PropertyType.String).id(33, 7351289217408442543L);
        entityBuilder.property("windowKey", PropertyType.String).id(34, 7791585247794030257L);
        entityBuilder.property("viewFromWindows", PropertyType.String).id(35, 5046345158338561317L).flags(2);
        entityBuilder.property("sunnySideKey", PropertyType.String).id(36, 3703753241693494648L);
        entityBuilder.property("bathroomKey", PropertyType.String).id(37, 5581401463731062343L);
        entityBuilder.property("moreThanOneBathroom", PropertyType.Bool).id(38, 8622965389486549409L);
        entityBuilder.property("balconyTypesKey", PropertyType.String).id(39, 6457668468440097720L);
        entityBuilder.property("hasBalcony", PropertyType.Bool).id(40, 5757797839002433315L);
        entityBuilder.property("balconyArea", PropertyType.Float).id(41, 3624637433270976276L).flags(2);
        entityBuilder.property("balconyIsGlazed", PropertyType.Bool).id(42, 5082392556148477984L);
        entityBuilder.property("amenityKeys", PropertyType.String).id(43, 6376361228527890842L).flags(2);
        entityBuilder.property("connectedServicesKeys", PropertyType.String).id(44, 2154684674640040348L).flags(2);
        entityBuilder.property("flatIsAllowedKeys", PropertyType.String).id(45, 3820610474515251818L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * Declares only the id property, while lastPropertyId is 9. Country.currencyId reaches this
     * entity through the entity name Currency.
     */
    private static void buildEntityCurrency(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Currency");
        entityBuilder.id(33, 6732885725692389783L).lastPropertyId(9, 5508634215327841091L);
        entityBuilder.property("id", PropertyType.Long).id(1, 4260734780541719245L).flags(129);
        entityBuilder.entityDone();
    }

    /**
     * Declares 19 properties in id order. Only the id, photos and photosLink carry flags. cost,
     * countRooms, area and floor are PropertyType.String, so comparisons on them are textual
     * rather than numeric.
     */
    private static void buildEntityDealDataEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DealDataEntity");
        entityBuilder.id(42, 8742477915982203490L).lastPropertyId(19, 6011593577580422279L);
        entityBuilder.property("id", PropertyType.Long).id(1, 6532849437326562934L).flags(129);
        entityBuilder.property("dealType", PropertyType.Int).id(2, 3803001726970526870L);
        entityBuilder.property("selectedType", PropertyType.String).id(3, 7248166040691085517L);
        entityBuilder.property("cityId", PropertyType.Long).id(4, 327682331178141480L);
        entityBuilder.property("street", PropertyType.String).id(5, 6083778038350690156L);
        entityBuilder.property("streetId", PropertyType.Long).id(6, 5122643236925871096L);
        entityBuilder.property("houseNumber", PropertyType.String).id(7, 1950916741266279477L);
        entityBuilder.property("cost", PropertyType.String).id(8, 7298580064051589090L);
        entityBuilder.property("countRooms", PropertyType.String).id(9, 2244966595327412489L);
        entityBuilder.property("area", PropertyType.String).id(10, 3572323362065784160L);
        entityBuilder.property("floor", PropertyType.String).id(11, 8300345985102943906L);
        entityBuilder.property("photos", PropertyType.String).id(12, 3297317674453187321L).flags(2);
        entityBuilder.property("isNeedPhotographing", PropertyType.Bool).id(13, 7939674422677516008L);
        entityBuilder.property("phoneNumber", PropertyType.String).id(14, 3443492165449606028L);
        entityBuilder.property("comment", PropertyType.String).id(15, 7232424808562266625L);
        entityBuilder.property("photosLink", PropertyType.String).id(16, 7948813231315373963L).flags(2);
        // ticketId is a plain Long with no relation to any entity in this model.
        entityBuilder.property("ticketId", PropertyType.Long).id(17, 4027844917658161399L);
        entityBuilder.property("typeId", PropertyType.String).id(18, 6677934743061806480L);
        entityBuilder.property("isStudio", PropertyType.Bool).id(19, 6011593577580422279L);
        entityBuilder.entityDone();
    }

    /**
     * Declares only the id property while lastPropertyId is 68, so any property added here would
     * take id 69.
     */
    private static void buildEntityEstateObjectEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("EstateObjectEntity");
        entityBuilder.id(34, 6100522051464507143L).lastPropertyId(68, 7071518310315774726L);
        entityBuilder.property("id", PropertyType.Long).id(1, 4828387149300052841L).flags(129);
        entityBuilder.entityDone();
    }

    /**
     * FavoriteEstate and FavoriteEstateNewHouse declare the same four properties with the same
     * local ids 1 to 4, but with different uids and entity ids, 41 and 57. Both set lastPropertyId
     * to 5, one above the highest id they declare.
     */
    private static void buildEntityFavoriteEstate(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("FavoriteEstate");
        entityBuilder.id(41, 6698540190871829003L).lastPropertyId(5, 7233226278199550283L);
        entityBuilder.property("id", PropertyType.Long).id(1, 6125382847261012366L).flags(129);
        entityBuilder.property("estateClass", PropertyType.String).id(2, 5835112209974674738L);
        entityBuilder.property("dateAdded", PropertyType.Date).id(3, 6357914922448814359L);
        entityBuilder.property("isFavorite", PropertyType.Bool).id(4, 5545601777844851154L);
        entityBuilder.entityDone();
    }

    /**
     * Has the same shape as FavoriteEstate, but the two entities are stored separately. A schema
     * change to one does not carry over to the other.
     */
    private static void buildEntityFavoriteEstateNewHouse(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("FavoriteEstateNewHouse");
        entityBuilder.id(57, 1446700965134066363L).lastPropertyId(5, 9079475657757412218L);
        entityBuilder.property("id", PropertyType.Long).id(1, 3413946593765047610L).flags(129);
        entityBuilder.property("estateClass", PropertyType.String).id(2, 5300520809600801696L);
        entityBuilder.property("dateAdded", PropertyType.Date).id(3, 4714379405886474028L);
        entityBuilder.property("isFavorite", PropertyType.Bool).id(4, 2567397959545126527L);
        entityBuilder.entityDone();
    }

    /**
     * Declares nine properties in id order. updated is a String rather than a Date, and entityId
     * and userId are plain Longs with no relation to any entity in the model.
     */
    private static void buildEntityFeedbackPostDataEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("FeedbackPostDataEntity");
        entityBuilder.id(64, 5950845657578043350L).lastPropertyId(9, 4560991712609286079L);
        entityBuilder.property("id", PropertyType.Long).id(1, 3097554365372491604L).flags(129);
        entityBuilder.property("content", PropertyType.String).id(2, 3582627216943649913L);
        entityBuilder.property("entityId", PropertyType.Long).id(3, 9183749347182722641L).flags(2);
        entityBuilder.property("scores", PropertyType.String).id(4, 4038201459492642925L).flags(2);
        entityBuilder.property("stateId", PropertyType.Int).id(5, 6800116830381300185L).flags(2);
        entityBuilder.property("updated", PropertyType.String).id(6, 263593093573578817L);
        entityBuilder.property("userId", PropertyType.Long).id(7, 3253183485579519803L).flags(2);
        entityBuilder.property("userName", PropertyType.String).id(8, 6759904875350020731L);
        entityBuilder.property("userPhoto", PropertyType.String).id(9, 4560991712609286079L);
        entityBuilder.entityDone();
    }

    /**
     * Declares the widest entity here, with 75 properties whose local ids are neither contiguous
     * nor in declaration order. code is id 50 right after the id property, houseNumber is 64, and
     * there are no properties with ids 43, 54, 72 or 77.
     */
    private static void buildEntityFilterEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("FilterEntity");
        // lastPropertyId(79, 9188787936262599630L) repeats the pair of escrow, which is declared
        // far down the list. The highest id has to be found by number, not by position, and a new
        // property here would take id 80.
        entityBuilder.id(50, 8331395070740786208L).lastPropertyId(79, 9188787936262599630L);
        entityBuilder.property("id", PropertyType.Long).id(1, 7914875966924990048L).flags(129);
        // code is declared second but carries id 50, so the order of property calls does not have
        // to follow the ids.
        entityBuilder.property("code", PropertyType.Long).id(50, 8893336718070065271L).flags(2);
        entityBuilder.property("estateClass", PropertyType.String).id(2, 4013612409410310796L);
        entityBuilder.property("estateTypes", PropertyType.String).id(3, 155703132299347930L).flags(2);
        entityBuilder.property("action", PropertyType.String).id(4, 2153798508436729032L);
        entityBuilder.property("cityId", PropertyType.Long).id(5, 5640645824972579680L).flags(2);
        entityBuilder.property("cityName", PropertyType.String).id(6, 9039564348127282592L);
        entityBuilder.property("houseNumber", PropertyType.String).id(64, 5193516119741357708L);
        entityBuilder.property("houseChar", PropertyType.String).id(44, 1755723493709858501L);
        entityBuilder.property("corpus", PropertyType.Int).id(45, 799448988668091567L).flags(2);
        entityBuilder.property("building", PropertyType.Int).id(46, 9160473445780044793L).flags(2);
        entityBuilder.property("streets", PropertyType.String).id(47, 1326090743660256294L).flags(2);
        entityBuilder.property("districts", PropertyType.String).id(48, 1111554238295154958L).flags(2);
        entityBuilder.property("tracts", PropertyType.String).id(49, 3673078368080174726L).flags(2);
        entityBuilder.property("roomsCount", PropertyType.String).id(7, 7467978694802048417L).flags(2);
        // price, square, squareKitchen and squareLand are String properties, not numeric ones.
        entityBuilder.property("price", PropertyType.String).id(8, 7496135850957667322L).flags(2);
        entityBuilder.property("square", PropertyType.String).id(9, 9028436797063117244L).flags(2);
        entityBuilder.property("squareKitchen", PropertyType.String).id(10, 3757170669603568343L).flags(2);
        entityBuilder.property("squareLand", PropertyType.String).id(11, 8433398738648176726L).flags(2);
        entityBuilder.property("distanceToCenter", PropertyType.String).id(12, 9210086414422279987L).flags(2);
        entityBuilder.property("inCity", PropertyType.Bool).id(13, 2996033312564456079L).flags(2);
        entityBuilder.property("newComplexType", PropertyType.String).id(78, 4907772030115674249L).flags(2);
        entityBuilder.property("multilevel", PropertyType.Bool).id(52, 6688937798033993831L).flags(2);
        entityBuilder.property("kitchenLiving", PropertyType.Bool).id(53, 7314167789391092492L).flags(2);
        entityBuilder.property("heating", PropertyType.String).id(14, 8698914907816803499L).flags(2);
        entityBuilder.property("electricity", PropertyType.String).id(15, 7825799348019342202L).flags(2);
        entityBuilder.property("plumbing", PropertyType.String).id(16, 4141338399637829004L).flags(2);
        entityBuilder.property("canalization", PropertyType.String).id(17, 7812892383642183171L).flags(2);
        entityBuilder.property("extraBuilding", PropertyType.String).id(73, 6192862131097087706L).flags(2);
        entityBuilder.property("purpose", PropertyType.String).id(74, 3683293873538440399L).flags(2);
        entityBuilder.property("isStudio", PropertyType.Bool).id(51, 2924194048849730089L).flags(2);
        entityBuilder.property("survey", PropertyType.Bool).id(18, 8061395841555014755L).flags(2);
        entityBuilder.property("unfinished", PropertyType.Bool).id(19, 5970046516843273213L).flags(2);
        entityBuilder.property("deadline", PropertyType.String).id(20, 3439269148644883395L).flags(2);
        entityBuilder.property("ready", PropertyType.Bool).id(21, 1667190339676222763L).flags(2);
        entityBuilder.property("builders", PropertyType.String).id(22, 5404365529461483132L).flags(2);
        entityBuilder.property("fromBuilder", PropertyType.Bool).id(23, 1673320085591345645L).flags(2);
        entityBuilder.property("fromShareholder", PropertyType.Bool).id(24, 5593456985893220504L).flags(2);
        entityBuilder.property("withDiscount", PropertyType.Bool).id(25, 5325335327298595196L).flags(2);
        // escrow has id 79, the highest in this entity, even though it sits among properties with
        // ids in the twenties.
        entityBuilder.property("escrow", PropertyType.Bool).id(79, 9188787936262599630L).flags(2);
        entityBuilder.property("installment", PropertyType.Bool).id(26, 987204669581558321L).flags(2);
        entityBuilder.property("floorNumber", PropertyType.String).id(27, 5401605341093043816L).flags(2);
        entityBuilder.property("floorsCount", PropertyType.String).id(28, 6070600865456416078L).flags(2);
        entityBuilder.property("lastFloor", PropertyType.Bool).id(29, 7742883438549811310L).flags(2);
        entityBuilder.property("firstFloor", PropertyType.Bool).id(30, 6455291465012643161L).flags(2);
        entityBuilder.property("filling", PropertyType.String).id(31, 268229934425931761L).flags(2);
        entityBuilder.property("shortPeriod", PropertyType.Bool).id(32, 2724072399622803632L).flags(2);
        entityBuilder.property("buildYear", PropertyType.String).id(33, 7842719161493668586L).flags(2);
        entityBuilder.property("hasTenant", PropertyType.Bool).id(34, 9121624519637698321L).flags(2);
        entityBuilder.property("newComplexes", PropertyType.String).id(35, 6367543287605629188L).flags(2);
        entityBuilder.property("repairs", PropertyType.String).id(36, 5918643179154862841L).flags(2);
        entityBuilder.property("gas", PropertyType.String).id(76, 1137901119265595708L).flags(2);
        entityBuilder.property("windows", PropertyType.String).id(37, 5751819352227637509L).flags(2);
        entityBuilder.property("wallGroups", PropertyType.String).id(55, 8534029933474749442L).flags(2);
        entityBuilder.property("wallCottages", PropertyType.String).id(75, 2469514989164036963L).flags(2);
        entityBuilder.property("exchange", PropertyType.Bool).id(38, 7870401489212284748L).flags(2);
        entityBuilder.property("hasPhotos", PropertyType.Bool).id(39, 9193401824404409361L).flags(2);
        entityBuilder.property("hasLayouts", PropertyType.Bool).id(40, 3841551286905561009L).flags(2);
        entityBuilder.property("polygone", PropertyType.String).id(41, 8052150959241334266L).flags(2);
        entityBuilder.property("objectsNearWithMe", PropertyType.String).id(42, 3941470171889994011L).flags(2);
        entityBuilder.property("metroStations", PropertyType.String).id(56, 4694169224372704171L).flags(2);
        // timeToMetro is one of the few properties here without flags(2), along with estateClass,
        // action, cityName, houseNumber and houseChar.
        entityBuilder.property("timeToMetro", PropertyType.String).id(57, 2259214811709732596L);
        entityBuilder.property("placements", PropertyType.String).id(58, 6732380933590323522L).flags(2);
        entityBuilder.property("hasBalcony", PropertyType.Bool).id(59, 7499484656754462217L).flags(2);
        entityBuilder.property("parking", PropertyType.String).id(60, 5302689992742156625L).flags(2);
        entityBuilder.property("amenity", PropertyType.String).id(61, 45746972662245829L).flags(2);
        entityBuilder.property("withChildren", PropertyType.Bool).id(62, 491006603209033389L).flags(2);
        entityBuilder.property("withAnimals", PropertyType.Bool).id(63, 2268169778752382235L).flags(2);
        entityBuilder.property("hasWaterSupply", PropertyType.Bool).id(65, 7905382113762287692L).flags(2);
        entityBuilder.property("hasElectricity", PropertyType.Bool).id(66, 1823347071232463903L).flags(2);
        entityBuilder.property("hasHeating", PropertyType.Bool).id(67, 5704727223542195417L).flags(2);
        entityBuilder.property("hasVentilation", PropertyType.Bool).id(68, 1970885696745677071L).flags(2);
        entityBuilder.property("hasCellar", PropertyType.Bool).id(69, 3724999426264160333L).flags(2);
        entityBuilder.property("hasInspectionPit", PropertyType.Bool).id(70, 2512815410772645132L).flags(2);
        entityBuilder.property("hasSecurity", PropertyType.Bool).id(71, 1730995193915248890L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * Declares only the id property while lastPropertyId is 46, so a new property would take id
     * 47.
     */
    private static void buildEntityNewComplexEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("NewComplexEntity");
        entityBuilder.id(43, 3782276015271699413L).lastPropertyId(46, 2336281242325276754L);
        entityBuilder.property("id", PropertyType.Long).id(1, 8713866588563569429L).flags(129);
        entityBuilder.entityDone();
    }

    /**
     * Declares only the id property while lastPropertyId is 36, so a new property would take id
     * 37.
     */
    private static void buildEntityNewhouseEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("NewhouseEntity");
        entityBuilder.id(52, 7082339362449543100L).lastPropertyId(36, 721803859530311345L);
        entityBuilder.property("id", PropertyType.Long).id(1, 7181135754155733491L).flags(129);
        entityBuilder.entityDone();
    }

    /**
     * Uses objectId as the id property instead of a property named id. Each objectId value
     * therefore maps to at most one record, and saving a note with an existing objectId replaces
     * the stored one.
     */
    private static void buildEntityNoteEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("NoteEntity");
        entityBuilder.id(35, 3103318421951146814L).lastPropertyId(3, 4691176226767800939L);
        entityBuilder.property("objectId", PropertyType.Long).id(1, 7752210027490726721L).flags(129);
        entityBuilder.property("noteText", PropertyType.String).id(2, 5953289439091861475L);
        entityBuilder.property("objectType", PropertyType.String).id(3, 4691176226767800939L);
        entityBuilder.entityDone();
    }

    /**
     * Has entity id 75, the highest in the model, and getModel() repeats this exact pair in
     * lastEntityId.
     */
    private static void buildEntityObjectCompareEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ObjectCompareEntity");
        entityBuilder.id(75, 7019410524318590347L).lastPropertyId(4, 6738922887616143021L);
        entityBuilder.property("id", PropertyType.Long).id(1, 1062103291963945880L).flags(129);
        entityBuilder.property("estateClass", PropertyType.String).id(2, 6171680460089573074L);
        entityBuilder.property("date", PropertyType.Date).id(3, 4422431415840507882L);
        entityBuilder.property("isObjectCompare", PropertyType.Bool).id(4, 6738922887616143021L);
        entityBuilder.entityDone();
    }

    /**
     * Declares saved searches with a to-one link to FilterEntity. The link property is declared
     * last even though it has property id 3, below the 4 and 5 declared before it.
     */
    private static void buildEntitySearchHistoryEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SearchHistoryEntity");
        entityBuilder.id(51, 9163900426951190354L).lastPropertyId(5, 1342616784246266360L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 6601952974695713709L).flags(129);
        entityBuilder.property("viewedDate", PropertyType.Date).id(2, 6842547575243402799L);
        entityBuilder.property("isSaved", PropertyType.Bool).id(4, 264559371572285308L).flags(2);
        entityBuilder.property("notificationsEnabled", PropertyType.Bool).id(5, 1342616784246266360L).flags(2);
        // SearchHistoryEntity and SubscriptionEntity both point at FilterEntity through a to-one
        // field named filter. Each has its own index, 7 here and 6 in SubscriptionEntity, so a
        // single FilterEntity can be referenced from either entity.
        entityBuilder.property("filterId", "FilterEntity", "filter", PropertyType.Relation).id(3, 6802349200152474819L).flags(1544).indexId(7, 4968532872245974920L);
        entityBuilder.entityDone();
    }

    /**
     * Declares only the id property while lastPropertyId is 11, so a new property would take id
     * 12.
     */
    private static void buildEntitySpecialistEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SpecialistEntity");
        entityBuilder.id(23, 1934030927629415420L).lastPropertyId(11, 945127210027955546L);
        entityBuilder.property("id", PropertyType.Long).id(1, 5922867969853839584L).flags(129);
        entityBuilder.entityDone();
    }

    /**
     * Property ids appear in the order 1, 2, 3, 7, 5, 6, with no property at 4. lastPropertyId
     * names isShowingOnRelease at 7. startDate and endDate are Longs rather than Dates.
     */
    private static void buildEntityStoryEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("StoryEntity");
        entityBuilder.id(70, 1452634358357083524L).lastPropertyId(7, 5314475918197113088L);
        entityBuilder.property("id", PropertyType.Long).id(1, 2407260246327032892L).flags(129);
        entityBuilder.property("previewImageUrl", PropertyType.String).id(2, 8151223597666148951L);
        entityBuilder.property("previewText", PropertyType.String).id(3, 6710051822386004818L);
        entityBuilder.property("isShowingOnRelease", PropertyType.Bool).id(7, 5314475918197113088L).flags(2);
        entityBuilder.property("startDate", PropertyType.Long).id(5, 9218238819544853966L).flags(2);
        entityBuilder.property("endDate", PropertyType.Long).id(6, 2987689146440759218L).flags(2);
        // subStories is relation id 7 pointing at entity 69 with the uid that
        // buildEntitySubStoryEntity declares. It is the highest relation id in use, and it is
        // still below the lastRelationId of 10.
        entityBuilder.relation("subStories", 7, 2553776431389129931L, 69, 6688054315947571678L);
        entityBuilder.entityDone();
    }

    /**
     * storyId is a plain Long rather than a Relation, so within the model sub-stories are tied to
     * stories only through StoryEntity.subStories. priority and templateNumber are Int properties.
     */
    private static void buildEntitySubStoryEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SubStoryEntity");
        entityBuilder.id(69, 6688054315947571678L).lastPropertyId(9, 4901692685819728434L);
        entityBuilder.property("id", PropertyType.Long).id(1, 6795792711825850934L).flags(129);
        entityBuilder.property("storyId", PropertyType.Long).id(2, 6313967702575937601L);
        entityBuilder.property("priority", PropertyType.Int).id(3, 3032941898047562481L);
        entityBuilder.property("imageUrl", PropertyType.String).id(4, 7866080063850994736L);
        entityBuilder.property("readMoreUrl", PropertyType.String).id(5, 1587639073872477883L);
        entityBuilder.property("title", PropertyType.String).id(6, 6652332183202075277L);
        entityBuilder.property("hasReadMoreButton", PropertyType.Bool).id(7, 3855654309541480964L);
        entityBuilder.property("text", PropertyType.String).id(8, 2427404115958304900L);
        entityBuilder.property("templateNumber", PropertyType.Int).id(9, 4901692685819728434L);
        entityBuilder.entityDone();
    }

    /**
     * Property ids jump from 2 to 44, 45, 46 and 47. lastPropertyId is 47, matching viewedDate, so
     * a new property would take 48.
     */
    private static void buildEntitySubscriptionEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SubscriptionEntity");
        entityBuilder.id(49, 3208170459002191309L).lastPropertyId(47, 7653944627405070357L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 5060562435354097312L).flags(129);
        entityBuilder.property("name", PropertyType.String).id(2, 8249360803313084558L);
        entityBuilder.property("createDate", PropertyType.Date).id(44, 746695406781934575L);
        entityBuilder.property("viewedDate", PropertyType.Date).id(47, 7653944627405070357L);
        entityBuilder.property("withNotifications", PropertyType.Bool).id(45, 6533274637707816170L);
        // filterId links to FilterEntity with flags 1544 and index id 6, the same to-one pattern
        // SearchHistoryEntity uses with index id 7.
        entityBuilder.property("filterId", "FilterEntity", "filter", PropertyType.Relation).id(46, 2573484319923288673L).flags(1544).indexId(6, 5380653227712533359L);
        entityBuilder.entityDone();
    }

    /**
     * Has entity id 2, the lowest in the model. Like NoteEntity, it uses objectId as its id
     * property, so saving the same objectId again replaces the stored record. date is stored as a
     * String, unlike the Date type ObjectCompareEntity uses for its date.
     */
    private static void buildEntityViewedObjectEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ViewedObjectEntity");
        entityBuilder.id(2, 7783561653724960984L).lastPropertyId(3, 3023733138427811078L);
        entityBuilder.property("objectId", PropertyType.Long).id(1, 7078171227506088143L).flags(129);
        entityBuilder.property("objectType", PropertyType.String).id(2, 6161899724154153796L);
        entityBuilder.property("date", PropertyType.String).id(3, 3023733138427811078L);
        entityBuilder.entityDone();
    }
}
