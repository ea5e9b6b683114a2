/*
 * Serves real estate objects from the HTTP API, with a local ObjectBox cache behind them. The
 * network lookups of objects (get, getByIdFromNetwork and the link check) all go through
 * getFromNetwork. It queries v2/objects with the shared strings from getEstateWith and
 * getEstateSelect, converts the responses to domain models, and writes them into the box and the
 * specialist repository before the subscriber receives them. Cottage villages, coordinates, counts
 * and the closest house are fetched directly and are not cached. getEstateByUrl chains a link
 * lookup with an existence check on the object the link points to.
 */
package com.quararo.objects.estate

import com.core.models.data.common.Count
import com.core.models.data.estate.CottageVillage
import com.core.models.data.estate.CottageVillageResponse
import com.core.models.data.estate.Estate
import com.core.models.data.estate.EstateObjectEntity
import com.core.models.data.estate.EstateResponse
import com.core.models.data.estate.House
import com.core.models.data.estate.HouseResponse
import com.core.models.data.estate.ObjectCoordinates
import com.core.models.data.estate.ObjectCoordinatesResponse
import com.core.models.data.estate.toDomain
import com.core.models.data.filter.toDomain
import com.core.models.data.ticket.ries.ObjectNotFoundException
import com.core.models.di.EstateObjectEntityBox
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.EstateStatus
import com.core.stuffs.network.CountData
import com.core.stuffs.network.FilterBuilder
import com.core.stuffs.network.WithBuilder
import com.core.stuffs.network.select
import com.core.stuffs.pagination.PaginationParams
import com.core.stuffs.resources.ResourceManager
import com.quararo.specialist.SpecialistRepository
import com.google.gson.Gson
import io.objectbox.Box
import io.reactivex.Completable
import io.reactivex.Single
import network.Http
import network.dsl.QueriesBuilders

