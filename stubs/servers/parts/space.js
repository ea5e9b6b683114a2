// Stand-in for the "space" RPC API (`veltario.space.url`, SpaceHttpProvider): one POST, the
// operation in `?method=` and in the SpaceRequest body {service, method, params, body, timeout},
// where params and body are JSON texts. Operations the app's callers use: mortgage banks and
// programs with payments computed from the filter (MortgageBankRepository, MortgageProgram-
// Repository, MortgagePaymentRepository), housing complexes and their flat counts
// (space BaseNewComplexRepositoryImpl / catalog), districts and directions, companies, specialist
// reviews (SpecialistFeedbackSpaceRepository: stored here), the app version to update to, the
// count of estates for the space search filter (ObjectsRepositoryImpl.count), and the filter's
// developer and house-series selectors (BaseBuilderRepositoryImpl, SeriesRepository).
// Answers in the `{"data": ...}` envelope.
'use strict';

const { loadData, data, fail } = require('../lib/common');

const mortgage = loadData('mortgage');
const nb = loadData('newbuildings');
const parseData = loadData('parse');
const { estates, series } = loadData('estates');

const json = (t) => { if (t && typeof t === 'object') return t; try { return JSON.parse(t || '{}') || {}; } catch (e) { return {}; } };
const listOr = (x) => (Array.isArray(x) ? x : []);
// the space city id of a REST city (RelatedCity in the Parse data: riesId is the city's own id)
const spaceCityOf = (restCityId) => {
  const r = parseData.RelatedCity.find((c) => String(c.riesId) === String(restCityId));
  return r ? r.spaceId : null;
};

// The REST city id (as estates.json holds it, a string) of a city id the app sends: the space id
// (getDevelopers, the filter's addresses) or its own (getSeries); the data's two kinds don't overlap.
const restCityOf = (id) => {
  const r = parseData.RelatedCity.find((c) => String(c.spaceId) === String(id));
  return String(r ? r.riesId : id);
};

// Estates of estates.json against the TicketObjectsFilterRequest the app sends (its dotted keys):
// ObjectClass, ObjectOperationType and TicketStatus ids, the address (space city, district and
// street ids as getDistrictsWithObjects and getStreets give them), ranges, rooms, series, area.
const CLASS_IDS = { flats: 1, garages: 2, offices: 3, cottages: 5 };
const OPERATION_IDS = { sale: 1, lease: 3 };
const STATUS_IDS = { active: 1, sold: 3 };
const AREA_OF = { 'flats.area': 'area_flat', 'cottages.areaHouse': 'area_house', 'offices.area': 'area_office', 'flats.areaKitchen': 'area_kitchen' };
const streetNames = [...new Set(estates.map((e) => e.street))];
const inRange = (v, r) => !r || ((r.min == null || v >= Number(r.min)) && (r.max == null || v <= Number(r.max)));
const anyOf = (list, v) => !listOr(list).length || list.map(Number).includes(Number(v));
// ray casting over the polygon's [lat, lon] points
function inPolygon(lat, lon, poly) {
  let inside = false;
  for (let i = 0, j = poly.length - 1; i < poly.length; j = i++) {
    const [ai, oi] = poly[i].map(Number); const [aj, oj] = poly[j].map(Number);
    if ((oi > lon) !== (oj > lon) && lat < (aj - ai) * (lon - oi) / (oj - oi) + ai) inside = !inside;
  }
  return inside;
}
function fitsEstate(e, f) {
  const a = f['addressesData.addresses'] || {};
  const rooms = listOr(f['flats.numRooms']);
  const seriesIds = listOr(f['entrances.series']).map(Number);
  const poly = listOr(f['geometry.polygon']);
  return anyOf(f['objects.class'], CLASS_IDS[e.class])
    && (f['tickets.typeId'] == null || Number(f['tickets.typeId']) === OPERATION_IDS[e.action])
    && anyOf(f['tickets.status'], STATUS_IDS[e.status])
    && anyOf(f['tickets.id'], e.id) && anyOf(f['objects.id'], e.id)
    && (!listOr(a.cities).length || a.cities.map(restCityOf).includes(e.city_id))
    && (!listOr(a.districts).length || mortgage.districts.some((d) => a.districts.map(Number).includes(d.id) && d.name === e.district))
    && anyOf(a.streets, streetNames.indexOf(e.street) + 1)
    && (!a.house || String(a.house).toLowerCase() === String(e.house).toLowerCase())
    && inRange(Number(e.mobile_price), f['prices.price'])
    && Object.keys(AREA_OF).every((k) => inRange(Number(e[AREA_OF[k]]), f[k]))
    && inRange(Number(e.floors_num), f['flats.floor']) && inRange(Number(e.floors_cnt), f['entrances.numFloors'])
    && (!f['flats.notFirstFloor'] || Number(e.floors_num) > 1)
    && (!f['flats.notLastFloor'] || Number(e.floors_num) < Number(e.floors_cnt))
    && (!rooms.length || rooms.some((r) => (r && typeof r === 'object' ? Number(e.rooms_count) >= Number(r.min) : Number(r) === Number(e.rooms_count))))
    && (!seriesIds.length || series.some((s) => seriesIds.includes(s.id) && s.estates.includes(e.id)))
    && !listOr(f['housingComplexes.id']).length
    && (!poly.length || inPolygon(Number(e.la), Number(e.lo), poly));
}

