/*
 * Loads new complexes and related data from the v2/newcomplexes endpoints and maps the responses
 * into domain models delivered as RxJava Singles. Paged list loads pass through put, which saves
 * each complex and its specialists into an ObjectBox store. getById later reads complexes back
 * from that store without a network call. The other calls only map network data and change no
 * local state.
 */
package com.quararo.objects.newcomplex

import android.util.SparseArray
import com.core.models.data.common.Count
import com.core.models.data.estate.ObjectCoordinates
import com.core.models.data.estate.ObjectCoordinatesResponse
import com.core.models.data.estate.toDomain
import com.core.models.data.filter.toDomain
import com.core.models.data.newcomplex.NewComplex
import com.core.models.data.newcomplex.NewComplexEntity
import com.core.models.data.newcomplex.NewComplexResponse
import com.core.models.data.newcomplex.toDomain
import com.core.models.data.newcomplex.actions.NewComplexActionsDiscounts
import com.core.models.data.newcomplex.actions.NewComplexActionsDiscountsResponse
import com.core.models.data.newcomplex.gallery.Quarter
import com.core.models.data.newcomplex.gallery.QuarterResponse
import com.core.models.data.newcomplex.gallery.toQuarter
import com.core.models.data.projectDeclaration.ProjectDeclaration
import com.core.models.data.projectDeclaration.ProjectDeclarationResponse
import com.core.models.di.NewcomplexBox
import com.core.stuffs.network.CountData
import com.core.stuffs.network.WithBuilder
import com.core.stuffs.pagination.PaginationParams
import com.core.stuffs.resources.ResourceManager
import com.quararo.specialist.SpecialistRepository
import io.objectbox.Box
import io.reactivex.Single
import network.Http
import network.dsl.QueriesBuilders

open class BaseNewComplexRepositoryImpl(
    private val http: Http,
    private val resourceManager: ResourceManager,
    @NewcomplexBox private val newComplexBox: Box<NewComplexEntity>,
    private val specialistRepository: SpecialistRepository
) : NewComplexRepository {

    /**
     * Sends limit, offset, filter and the shared with clause, and adds order_by only when order is
     * non-null. The whole page is saved via put before it is emitted.
     */
    override fun get(filter: String, paginationParams: PaginationParams, order: String?): Single<List<NewComplex>> {
        return http.get<Single<List<NewComplexResponse>>>(path = "v2/newcomplexes") {
            with(QueriesBuilders(this)) {
                "limit" to paginationParams.limit
                "offset" to paginationParams.offset
                "filter" to filter
                "with" to newComplexWith
                order?.let {
                    "order_by" to it
                }
            }
        }
            .map { it.map { response -> response.toDomain(resourceManager) } }
            .doOnSuccess { put(it) }
    }

    override fun getActionsById(id: Long): Single<List<NewComplexActionsDiscounts>> =
        http.get<Single<List<NewComplexActionsDiscountsResponse>>>(
            path = "v2/newcomplexes/$id/actions",
        ).map { list -> list.map { it.toDomain() } }

    override fun getProjectDeclarationById(id: Long): Single<List<ProjectDeclaration>> =
        http.get<Single<List<ProjectDeclarationResponse>>>(
            path = "v2/newcomplexes/$id/filepd"
        ).map { list -> list.map { it.run { toDomain() } } }

    /**
     * Reads only the local box, so it finds a complex only if something stored it earlier, such as
     * put after get.
     */
    override fun getById(id: Long): Single<NewComplex> {
        return Single.fromCallable {
            newComplexBox.get(id)
        }.map { it.toDomain() }
    }

    /**
     * toQuarter turns the three levels of SparseArray into a list. The list is sorted by year,
     * newest first, then by score descending, so (2021, 5), (2022, 1), (2022, 3) becomes (2022,
     * 3), (2022, 1), (2021, 5).
     */
    override fun getByQuarterFromNetwork(id: Long): Single<List<Quarter>> =
        http.get<Single<SparseArray<SparseArray<SparseArray<List<QuarterResponse>>>>>>(path = "v2/newcomplexes/$id/build-photo")
            .map { it.toQuarter() }
            .map { it.sortedWith(compareByDescending<Quarter> { item -> item.year }.thenByDescending { item -> item.score }) }

    override fun getCoordinates(filter: String): Single<List<ObjectCoordinates>> = http.get<Single<List<ObjectCoordinatesResponse>>>(
        path = "v2/newcomplexes",
    ) {
        with(QueriesBuilders(this)) {
            "filter" to filter
        }
    }
        .map { it.toDomain() }

    /**
     * count=1 and limit=1 are written into the path itself, and the query builder appends the
     * filter.
     */
    override fun count(filter: String): Single<Count> = http.get<Single<CountData>>(
        path = "v2/newcomplexes?count=1&limit=1",
    ) {
        with(QueriesBuilders(this)) {
            "filter" to filter
        }
    }
        .map { it.toDomain() }

    /**
     * An empty list writes nothing; otherwise each complex is converted to an entity and saved one
     * at a time.
     */
    protected open fun put(newComplexes: List<NewComplex>) {
        if (newComplexes.isNotEmpty()) {
            newComplexes.forEach { newComplex ->
                newComplex.toDb().apply {
                    // зона ответственности репозитория
                    val specialists = newComplex.specialists
                    // The entity is attached before its specialists relation is edited, so
                    // ObjectBox can track that relation and save it with the entity.
                    newComplexBox.attach(this)
                    // Specialists are stored through their own repository before the complex links
                    // to them.
                    specialistRepository.put(specialists)
                    // Clearing first means the stored links match the incoming specialists
                    // exactly, with none left over.
                    this.specialists.clear()
                    this.specialists.addAll(specialists.map { it.toDb() })
                    newComplexBox.put(this)
                }
            }
        }
    }

    companion object {
        /**
         * Built once and reused by every get call; the three agent slots share one empty nested
         * block.
         */
        private val newComplexWith = WithBuilder().apply {
            just("views_count")
            just("veltario_video")
            compile("photos") { }
            just("builder_id")
            val agentWith: WithBuilder.() -> Unit = { }
            compile("agent1", agentWith)
            compile("agent2", agentWith)
            compile("agent3", agentWith)
            compile("metro") { }
            just("newcomplex_actions_count")
            just("characteristics")
            just("schema")
        }.build()
    }
}