class EstateRepositoryImpl(
    private val http: Http,
    @EstateObjectEntityBox
    private val estateBox: Box<EstateObjectEntity>,
    private val specialistRepository: SpecialistRepository,
    private val resourceManager: ResourceManager,
    private val gson: Gson
) : EstateRepository {

    /**
     * Looks up one object by id in any status except deleted and asks for at most one row. An
     * empty result becomes ObjectNotFoundException, so the Single errors instead of emitting; a
     * found object is also cached by getFromNetwork.
     */
    private fun getUndeletedEstateById(id: Long): Single<Estate> {
        val filter = FilterBuilder().run {
            and {
                notEquals("status", EstateStatus.DELETED.key)

                equals("id", id)
            }

            build()
        }

        return getFromNetwork("v2/objects", 1, 0, filter, "", getEstateWith(), getEstateSelect())
                .map {
                    if (it.isEmpty()) {
                        throw ObjectNotFoundException
                    }

                    it.first()
                }
    }

    /**
     * Unlike getUndeletedEstateById, only objects whose status is exactly active match, so an
     * object in any other status also yields ObjectNotFoundException.
     */
    override fun getByIdFromNetwork(id: Long): Single<Estate> {
        val filter = FilterBuilder().run {
            and {
                equals("status", "active")

                equals("id", id)
            }

            build()
        }

        return getFromNetwork("v2/objects", 1, 0, filter, "", getEstateWith(), getEstateSelect())
                .map {
                    if (it.isEmpty()) {
                        throw ObjectNotFoundException
                    }

                    it.first()
                }
    }

    /**
     * Every argument is sent as a query parameter, and orderBy may be empty, as in the by-id
     * lookups. Each response is mapped to Estate with resourceManager. The cache write in
     * doOnSuccess runs before downstream operators see the list, so an exception thrown by put
     * turns the whole Single into an error.
     */
    private fun getFromNetwork(path: String, limit: Int, offset: Int, filter: String, orderBy: String, with: String, select: String): Single<List<Estate>> {
        return http.get<Single<List<EstateResponse>>>(path) {
            QueriesBuilders(this).apply {
                to("limit", limit)
                to("offset", offset)
                to("filter", filter)
                to("order_by", orderBy)

                to("with", with)
                to("select", select)
            }
        }
            .map { it.map { it.toDomain(resourceManager) } }
            .doOnSuccess {
                put(it)
            }
    }

    /**
     * Ids are converted to strings and sent in an in-list filter on newcottage_id; the villages
     * are returned without being cached.
     */
    override fun getCottageVillagesByIds(ids: List<Long>): Single<List<CottageVillage>> =
        http.get<Single<List<CottageVillageResponse>>>("v2/newcottages/map") {
            val filter = FilterBuilder().run {
                and {
                    inStringList("newcottage_id", ids.map { it.toString() })
                }

                build()
            }

            QueriesBuilders(this).to("filter", filter)
        }.map { it.map { it.toDomain() } }

    /**
     * Reads only the local box, deferred until subscription, so it returns whatever the last
     * network load or put stored for that id.
     */
    override fun getByIdFromCache(id: Long): Single<Estate> {
        return Single.fromCallable {
            estateBox.get(id).toDomain()
        }
    }

    /**
     * Pages with the limit and offset from pagination and passes the caller's filter and order
     * string, but always uses the fixed with and select strings defined in this class.
     */
    override fun get(filter: String, pagination: PaginationParams, orders: String, select: String?, estateClass: String?, withMeters: Boolean, cityId: Long?): Single<List<Estate>> = getFromNetwork("v2/objects", pagination.limit, pagination.offset, filter, orders, getEstateWith(), getEstateSelect())

    override fun getByCoords(lat: Double, lon: Double): Single<House> {
        // The coordinates are placed in the path using Kotlin's default Double formatting; for
        // example, 55.75 and 37.61 give v1/newhouses/closest/55.75,37.61.
        return http.get<Single<HouseResponse>>("v1/newhouses/closest/$lat,$lon")
            .map { it.toDomain() }
    }

    /**
     * Lists the relations loaded with each object. just names a relation as it is, while compile
     * also limits that relation to the listed columns; for example, photos come back with only
     * object_id, file_name, order and visible.
     */
    override fun getEstateWith(): String = WithBuilder().run {
        just("3dTour")
        just("views_count")
        just("commission")
        just("veltario_video")
        just("objects_reservations")

        compile("specialist") { select("id", "fio", "email", "photo", "position_name", "phone_for_mobile", "city_id", "work_status", "user_status") }
        compile("photos") { select("object_id", "file_name", "order", "visible") }
        compile("layouts") { select("object_id", "file_name", "order", "layout_load_type", "uri") }
        compile("metro") { select("object_id", "name", "metro_station_id", "time_to_metro") }

        build()
    }

    /**
     * Posts the link, then requires an estateId: a null id ends in ObjectNotFoundException, and
     * otherwise the object must exist and must not be deleted. The EstateUrl itself is emitted,
     * not the loaded Estate, which is only cached as a side effect.
     */
    override fun getEstateByUrl(url: String): Single<EstateUrl> {
        return http.post<Single<EstateUrlResponse>>("v1/veltario/handle-link") {
            QueriesBuilders(this).to("url", url)
        }
            .map { it.toDomain() }
            .flatMap {
                val estateId = it.estateId ?: throw ObjectNotFoundException

                getUndeletedEstateById(estateId).map { _ -> it }
            }
    }

    /**
     * Wraps put so the writes happen when the Completable is subscribed, not when this method is
     * called.
     */
    override fun completablePut(estates: List<Estate>): Completable {
        return Completable.fromAction {
            put(estates)
        }
    }

    /**
     * Fetches only id, la, lo and mobile_price for up to 100000 objects in a single page, with
     * hide_lk_fields set to 1; these light results are not cached.
     */
    override fun getCoordinates(filter: String, estateClass: EstateClass?, cityId: Long?): Single<List<ObjectCoordinates>> = http.get<Single<List<ObjectCoordinatesResponse>>>("v2/objects") {
        QueriesBuilders(this).apply {
            to("limit", 100000)
            to("offset", 0)
            to("filter", filter)

            to("select", select("id", "la", "lo", "mobile_price"))
            to("hide_lk_fields", 1)
        }
    }.map { it.toDomain() }

    /**
     * Estates are stored first, then every non-null specialist attached to them is passed to
     * specialistRepository. Estates without a specialist are dropped from that second list by
     * mapNotNull.
     */
    override fun put(estates: List<Estate>) {
        estateBox.put(estates.map { it.toDb() })

        specialistRepository.put(estates.mapNotNull { it.specialist })
    }

    override fun count(filter: String, estateClass: EstateClass?, cityId: Long?): Single<Count> {
        // count=1 and limit=1 are fixed in the path, and the filter is added as a query parameter;
        // the response is a single CountData, not a list.
        return http.get<Single<CountData>>("v2/objects?count=1&limit=1") {
            QueriesBuilders(this).to("filter", filter)
        }.map {
            it.toDomain()
        }
    }

    /**
     * Shared column list sent with every getFromNetwork request, including both by-id lookups.
     */
    override fun getEstateSelect(): String {
        return select(
            "id",
            "class",
            "action",
            "type",
            "house",
            "exchangeable",
            "old_price",
            "mobile_price",
            "rooms_count",
            "ceiling_height",
            "area_office",
            "area_land",
            "area_house",
            "area_flat",
            "area_kitchen",
            "area_balcony",
            "area_live",
            "heating",
            "electricity",
            "waterline",
            "survey",
            "unfinished",
            "floors_num",
            "floors_cnt",
            "windows",
            "keep",
            "gas",
            "renter_exist",
            "furniture",
            "description",
            "street",
            "district",
            "city",
            "trakt",
            "la",
            "lo",
            "distance_to_center",
            "in_border_city",
            "building_year",
            "rating",
            "user_id",
            "sewerage",
            "extra_building",
            "purpose",
            "short_period",
            "newcomplex_name",
            "currency_symbol",
            "discount_enddate",
            "link",
            "status",
            "client_id",
            "city_id",
            "wall_id",
            "is_studio",
            "is_kitchen_living",
            "is_multilevel",
            "layout_3d",
            "area_garage",
            "has_heating",
            "has_water_supply",
            "has_electricity",
            "has_ventilation",
            "has_cellar",
            "has_inspection_pit",
            "has_security",
            "width",
            "length",
            "cooperative",
            "location",
            "has_balcon",
            "balcon",
            "parking",
            "intercom",
            "has_conditioner",
            "has_microwave",
            "has_refrigerator",
            "has_washing_machine",
            "has_tv",
            "has_water_boiler",
            "allowed",
            "has_komunal_counts",
            "has_komunal_cost",
            "video_link",
            "video_district",
            "radius"
        )
    }
}