// Monthly annuity payment for a credit over years at a yearly rate in percent.
function annuity(credit, years, rate) {
  const n = Math.max(1, Math.round(years * 12));
  const r = rate / 12 / 100;
  return r === 0 ? credit / n : credit * r / (1 - Math.pow(1 + r, -n));
}

// Programs that fit the filter the app sends (MortgageFilterRequest) in the given space cities.
function fitPrograms(filter, cityIds, ids) {
  const f = filter || {};
  const cost = Number(f.cost) || 0;
  const credit = Number(f.creditSum) || Math.max(0, cost - cost * (Number(f.initialPayment) || 0) / 100);
  const term = Number(f.term) || 20;
  return mortgage.programs.filter((p) =>
    (!ids || ids.includes(String(p.programId)))
    && (!cityIds || !cityIds.length || cityIds.some((c) => p.cityIds.includes(Number(c))))
    && (!listOr(f.estateType).length || f.estateType.some((t) => p.estateType.includes(Number(t))))
    // a subsidised program only when its subsidy is chosen
    && (listOr(f.subsidyProgram).length ? f.subsidyProgram.every((s) => p.subsidyProgram.includes(Number(s))) : !p.subsidyProgram.length)
    && (f.initialPayment === undefined || Number(f.initialPayment) >= p.minInitialPercent)
    && (!credit || (credit >= p.minCreditValue && credit <= p.maxCreditValue))
    && (term >= p.minYear && term <= p.maxYear))
    .map((p) => {
      const bank = mortgage.banks.find((b) => b.id === p.bankId);
      const payBank = credit ? annuity(credit, term, p.rateBank) : null;
      const payVeltario = credit ? annuity(credit, term, p.rateVeltario) : null;
      return Object.assign({}, p, {
        bankTitle: bank.name, bankLogo: bank.logo, bankLogoRound: bank.logo, logoColor: bank.logoColor,
        payBank: payBank && Math.round(payBank), payVeltario: payVeltario && Math.round(payVeltario),
        overpayBank: payBank && Math.round(payBank * term * 12 - credit), overpayVeltario: payVeltario && Math.round(payVeltario * term * 12 - credit),
        bankCommissionInPerc: p.bankCommission,
        interestRates: [{ initialFeeMin: p.minInitialPercent, initialFeeMax: 90, minYear: p.minYear, maxYear: p.maxYear, fixedRate: p.rateBank }],
      });
    });
}

// filters: [{name}, {field: "id", operator: "in", values: [...]}]
const idsOf = (filters) => { const f = listOr(filters).find((x) => x && x.field === 'id'); return f ? listOr(f.values).map(String) : null; };

function banksWithPrograms(programs) {
  const byBank = new Map();
  programs.forEach((p) => {
    const b = byBank.get(p.bankId) || { id: p.bankId, name: p.bankTitle, logo: p.bankLogo, logoColor: p.logoColor, rateBank: Infinity, rateVeltario: Infinity, payBank: null, payVeltario: null, programsIds: [] };
    b.programsIds.push(p.programId);
    if (p.rateBank < b.rateBank) { b.rateBank = p.rateBank; b.payBank = p.payBank; }
    if (p.rateVeltario < b.rateVeltario) { b.rateVeltario = p.rateVeltario; b.payVeltario = p.payVeltario; }
    byBank.set(p.bankId, b);
  });
  return [...byBank.values()].sort((a, b) => a.rateVeltario - b.rateVeltario);
}

// Housing complexes in the space form (HousingComplexesResponse), from data/newbuildings.json.
function housingComplexes() {
  return nb.newcomplexes.map((c) => {
    const flats = nb.flats.filter((f) => Number(f.newcomplex_id) === c.newcomplex_id && f.status === 'active');
    const rooms = {};
    flats.forEach((f) => {
      const k = Number(f.rooms);
      const r = rooms[k] || (rooms[k] = { numRooms: k, minPrice: Infinity, minArea: Infinity, flatsCount: 0, isApartments: f.is_apartment === '1' });
      r.flatsCount += 1; r.minPrice = Math.min(r.minPrice, Number(f.price)); r.minArea = Math.min(r.minArea, Number(f.square));
    });
    return {
      id: c.newcomplex_id, name: c.name, averageScore: String(c.rating), description: c.description,
      developer: { id: String(c.builder_id), title: c.builder },
      address: { cityName: c.city, cityId: spaceCityOf(c.city_id), districtName: c.district, streetName: c.street },
      mainPhotos: [], photos: [], video: [], hasConstructionProgressPhoto: (c.build_photos || []).length > 0,
      flatsCount: flats.length, minFlatPrice: flats.length ? Math.min(...flats.map((f) => Number(f.price))) : null, currencyId: 643,
      flatsByNumRooms: Object.values(rooms), escrowAccount: !!c.is_escrow, deadlineYear: c.deadline_y, deadlineQuarter: c.deadline_q,
      geoLat: String(c.latitude), geoLon: String(c.longitude), projectDeclarationLinks: (c.declarations || []).map((d) => d.file_pd), hasSalePrice: true,
      generalPlanWithPromotionsCount: 0, hasInstallmentTerms: !!c.has_installment, officePhones: [], genPlanLeased: c.percent_ready >= 100,
      veltarioSiteLink: c.link, _prices: flats.map((f) => Number(f.price)), _rooms: flats.map((f) => Number(f.rooms)),
    };
  });
}

// The part of TicketObjectsFilterRequest that housing complexes carry.
function fitsComplex(h, f) {
  const ids = listOr(f['housingComplexes.id']);
  if (ids.length && !ids.map(Number).includes(h.id)) return false;
  const dev = listOr(f['housingComplexes.developer']);
  if (dev.length && !dev.map(String).includes(h.developer.id)) return false;
  const cities = listOr((f['addressesData.addresses'] || {}).cities || (listOr(f['addressesData.addresses'])[0] || {}).cities);
  if (cities.length && !cities.map(Number).includes(h.address.cityId)) return false;
  const price = f['prices.price'] || {};
  if (price.min != null || price.max != null) {
    if (!h._prices.some((p) => (price.min == null || p >= price.min) && (price.max == null || p <= price.max))) return false;
  }
  const rooms = listOr(f['flats.numRooms']).map(Number).filter((x) => !isNaN(x));
  if (rooms.length && !h._rooms.some((r) => rooms.includes(r) || (rooms.includes(4) && r >= 4))) return false;
  return true;
}
const publicComplex = (h) => { const o = Object.assign({}, h); delete o._prices; delete o._rooms; return o; };

function paged(list, limit, offset) {
  const o = Number(offset) || 0; const l = Number(limit);
  return list.slice(o, l > 0 ? o + l : undefined);
}

module.exports = function space(store) {
  // the seeded reviews of specialists.json, then those the app sends (createReview)
  const reviews = store.table('specialist_reviews');
  reviews.push(...loadData('specialists').reviews);

  const ops = {
    // mortgage
    searchBanks: ({ body }) => {
      const like = listOr(body.filter).find((x) => x.op === 'ilike');
      const re = like ? new RegExp('^' + String(like.value).replace(/[.*+?^${}()|[\]\\]/g, '\\$&').replace(/%/g, '.*') + '$', 'i') : null;
      const o = body.options || {};
      const list = mortgage.banks.filter((b) => !re || re.test(b.name)).sort((a, b) => a.name.localeCompare(b.name));
      return paged(list, o.limit, o.offset).map((b) => ({ id: b.id, name: b.name }));
    },
    getProgramsOfBanks: ({ params }) => paged(banksWithPrograms(fitPrograms(params.filter, params.cityIds)), params.page, params.perPage),
    getCountBanksOfPrograms: ({ params }) => banksWithPrograms(fitPrograms(params.filter, params.cityIds)).length,
    searchPrograms: ({ params, body }) => {
      const src = body.filters || body.options ? body : params;
      const opts = src.options || {};
      return fitPrograms(opts.filter, opts.cityIds, idsOf(src.filters));
    },
    getProgramsCount: ({ params }) => fitPrograms((params.options || {}).filter, (params.options || {}).cityIds, idsOf(params.filters)).length,
    getMinPay: ({ params }) => {
      const pays = fitPrograms((params.options || {}).filter, (params.options || {}).cityIds, idsOf(params.filters)).map((p) => p.payVeltario).filter((x) => x != null);
      return pays.length ? Math.min(...pays) : 0;
    },

    // housing complexes
    getHousingComplexesList: ({ body }) => {
      const f = body.filter || body.objectsFilter || {};
      let list = housingComplexes().filter((h) => fitsComplex(h, f));
      const order = listOr(body.orders)[0];
      if (order && order.field) {
        const desc = order.predicate === 2 || /desc/i.test(String(order.direction || order.predicate || ''));
        list = list.sort((a, b) => ((a[order.field] > b[order.field]) ? 1 : (a[order.field] < b[order.field]) ? -1 : 0) * (desc ? -1 : 1));
      }
      return paged(list, body.limit, body.offset).map(publicComplex);
    },
    getHousingComplexesFilter: (ctx) => ops.getHousingComplexesList(ctx),
    getFlatsCount: ({ body, params }) => {
      const f = (body.filter || params.filter || body.objectsFilter || {});
      const list = housingComplexes().filter((h) => fitsComplex(h, f));
      return { housingComplexesCount: list.length, flatsCount: list.reduce((s, h) => s + h.flatsCount, 0) };
    },
    // the promotions of the complexes asked (NewComplexIdsRequest), one ActionsDiscountResponse each
    getPromotions: ({ params }) => nb.newcomplexes.filter((c) => listOr(params.newComplexIds).map(Number).includes(c.newcomplex_id))
      .map((c) => ({ promotions: c.actions || [] })),
    getCharacteristics: ({ body }) => {
      const ids = listOr((body.filter || {})['housingComplexes.id']).map(Number);
      return nb.newcomplexes.filter((c) => !ids.length || ids.includes(c.newcomplex_id)).map((c) => ({
        housingComplexId: c.newcomplex_id, walls: c.walls, parking: c.parking, elevator: c.elevator, openedYard: c.opened_yard,
      }));
    },
    // the houses of the complexes asked (GeneralPlansRequest), each with its project declaration (GeneralPlansResponse):
    // the file of its complex's `declarations` that names it
    getGeneralPlans: ({ body }) => {
      const ids = listOr(body.housingComplexIds).map(Number);
      const q = String(body.search || '').toLowerCase();
      const list = nb.newhouses.filter((h) => (!ids.length || ids.includes(h.newcomplex_id)) && h.name.toLowerCase().includes(q)).map((h) => {
        const d = ((nb.newcomplexes.find((c) => c.newcomplex_id === h.newcomplex_id) || {}).declarations || []).find((x) => x.gp === h.name);
        return { id: h.newhouses_id, name: h.name, projectDeclarationLink: d ? d.file_pd : null };
      });
      return paged(list, body.limit, body.offset);
    },

    // estates (the space search filter's count)
    getObjectsCount: ({ body }) => estates.filter((e) => fitsEstate(e, body)).length,

    // the filter's selectors: developers of the city's complexes, series of the city's houses
    getDevelopers: ({ body }) => {
      const q = String(body.name || '').toLowerCase();
      const byId = new Map();
      nb.newcomplexes.filter((c) => (body.cityId == null || String(c.city_id) === restCityOf(body.cityId)) && c.builder.toLowerCase().includes(q))
        .forEach((c) => byId.set(c.builder_id, { id: c.builder_id, title: c.builder }));
      return paged([...byId.values()].sort((a, b) => a.title.localeCompare(b.title)), body.limit, body.offset);
    },
    getSeries: ({ body }) => {
      const q = String(body.search || '').toLowerCase();
      return paged(series.filter((s) => s.title.toLowerCase().includes(q)
        && estates.some((e) => s.estates.includes(e.id) && (body.cityId == null || e.city_id === restCityOf(body.cityId))))
        .map((s) => ({ id: s.id, title: s.title })), body.limit, body.offset);
    },

    // addresses, companies
    getDistrictsWithObjects: ({ body, params }) => {
      const r = Object.assign({}, params, body);
      const q = String(r.query || '').toLowerCase();
      return paged(mortgage.districts.filter((d) => (!r.cityId || d.cityId === Number(r.cityId)) && d.name.toLowerCase().includes(q)), r.limit, r.offset).map((d) => ({ id: d.id, name: d.name }));
    },
    getDefaultComponents: ({ body, params }) => {
      const r = Object.assign({}, params, body);
      const q = String(r.query || '').toLowerCase();
      return paged(mortgage.directions.filter((d) => (!r.cityId || d.cityId === Number(r.cityId)) && d.name.toLowerCase().includes(q)), r.limit, r.offset).map((d) => ({ id: d.id, name: d.name }));
    },
    getStreets: ({ body, params }) => {
      const r = Object.assign({}, params, body);
      const q = String(r.query || '').toLowerCase();
      const streets = [...new Set(loadData('estates').estates.map((e) => e.street))].map((s, i) => ({ id: i + 1, name: s }));
      return paged(streets.filter((s) => s.name.toLowerCase().includes(q)), r.limit, r.offset);
    },
    searchCompanies: ({ params, body }) => {
      const q = String(params.query || body.query || '').toLowerCase();
      return mortgage.companies.filter((c) => !q || c.name.toLowerCase().includes(q) || (c.inn || '').startsWith(q));
    },

    // specialist reviews
    searchReviews: ({ body }) => {
      const sv = body.searchValues || {};
      const sp = body.searchParams || {};
      const ents = listOr(sv.entities);
      let list = reviews.filter((r) => (!ents.length || ents.some((e) => Number(e.entityId) === r.entityId && (e.entity == null || Number(e.entity) === r.entity)))
        && (sv.isPublished == null || r.isPublished === sv.isPublished));
      list = list.slice().sort((a, b) => (a.createdAt < b.createdAt ? 1 : -1));
      return paged(list, sp.limit, sp.offset).map((r) => Object.assign({}, r, { entityCount: list.length }));
    },
    createReview: ({ body }) => {
      const scores = listOr(body.scores);
      const r = {
        id: store.nextId(), entity: body.entity, entityId: Number(body.entityId), author: body.author, authorId: null, cityId: body.cityId,
        authorParams: body.authorParams || null, content: body.content || '', source: body.source, scores,
        avgScore: scores.length ? Math.round(scores.reduce((s, x) => s + Number(x.scoreValue || 0), 0) / scores.length) : null,
        isPublished: true, isVerified: false, isDeclined: false, moderation: 0, taskId: null,
        createdAt: new Date().toISOString(), addedAt: new Date().toISOString(),
      };
      reviews.push(r);
      return { id: r.id };
    },

    // app version (CheckVersionResponse): the project's row of mortgage.json app_versions against the
    // `currentVersion` sent. Below lastVersion: an update to it with its description, required (and the build no
    // longer maintained) below minVersion, required too when forced; at lastVersion or above only maxVersion, which
    // the app reads as an actual build.
    getApplicationVersionToUpdate: ({ body }) => {
      const v = mortgage.app_versions.find((x) => String(x.project) === String(body.project));
      if (!v) return {};
      const cmp = (a, b) => {
        const x = String(a || '0').split('.').map(Number); const y = String(b || '0').split('.').map(Number);
        for (let i = 0; i < Math.max(x.length, y.length); i += 1) { if ((x[i] || 0) !== (y[i] || 0)) return (x[i] || 0) - (y[i] || 0); }
        return 0;
      };
      if (cmp(body.currentVersion, v.lastVersion) >= 0) return { maxVersion: v.lastVersion };
      const isMaintained = cmp(body.currentVersion, v.minVersion) >= 0;
      return { isMaintained, maxVersion: v.lastVersion, description: v.description, isUpdateRequired: !isMaintained || !!v.forceUpdate };
    },
  };

  return function handle({ res, q, body }) {
    const method = q.method || body.method;
    const op = ops[method];
    if (!op) return fail(res, 404, 'Нет такой операции: ' + method);
    return data(res, op({ params: json(body.params), body: json(body.body), service: body.service }));
  };
};
