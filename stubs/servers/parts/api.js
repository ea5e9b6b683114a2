// Stand-in for the app's REST API (`veltario.api.url`, VeltarioModule's @VeltarioBaseUrl /
// @DevelopersBaseUrl: the `Http` repositories and the Retrofit VeltarioService / BonusService).
// Only the paths those callers use. Answers come from data/*.json and from what the app stored
// here before (accounts, tokens, profile edits, favourites, tickets, adverts, feedback, push
// token, notes, search history and saved searches, compare list, price estimates), in the `{"data": ...}` envelope the app unwraps.
'use strict';

const crypto = require('crypto');
const { loadData, data, fail, query, parseFilter, matches } = require('../lib/common');

const account = loadData('account');
const geo = loadData('geo');
const estateData = loadData('estates');
const { estates } = estateData;
const nb = loadData('newbuildings');
const { specialists } = loadData('specialists');
const mortgage = loadData('mortgage');
const { stories } = loadData('stories');
const bonus = loadData('bonus');

const digits = (s) => String(s || '').replace(/\D/g, '');
const now = () => new Date().toISOString().slice(0, 19).replace('T', ' ');

module.exports = function api(store) {
  // ---- accounts and tokens ----------------------------------------------------------------
  const users = store.table('users');
  if (!users.length) {
    users.push(Object.assign({}, account, { phone_confirmed: true, socials: {}, managers: [account.personal_manager] }));
  }
  const tokens = store.tables.tokens = store.tables.tokens || {};
  const smsState = store.tables.sms = store.tables.sms || {};

  const userByPhone = (phone) => users.find((u) => digits(u.phone) === digits(phone) && digits(phone) !== '');
  const issueToken = (user) => { const t = crypto.randomBytes(16).toString('hex'); tokens[t] = user.id; return t; };
  const bearer = (req) => (/^Bearer\s+(.+)$/i.exec(req.headers.authorization || '') || [])[1];
  const currentUser = (req) => { const id = tokens[bearer(req)]; return id === undefined ? null : users.find((u) => u.id === id); };
  const cityById = (id) => geo.cities.find((c) => String(c.id) === String(id));

  function profileOf(u, token) {
    const city = cityById(u.city_id);
    return {
      userdata: {
        id: u.id, f: u.f || null, i: u.i || null, o: u.o || null, phone: u.phone,
        // the app counts the phone as confirmed when this code equals the phone
        phone_confirm_code: u.phone_confirmed ? Number(digits(u.phone)) : null,
        email: u.email || null, email_confirm_token: u.email_confirmed ? u.email : null,
        login: u.phone, sex: u.sex === undefined ? null : u.sex, birthday: u.birthday || null, password: u.password ? '***' : null,
        country: city ? String(city.country_id) : null, city: u.city_id || null, ries_id: u.ries_id || null, photo: u.photo || null,
        personal_manager: u.personal_manager || 0, notifity: u.notifity === undefined ? true : Boolean(u.notifity), auth_mobile: token || null,
      },
      socials: u.socials || {},
      'client-city': city ? { id: Number(city.id), name: city.title } : null,
      // deals of the data (parts/deals.js) and the tickets created since
      hasdeal: ['deals', 'tickets'].some((name) => store.table(name).some((t) => t.client_id === u.id)),
    };
  }

  // ---- objects ----------------------------------------------------------------------------
  const ownerOf = (u) => (u ? u.id : null);
  const favs = () => store.table('favorites');
  const favoriteIds = (u) => new Set(favs().filter((f) => f.user_id === ownerOf(u)).map((f) => f.class + ':' + f.oid));
  const compared = () => store.table('compare');

  // Estates carry the caller's favourite / compare marks.
  function estateRows(u) {
    const f = favoriteIds(u);
    const c = new Set(compared().filter((x) => x.user_id === ownerOf(u)).map((x) => String(x.oid)));
    const adverts = store.table('adverts').filter((a) => a.status === 'active' || (u && a.owner_id === u.id));
    return estates.concat(adverts).map((e) => Object.assign({}, e, {
      is_favorite: f.has(e.class + ':' + e.id), is_compared: c.has(String(e.id)),
      is_my_object: !!(u && e.owner_id === u.id),
    }, e.objects_reservations && { objects_reservations: Object.assign({}, e.objects_reservations, reservationState(e.id)) }));
  }
  // Reservations (BookingRepository): the data's (estates.json objects_reservations "reserved", another client's)
  // and those saved here; one holds its object until its end date. Estates with reservation days can be booked.
  const reservations = () => estates.filter((e) => (e.objects_reservations || {}).reservation_status === 'reserved')
    .map((e) => ({ object_id: e.id, client_id: null, end_date: e.objects_reservations.reservation_end_date }))
    .concat(store.table('reservations'));
  const activeReservation = (pred) => reservations().find((r) => r.end_date > now() && pred(r));
  const reservationOf = (id) => activeReservation((r) => String(r.object_id) === String(id));
  function reservationState(id) {
    const r = reservationOf(id);
    return { reservation_status: r ? 'reserved' : 'free', reservation_end_date: r ? r.end_date : null };
  }
  const flatRows = (u) => { const f = favoriteIds(u); return nb.flats.map((x) => Object.assign({}, x, { is_favorite: f.has('nh_flats:' + x.flat_id) })); };
  const coords = (rows, id, la, lo, price) => rows.map((r) => ({ id: String(r[id]), la: String(r[la]), lo: String(r[lo]), mobile_price: String(r[price] || '') }));

  function findObject(cls, id) {
    if (cls === 'nh_flats') return nb.flats.find((x) => String(x.flat_id) === String(id));
    if (cls === 'newhouses') return nb.newcomplexes.find((x) => String(x.newcomplex_id) === String(id));
    if (cls === 'newcottages') return nb.newcottages.find((x) => String(x.newcottage_id) === String(id));
    return estateRows(null).find((x) => String(x.id) === String(id));
  }

  function favoriteList(u, q, wanted) {
    const list = wanted
      ? wanted.map((w) => ({ class: w.class, oid: Number(w.id), comment: null }))
      : favs().filter((f) => f.user_id === ownerOf(u));
    const nhFlats = String(q.nh_flats) === '1';
    const cond = parseFilter(q.filter);
    return list.filter((f) => nhFlats || f.class !== 'nh_flats').map((f) => {
      const obj = findObject(f.class, f.oid);
      if (!obj) return null;
      const active = (obj.status || 'active') === 'active';
      return { class: f.class, id: f.oid, comment: f.comment || null, is_active: active, object: obj };
    }).filter((x) => x && matches(x.object, cond)).filter((x) => q.is_active === undefined || String(q.is_active) === (x.is_active ? '1' : '0'));
  }
  function favoriteCounts(list) {
    const c = { sale: { active: 0, inactive: 0 }, lease: { active: 0, inactive: 0 } };
    list.forEach((x) => { const k = x.object.action === 'lease' ? 'lease' : 'sale'; c[k][x.is_active ? 'active' : 'inactive'] += 1; });
    return c;
  }
  const page = (rows, q) => { const o = parseInt(q.offset, 10) || 0; const l = parseInt(q.limit, 10); return rows.slice(o, l > 0 ? o + l : undefined); };

  // ---- routes -----------------------------------------------------------------------------
  const routes = [];
  const on = (method, pattern, fn) => routes.push([method, new RegExp('^' + pattern.replace(/:(\w+)/g, '(?<$1>[^/]+)') + '/?$'), fn]);
  const needUser = (fn) => (ctx) => (ctx.user ? fn(ctx) : fail(ctx.res, 401, 'Unauthorized'));

  // sign-in and sign-up (AuthorizationRepository)
  on('POST', 'v2/lkuser/exists', ({ res, body }) => data(res, { result: !!userByPhone(body.login) }));
  on('POST', 'v2/lkuser/login', ({ res, body }) => {
    const u = userByPhone(body.login);
    if (!u || !u.password || u.password !== String(body.password || '')) return fail(res, 400, 'Неверный логин или пароль');
    return data(res, { auth_mobile: issueToken(u) });
  });
  on('GET', 'v2/lkuser/phone/confirmed', ({ res, req, q }) => {
    const u = currentUser(req);
    if (!u) return fail(res, 401, 'Unauthorized');
    return data(res, { result: !!u.phone_confirmed && (!q.login || digits(q.login) === digits(u.phone)) });
  });
  on('POST', 'v2/lkuser', ({ res, body }) => {
    if (!digits(body.phone) || !body.password) return fail(res, 400, 'Не указан телефон или пароль');
    if (userByPhone(body.phone)) return fail(res, 409, 'Телефон уже зарегистрирован');
    const u = { id: store.nextId(), phone: digits(body.phone), password: String(body.password), phone_confirmed: false, socials: {}, managers: [], notifity: true };
    users.push(u);
    return data(res, { auth_mobile: issueToken(u) });
  });
  // a code sent, signed in, to a number not the client's own is a phone change: its code is the account's
  // phone_change_code (6 digits, as the app's phone change asks), and its confirm moves that client to the number
  on('POST', 'v2/lkuser/phone/code', ({ res, body, user }) => {
    const key = digits(body.value);
    const s = smsState[key];
    const left = s ? Math.max(0, 60 - Math.floor((Date.now() - s.sent) / 1000)) : 0;
    if (left > 0) return data(res, { timeout: left, count_of_granted_attempts: s.attempts });
    smsState[key] = { sent: Date.now(), attempts: 3, type: body.type || 'sms', changing: user && digits(user.phone) !== key ? user.id : undefined };
    return data(res, { timeout: 60, count_of_granted_attempts: 3 });
  });
  on('GET', 'v2/lkuser/phone/code', ({ res, q }) => {
    const s = smsState[digits(q.value)];
    return data(res, { timeout: s ? Math.max(0, 60 - Math.floor((Date.now() - s.sent) / 1000)) : 0, count_of_granted_attempts: s ? s.attempts : 3 });
  });
  on('POST', 'v2/lkuser/phone/confirm', ({ res, body, user }) => {
    const key = digits(body.value);
    const s = smsState[key];
    const changing = !!s && s.changing !== undefined;
    const u = changing ? (user && user.id === s.changing ? user : null) : userByPhone(key);
    const code = changing ? (u && u.phone_change_code) || account.phone_change_code : (u && u.sms_code) || account.sms_code;
    if (!s || s.attempts <= 0) return data(res, { code: 429, message: 'Запросите новый код', validate_errors: { count_of_granted_attempts: 0 } });
    if (String(body.code) !== String(code)) {
      s.attempts -= 1;
      return data(res, { code: 400, message: 'Неверный код', validate_errors: { count_of_granted_attempts: s.attempts } });
    }
    delete smsState[key];
    if (!u) return data(res, { code: 404, message: 'Пользователь не найден', validate_errors: { count_of_granted_attempts: 0 } });
    if (changing) u.phone = key;
    u.phone_confirmed = true;
    return data(res, { auth_mobile: issueToken(u) });
  });
  on('POST', 'v2/lkuser/password', ({ res, body }) => {
    const id = tokens[body.token];
    const u = users.find((x) => x.id === id);
    if (!u) return fail(res, 401, 'Unauthorized');
    if (!body.password) return fail(res, 400, 'Пустой пароль');
    u.password = String(body.password);
    return data(res, { success: true });
  });
  on('POST', 'v2/lkuser/social/login', ({ res, body }) => {
    const u = users.find((x) => Object.values(x.socials || {}).some((s) => s.provider_id === body.provider_id && s.code === body.code));
    return u ? data(res, { auth_mobile: issueToken(u) }) : fail(res, 400, 'Аккаунт соцсети не привязан');
  });
  on('POST', 'v2/lkuser/logout', ({ res, req }) => { delete tokens[bearer(req)]; return data(res, { success: true }); });
  on('GET', 'v2/lkuser/social/sber/params', ({ res }) => data(res, { state: crypto.randomBytes(8).toString('hex'), nonce: crypto.randomBytes(8).toString('hex'), scope: 'openid name phone' }));

  // profile (ProfileRepositoryImpl)
  // without a session: a guest's profile (id -1, no token, no client data, no personal manager), as the guest ticket path reads it
  on('GET', 'v2/lkuser', ({ res, user, req }) => data(res, user ? profileOf(user, bearer(req))
    : { userdata: { id: -1, auth_mobile: '', personal_manager: 0 }, socials: {}, 'client-city': null, hasdeal: false }));
  on('PUT', 'v2/lkuser', needUser(({ res, user, body }) => {
    ['f', 'i', 'o', 'birthday', 'notifity', 'photo', 'sex'].forEach((k) => { if (body[k] !== undefined) user[k] = body[k]; });
    if (body.city !== undefined) user.city_id = Number(body.city);
    return data(res, { success: true });
  }));
  on('PUT', 'v2/lkuser/password', needUser(({ res, user, body }) => {
    if (String(body.old_password || '') !== String(user.password || '')) return fail(res, 400, 'Неверный пароль');
    user.password = String(body.password || '');
    return data(res, { success: true });
  }));
  on('POST', 'v2/lkuser/email', needUser(({ res, user, body }) => { user.email = body.email; user.email_confirmed = false; return data(res, { success: true }); }));
  on('POST', 'v2/lkuser/photo', needUser(({ res, user, body }) => { const p = body.photo; user.photo = p && p.filename ? 'uploads/' + p.filename : user.photo; return data(res, { success: true }); }));
  on('GET', 'v2/lkuser/personal-data', needUser(({ res, user }) => data(res, { result: { id: user.id, f: user.f, i: user.i, o: user.o, phone: user.phone, email: user.email || null, passport_serial: user.passport_serial || null, passport_number: user.passport_number || null, registration_address: user.registration_address || null } })));
  on('POST', 'v2/lkuser/socials', needUser(({ res, user, body }) => {
    const id = store.nextId();
    user.socials[String(id)] = { id, provider_id: body.provider_id, code: body.code };
    return data(res, { success: true });
  }));
  on('DELETE', 'v2/lkuser/socials/:id', needUser(({ res, user, p }) => { delete user.socials[p.id]; return data(res, { success: true }); }));
  on('POST', 'v2/lkuser/managers', needUser(({ res, user, body }) => {
    const id = Number(body.managerId || body.id || body.manager_id || body.user_id);
    if (!specialists.some((s) => Number(s.id) === id)) return fail(res, 404, 'Специалист не найден');
    if (!user.managers.includes(id)) user.managers.push(id);
    return data(res, { success: true });
  }));
  on('GET', 'v2/lkuser/managers', needUser(({ res, user, q }) => {
    const mine = specialists.filter((s) => user.managers.includes(Number(s.id))).map((s) => Object.assign({}, s, { is_my_manager: true }));
    return data(res, query(mine.filter((s) => !q.query || s.fio.toLowerCase().includes(String(q.query).toLowerCase())), q));
  }));
  on('DELETE', 'v2/lkuser/managers', needUser(({ res, user }) => { user.managers = []; user.personal_manager = 0; return data(res, 'ok'); }));
  on('POST', 'v2/lkuser/:link/manager-by-link', needUser(({ res, user, p }) => {
    const s = specialists.find((x) => x.user_link === p.link || x.id === p.link);
    if (!s) return fail(res, 404, 'Специалист не найден');
    if (!user.managers.includes(Number(s.id))) user.managers.push(Number(s.id));
    return data(res, Object.assign({}, s, { is_my_manager: true }));
  }));

  // push token (FcmRepository)
  on('POST', 'v1/fcm/save', ({ res, req, body }) => {
    const u = currentUser(req);
    const rows = store.table('push_tokens');
    const row = rows.find((r) => r.token === body.token) || store.add('push_tokens', { token: body.token });
    Object.assign(row, { status: body.status, user_id: u ? u.id : null, os: body.os, app_version: body.app_version, time: body.time || now() });
    return data(res, { success: true });
  });
  on('GET', 'v1/fcm/tokens', ({ res, q }) => data(res, query(store.table('push_tokens'), q))); // for trying by hand

  // catalogs (updatecatalogs, catalogs/office, OfficeHolidayWorkInfoRepository)
  on('GET', 'v1/catalogs/cities/list', ({ res, q }) => data(res, { list: query(geo.cities, q) }));
  on('GET', 'v1/catalogs/countries/list', ({ res, q }) => data(res, { list: query(geo.countries, q) }));
  on('GET', 'v1/catalogs/currencies/list', ({ res, q }) => data(res, { list: query(geo.currencies, q) }));
  on('GET', 'v1/catalogs/denied_actions/list', ({ res, q }) => data(res, { list: query(geo.denied_actions, q) }));
  on('GET', 'v1/catalogs/e_offices/list', ({ res, q }) => data(res, { list: query(geo.offices, q) }));
  on('GET', 'v2/catalogs/metro_stations/list', ({ res, q }) => data(res, { list: query(geo.metro, q) }));
  on('GET', 'v2/catalogs/walls/list', ({ res, q }) => data(res, { list: query(geo.walls, q) }));
  // the problems an estate can be reported for (EstateProblemsCatalogRepository): estates.json `feedback_problems`
  on('GET', 'v1/catalogs/object_feedback_problems/list', ({ res, q }) => data(res, { list: query(estateData.feedback_problems, q) }));
  on('GET', 'v2/catalogs/params', ({ res, q }) => data(res, query(geo.cities.map((c) => ({
    city_id: Number(c.id),
    values: { wall_group_flats: geo.wall_groups.map((g) => ({ id: g.id, name: g.name, walls: geo.walls.filter((w) => w.wall_group_id === g.id).map((w) => w.id) })) },
  })), q)));
  // the address and selector catalogs (getCatalogPage: `search` by title, `filter`, `limit`, `offset`): districts,
  // streets and tracts of data/catalogs.json (the estates' district_id / street_id), the builders of the city's
  // complexes (newbuildings.json) and the house series of the city's estates (estates.json, `value` as SeriesResponse
  // reads it); another name is no catalog here
  const catalogs = Object.assign({}, loadData('catalogs'), {
    builders: [...new Map(nb.newcomplexes.map((c) => [c.builder_id, { id: c.builder_id, name: c.builder, city_id: c.city_id }])).values()],
    series: estateData.series.map((s) => ({ value: s.id, title: s.title,
      city_id: [...new Set(estates.filter((e) => s.estates.includes(e.id)).map((e) => Number(e.city_id)))] })),
  });
  on('GET', 'v1/catalogs/:name/list', ({ res, p, q }) => {
    const rows = Object.prototype.hasOwnProperty.call(catalogs, p.name) ? catalogs[p.name] : null;
    if (!rows) return fail(res, 404, 'Нет такого справочника: ' + p.name);
    const s = String(q.search || '').toLowerCase();
    return data(res, { list: query(rows.filter((r) => String(r.title || r.name).toLowerCase().includes(s)), q) });
  });
  // an estate card's similar estates (SimilarEstateRepository): the active estates of its city, class and deal, the
  // nearest in price first; `limit`, `offset`, `select`
  on('GET', 'v2/objects/:id/similar', ({ res, p, q, user }) => {
    const e = estates.find((x) => String(x.id) === p.id);
    if (!e) return fail(res, 404, 'Объект не найден');
    const gap = (x) => Math.abs(Number(x.mobile_price) - Number(e.mobile_price));
    return data(res, query(estateRows(user).filter((x) => x.id !== e.id && x.status === 'active' && x.city_id === e.city_id
      && x.class === e.class && x.action === e.action).sort((a, b) => gap(a) - gap(b)), q));
  });
  // an estate's register extract (EgrnRepository, signed in): estates.json `egrn` rows; without one, no result
  on('GET', 'v2/objects/:id/get-egrn-list-extract', needUser(({ res, p }) => {
    if (!estates.some((x) => String(x.id) === p.id)) return fail(res, 404, 'Объект не найден');
    const row = (estateData.egrn || []).find((x) => x.object_id === p.id);
    if (!row) return data(res, { success: false, result: null });
    const { object_id: oid, ...result } = row; // eslint-disable-line no-unused-vars
    return data(res, { success: true, result });
  }));
  // an advert's photos and layouts (EstatePhotosRepository, EstateLayoutsRepository): multipart `upload_file` with
  // `object_id`, `order`, `visible` / `layout_load_type`, or a generic layout's `uri`, kept for the caller's own
  // object; a house's generic layouts are the 2D layouts of its flats (newbuildings.json)
  const ownAdvert = (user, id) => store.table('adverts').find((a) => String(a.id) === String(id) && a.owner_id === user.id);
  const keepMedia = (table, user, body, row) => {
    if (!ownAdvert(user, body.object_id)) return null;
    const f = body.upload_file || {};
    return store.add(table, Object.assign({ object_id: Number(body.object_id), order: Number(body.order) || 1, visible: 1,
      file_name: f.filename ? 'uploads/' + table + '/' + f.filename : null }, row));
  };
  on('POST', 'v1/objects/upload-photos', needUser(({ res, user, body }) => {
    const r = keepMedia('object_photos', user, body, { visible: Number(body.visible) || 0 });
    return r ? data(res, r) : fail(res, 404, 'Объект не найден');
  }));
  on('POST', 'v1/objects/upload-layouts', needUser(({ res, user, body }) => {
    const r = keepMedia('object_layouts', user, body, { newhouses: 0, layout_load_type: body.layout_load_type || 'draft' });
    return r ? data(res, r) : fail(res, 404, 'Объект не найден');
  }));
  on('POST', 'v1/objects/layouts', needUser(({ res, user, body }) => {
    const r = keepMedia('object_layouts', user, body, { file_name: body.uri, newhouses: 0, layout_load_type: 'ready' });
    return r ? data(res, { success: true }) : fail(res, 404, 'Объект не найден');
  }));
  on('GET', 'v1/objects/:id/generic-layouts', ({ res, p }) => data(res, nb.flats.filter((x) => String(x.newhouses_id) === p.id)
    .flatMap((x) => x.layouts2d || []).map((l) => ({ object_id: Number(l.object_id), link_2d: l.file_name }))));
  on('GET', 'v1/catalogs/:cityId/office-banner', ({ res, p }) => data(res, geo.offices.filter((o) => String(o.city_id) === p.cityId && o.status === 'open')
    .map((o) => ({ text_header: o.name, text_time_mobile: [o.office_hours, o.office_hours_weekend && 'выходные ' + o.office_hours_weekend].filter(Boolean).join(', ') }))));
  // the service cost of each class and deal in a city: the office's ticket percent over the city's prices
  on('GET', 'v1/comissions/service-cost/:cityId', ({ res, p }) => {
    const office = geo.offices.find((o) => String(o.city_id) === p.cityId && o.status === 'open');
    if (!office) return data(res, []);
    const rows = [];
    ['flats', 'cottages', 'offices'].forEach((cls) => ['sale', 'lease'].forEach((action) => {
      const prices = estates.filter((e) => e.city_id === p.cityId && e.class === cls && e.action === action).map((e) => Number(e.mobile_price));
      if (!prices.length) return;
      rows.push({ id: rows.length + 1, city_id: Number(p.cityId), class: cls, action, location: 'city', percent: office.ticket_percent,
        commission: Math.round(Math.min(...prices) * office.ticket_percent / 100), fix: '0', min: Math.min(...prices), max: Math.max(...prices),
        range: Math.min(...prices) + '-' + Math.max(...prices), rent_comission: action === 'lease' ? '50' : '0' });
    }));
    return data(res, rows);
  });
  // the texts of the service-cost screens (ServiceCostBenefitsResponse): the advantages of the city,
  // grouped by their place (the ServiceCostDescription key: banners, buy/sell, from the builder)
  on('GET', 'v1/comissions/service-cost-description/:cityId', ({ res, p }) => {
    const rows = mortgage.service_cost_benefits.filter((b) => b.cities.includes(Number(p.cityId)));
    return data(res, { service_cost: [...new Set(rows.map((b) => b.place))].map((place) => {
      const mine = rows.filter((b) => b.place === place);
      return { id: place, place: mine[0].utp_place_name, mortgage_block_advantages_view: mine.map((b) => ({
        id: b.id, city_id: p.cityId, title_benefits: b.title_benefits, text_benefits: b.text_benefits, utp_place_id: place,
        utp_place_name: b.utp_place_name, block_availability_more: null, jur_info_advantage: null, link_page: null, navigation_block_details: null,
      })) };
    }) });
  });
  // the domains (cities with their countries; a city's domain is its office's mnemonic) for the city selector; with lat/lon the nearest city is named too
  on('GET', 'v1/mobile/domains', ({ res, q }) => {
    const domains = geo.cities.map((c) => {
      const country = geo.countries.find((k) => k.id === c.country_id) || {};
      const office = geo.offices.find((o) => String(o.city_id) === String(c.id)) || {};
      return { domain_name: office.mnemonic || c.title, country_id: Number(c.country_id), country_name: country.name || '', city_id: Number(c.id), city_name: c.title };
    });
    const lat = Number(q.lat), lon = Number(q.lon);
    const dist = (c) => (Number(c.la) - lat) ** 2 + (Number(c.lo) - lon) ** 2;
    const nearest = q.lat && q.lon ? geo.cities.reduce((a, b) => (dist(b) < dist(a) ? b : a)) : null;
    return data(res, { success: true, result: { domains, nearest_domain_id: nearest ? Number(nearest.id) : 0 } });
  });
  // a city uses the space API when a row of geo.json space_cities fits the filter (project, app_version, city_id)
  on('GET', 'v1/mobile/city-version', ({ res, q }) => data(res, { success: query(geo.space_cities, q).length > 0 }));
  on('GET', 'v1/mobile/city-consultant-chat', ({ res, q }) => {
    const chat = query(geo.consultant_chats, q)[0];
    return chat ? data(res, chat) : fail(res, 404, 'Чат города не найден');
  });
  on('GET', 'v1/bankprofile/get-catalogs', ({ res }) => data(res, mortgage.online_catalogs));
  on('GET', 'v1/mobile/rules-links', ({ res }) => data(res, { user_agreement: 'https://realty.example/agreement/', processing_of_personal_data: 'https://realty.example/privacy/', personal_data_of_users: 'https://realty.example/personal-data/' }));
  on('POST', 'v1/mobile/client-city-log', ({ res, body }) => { store.add('city_log', body); return data(res, { success: true }); });

  // an estate's 3D tour, 3D layout and video reviews are pages of the site stand-in (parts/site.js), given as full addresses
  const onSite = (e, base) => Object.assign(e, {
    '3dTour': e['3dTour'] && Object.assign({}, e['3dTour'], { link: base + e['3dTour'].link }),
    layout_3d: e.layout_3d && base + e.layout_3d,
    veltario_video: e.veltario_video && e.veltario_video.map((v) => Object.assign({}, v, { video_link: base + v.video_link })),
    video_link: e.video_link && base + e.video_link,
    video_district: e.video_district && base + e.video_district,
  });
  // estates and other objects (EstateRepositoryImpl, newcomplex, cottagevillage, flat repositories)
  on('GET', 'v2/objects', ({ req, res, q, user }) => {
    const rows = estateRows(user).map((e) => onSite(e, 'http://' + req.headers.host + '/site/'));
    const out = query(rows, q);
    return data(res, out);
  });
  // price analytics of an estate (BaseAnalyticsRepositoryImpl): its price, the average price of the
  // active estates of its type and rooms in its district and in its city, the sales in its house (its sold neighbours)
  on('GET', 'v2/objects/:id/analytic', ({ res, p }) => {
    const e = estates.find((x) => String(x.id) === p.id);
    if (!e) return fail(res, 404, 'Объект не найден');
    const date = new Date().toISOString().slice(0, 10);
    const like = estates.filter((x) => x.status === 'active' && x.type === e.type && x.rooms_count === e.rooms_count);
    const avg = (rows) => (rows.length ? [{ price: String(Math.round(rows.reduce((n, x) => n + Number(x.mobile_price), 0) / rows.length)), date }] : []);
    return data(res, {
      object_price: [{ price: String(Number(e.mobile_price)), date }],
      avg_district: avg(like.filter((x) => x.city_id === e.city_id && x.district_id === e.district_id)),
      avg_city: avg(like.filter((x) => x.city_id === e.city_id)),
      object_info: { rooms_count: Number(e.rooms_count) || 0 },
      count_other_objects: String(estates.filter((x) => x.id !== e.id && x.status === 'sold' && x.city_id === e.city_id && x.street_id === e.street_id && x.house === e.house).length),
    });
  });
  // a house's sold neighbours (BaseAnalyticsRepositoryImpl.getHomeSales): the sold estates of the estate's
  // house (city, street and house), the estate itself left out; order_by as the app asks (sold_date)
  on('GET', 'v2/objects/:id/sold-neighbors', ({ res, p, q }) => {
    const e = estates.find((x) => String(x.id) === p.id);
    if (!e) return fail(res, 404, 'Объект не найден');
    return data(res, query(estates.filter((x) => x.id !== e.id && x.status === 'sold' && x.city_id === e.city_id
      && x.street_id === e.street_id && x.house === e.house), q));
  });
  // a flat's price (EstimateFlatRepository, EstimateFlatRequest): the average price per m² of the city's flats
  // of the same deal (those with the rooms sent, when there are any) times the area sent; low / high from the
  // cheapest and dearest m²; in thousands, as the app reads it. Without a city, the city nearest to the point.
  on('POST', 'v1/reports/prediction-price', ({ res, body }) => {
    const dist = (c) => (Number(c.la) - Number(body.latitude)) ** 2 + (Number(c.lo) - Number(body.longitude)) ** 2;
    const city = body.city_id ? cityById(body.city_id) : (body.latitude ? geo.cities.reduce((a, b) => (dist(b) < dist(a) ? b : a)) : null);
    const area = Number(body.area_total);
    if (!city || !(area > 0)) return fail(res, 400, 'Нужны адрес и площадь');
    const action = body.action === 'rent' ? 'lease' : 'sale';
    const flats = estates.filter((x) => x.city_id === String(city.id) && x.class === 'flats' && x.action === action && Number(x.area_flat) > 0);
    const rooms = flats.filter((x) => Number(x.rooms_count) === Number(body.rooms_cnt));
    const perM2 = (rooms.length ? rooms : flats).map((x) => Number(x.mobile_price) / Number(x.area_flat));
    if (!perM2.length) return fail(res, 404, 'Нет объектов для оценки в городе');
    const k = (m2) => Math.round(m2 * area) / 1000;
    const predicts = k(perM2.reduce((a, b) => a + b, 0) / perM2.length);
    const low = k(Math.min(...perM2)), high = k(Math.max(...perM2));
    const row = store.add('estimates', Object.assign({}, body, { city_id: Number(city.id), predicts, created: now() }));
    return data(res, { predictions: [{ id: row.id, predicts, predicted_error: (high - low) / 2 / predicts, ext_predicts: low, low, high }] });
  });
  // the flat-gift competitions (VeltarioService.getCurrentGiftFlatInfo): those of the data that the
  // filter keeps (shown until date_hiding, in gift_city_id); one runs in Тюмень
  on('GET', 'v2/competition', ({ res, q }) => data(res, query(geo.competitions || [], q)));
  // the ticket numbers a phone holds in a competition (GiftFlatRepository.getGiftFlatTicketsNew)
  on('GET', 'v2/competition-by-number/:id', ({ res, p, q }) => data(res, (geo.competition_tickets || [])
    .filter((x) => String(x.competition_id) === p.id && digits(q.phone) !== '' && digits(x.phone) === digits(q.phone)).map((x) => x.number)));
  // stories (StoriesRepository): the path ends with how many; is_release picks those shown on release
  on('GET', 'v2/stories/:count', ({ res, p, q }) => {
    const rows = q.is_release === undefined ? stories : stories.filter((x) => String(x.is_visible_app_release) === String(q.is_release));
    return data(res, query(rows, { order_by: q.order_by }).slice(0, Number(p.count) || undefined));
  });
  // whether an estate is booked (EstateBookingResponse): free or reserved until end_date, the caller's or not; an
  // estate without reservation days has no status
  on('GET', 'v1/objects/:id/is-reserved', ({ res, p, user }) => {
    const e = estates.find((x) => String(x.id) === p.id);
    if (!e) return fail(res, 404, 'Объект не найден');
    const days = (e.objects_reservations || {}).reservation_days_period;
    const r = reservationOf(e.id);
    return data(res, { status: days ? (r ? 'reserved' : 'free') : null, end_date: r ? r.end_date : null,
      days_period: days || null, is_my_reservation: !!(r && user && r.client_id === user.id) });
  });
  // complexes with their active flats by rooms (NewComplexResponse: count, cheapest price and smallest area of the
  // studios, one- to three-room flats and those of four rooms or more); the map's call (getCoordinates: no `with`,
  // no `limit`) gets their marks (ObjectCoordinatesResponse) from the complexes' own coordinates and least price
  const roomKinds = [['studio', (f) => f.is_studio === '1'], ['one_room', (f) => f.is_studio !== '1' && Number(f.rooms) === 1],
    ['two_rooms', (f) => Number(f.rooms) === 2], ['three_rooms', (f) => Number(f.rooms) === 3], ['four_rooms', (f) => Number(f.rooms) >= 4]];
  const withFlatsByRooms = (c) => {
    const flats = nb.flats.filter((f) => Number(f.newcomplex_id) === c.newcomplex_id && f.status === 'active');
    const out = Object.assign({}, c);
    roomKinds.forEach(([kind, fits]) => {
      const mine = flats.filter(fits);
      if (!mine.length) return;
      out[kind + '_flats_count'] = mine.length;
      out[kind + '_price_min'] = Math.min(...mine.map((f) => Number(f.price)));
      out[kind + '_square_min'] = Math.min(...mine.map((f) => Number(f.square)));
    });
    return out;
  };
  // a file of the image host (parts/images.js) as the full address the app loads
  const imageUrl = (req, name) => name && 'http://' + req.headers.host + '/images/' + name;
  // NewComplexResponse: the main photo and the scheme (the plan) as full addresses, the scheme's marks (`schema`: the
  // outline of each house on it, in percent of the image), the count of its promotions, whether it has build photos
  const complexRow = (req, c) => {
    const { actions, declarations, build_photos: photos, ...row } = withFlatsByRooms(c);
    return Object.assign(row, { main_photo: imageUrl(req, c.main_photo), scheme: imageUrl(req, c.scheme),
      schema: nb.newhouses.filter((h) => h.newcomplex_id === c.newcomplex_id && h.coords).map((h) => ({ newhouse_id: String(h.newhouses_id), coords: h.coords })),
      newcomplex_actions_count: (actions || []).length, has_build_photo: (photos || []).length > 0 });
  };
  on('GET', 'v2/newcomplexes', ({ req, res, q }) => {
    const rows = query(nb.newcomplexes.map((c) => complexRow(req, c)), q);
    return data(res, q.with === undefined && q.limit === undefined ? coords(rows, 'newcomplex_id', 'latitude', 'longitude', 'price_min') : rows);
  });
  // the complex's build photos by house, year and quarter (the nested SparseArrays of QuarterResponse the app
  // reads), each with its house's name (`gp`) and its file's full address
  on('GET', 'v2/newcomplexes/:id/build-photo', ({ req, res, p }) => {
    const c = nb.newcomplexes.find((x) => String(x.newcomplex_id) === p.id);
    if (!c) return fail(res, 404, 'ЖК не найден');
    const out = {};
    (c.build_photos || []).forEach((ph) => {
      const years = out[ph.newhouses_id] = out[ph.newhouses_id] || {};
      const quarters = years[ph.year] = years[ph.year] || {};
      (quarters[ph.quarter] = quarters[ph.quarter] || []).push({ id: String(ph.id), newhouses_id: String(ph.newhouses_id),
        gp: (nb.newhouses.find((h) => h.newhouses_id === ph.newhouses_id) || {}).name, year: String(ph.year), quarter: String(ph.quarter), file_name: imageUrl(req, ph.file_name) });
    });
    return data(res, out);
  });
  // the flats (`count` is the page size, NewHouseFlatRepositoryImpl.getFlatsNewComplex); with no page asked
  // (getFlatsNewComplexCount sends `filter` alone) their count (CountResponse). The filter's price (`price_discount`)
  // is the price paid, the discounted one where there is a discount; first and last floors from floor and floors.
  on('GET', 'v2/newhouses/flats', ({ res, q, user }) => {
    const rows = flatRows(user).map((f) => Object.assign({}, f, { price_discount: f.has_discount === '1' ? f.price_discount : f.price,
      is_first_floor: f.floor === '1' ? '1' : '0', is_last_floor: f.floor === f.floors ? '1' : '0' }));
    if (q.count === undefined && q.offset === undefined) return data(res, query(rows, Object.assign({}, q, { count: '1' })));
    return data(res, query(rows, Object.assign({}, q, { count: undefined, limit: q.count })));
  });
  on('GET', 'v2/newhouses/flat/:id', ({ res, p, user }) => {
    const f = flatRows(user).find((x) => x.flat_id === p.id);
    return f ? data(res, f) : fail(res, 404, 'Квартира не найдена');
  });
  // the houses as FullNewHouseResponse, GPResponse and DefinitionObjectResponse read them: the name (`gp`), the walls
  // (`wall`, `wall_id` of geo.json), the floors, and their complex's name, builder, district and deadline
  on('GET', 'v2/newhouses/houses-list', ({ res, q }) => data(res, query(nb.newhouses.map((h) => {
    const c = nb.newcomplexes.find((x) => x.newcomplex_id === h.newcomplex_id) || {};
    const wall = geo.walls.find((w) => w.name === h.wall);
    return Object.assign({}, h, { gp: h.name, wall_id: wall ? wall.id : null, newcomplex_name: c.name, builder_id: c.builder_id,
      builder: c.builder, district: c.district, ondeadline: c.ondeadline });
  }), q)));
  // the house of the complex nearest to the point, as HouseResponse reads it (numbers as strings, `la`/`lo` the
  // complex's coordinates, `walls_id` the id of the complex's walls in geo.json)
  on('GET', 'v1/newhouses/closest/:ll', ({ res, p }) => {
    const [la, lo] = p.ll.split(',').map(Number);
    const d = (c) => (c.latitude - la) ** 2 + (c.longitude - lo) ** 2;
    const c = nb.newcomplexes.slice().sort((a, b) => d(a) - d(b))[0];
    const h = nb.newhouses.find((x) => x.newcomplex_id === c.newcomplex_id);
    const wall = geo.walls.find((w) => w.name === c.walls);
    return data(res, { id: String(h.newhouses_id), floors: String(h.floors), walls_id: wall ? String(wall.id) : null,
      la: String(c.latitude), lo: String(c.longitude), city_id: String(h.city_id), deadline_y: String(h.deadline_y) });
  });
  // villages as CottageVillageResponse reads them: the scheme of their plots as the image host's full address
  const villageRows = (req) => nb.newcottages.map((c) => Object.assign({}, c, { scheme: imageUrl(req, c.scheme) }));
  on('GET', 'v2/newcottages', ({ req, res, q }) => data(res, query(villageRows(req), q)));
  on('GET', 'v2/newcottages/list', ({ res, q }) => data(res, query(nb.newcottages, q).map((c) => ({ newcottage_id: c.newcottage_id, newcottage_name: c.newcottage_name }))));
  on('GET', 'v2/newcomplexes/:id/actions', ({ res, p }) => data(res, (nb.newcomplexes.find((c) => String(c.newcomplex_id) === p.id) || {}).actions || []));
  on('GET', 'v2/newcomplexes/:id/filepd', ({ res, p }) => data(res, (nb.newcomplexes.find((c) => String(c.newcomplex_id) === p.id) || {}).declarations || []));
  // the complex's houses as NewHouseInNewComplexResponse reads them: the name (`gp`), the counts of their flats on sale
  // that fit the filter sent (`validCount`) and of all (`allCount`), walls, place on the map (`la`, `lo`), outline on the scheme (`coords`)
  on('GET', 'v2/newcomplexes/:id/gp', ({ res, p, q }) => {
    const fits = parseFilter(q.filter);
    return data(res, query(nb.newhouses.filter((h) => String(h.newcomplex_id) === p.id), q).map((h) => {
      const flats = nb.flats.filter((f) => Number(f.newhouses_id) === h.newhouses_id);
      return Object.assign({}, h, { gp: h.name, allCount: flats.length, validCount: flats.filter((f) => f.status === 'active' && matches(f, fits)).length });
    }));
  });
  const complexCatalog = ({ res, q }) => data(res, query(nb.newcomplexes.map((c) => ({ id: c.newcomplex_id, name: c.name, city_id: c.city_id, builder_id: c.builder_id, status: c.status })), q).map((c) => ({ id: c.id, name: c.name })));
  on('GET', 'v2/catalogs/newcomplexes/list', complexCatalog);
  on('GET', 'v2/catalogs/estate_newcomplexes/list', complexCatalog);
  on('GET', 'v2/builders', ({ res, q }) => {
    const builders = [...new Map(nb.newcomplexes.map((c) => [c.builder_id, { id: c.builder_id, name: c.builder, full_name: c.builder, active: true, city_id: c.city_id, reservation_days: 3 }])).values()];
    return data(res, query(builders, q));
  });
  // recommendations by the visitor's metrics uuid (the hits the metrics part stored)
  const recommendedFor = (uuid) => {
    const seen = [...new Set(store.table('metric_hits').filter((h) => h.uuid === uuid && h.oid).map((h) => String(h.oid)))];
    const base = estates.filter((e) => seen.includes(String(e.id)));
    return estates.filter((e) => e.status === 'active' && !seen.includes(String(e.id)) && base.some((b) => b.class === e.class && b.city_id === e.city_id && b.action === e.action));
  };
  on('GET', 'v1/metric/get-count-recommendations/:uuid', ({ res, p }) => {
    const list = recommendedFor(p.uuid);
    return data(res, { sale: list.filter((e) => e.action === 'sale').length, lease: list.filter((e) => e.action === 'lease').length });
  });
  on('GET', 'v1/metric/get-recommendations/:uuid', ({ res, p, q }) => data(res, query(recommendedFor(p.uuid), q)));

  // the villages' map marks (ObjectCoordinatesResponse) from their own coordinates and price
  on('GET', 'v2/newcottages/map', ({ req, res, q }) => data(res, q.select ? query(villageRows(req), q)
    : coords(query(nb.newcottages, q), 'newcottage_id', 'latitude', 'longitude', 'mobile_price')));
  on('POST', 'v1/veltario/handle-link', ({ res, q, body }) => {
    const url = String(q.url || body.url || '');
    const m = /\/(\d+)\/?(?:[?#].*)?$/.exec(url);
    const e = m && estates.find((x) => x.id === m[1]);
    return e ? data(res, { id: Number(e.id), class: e.class, url }) : fail(res, 404, 'Объект не найден');
  });

  // adverts (CreateObjectsRepository): kept as the caller's own objects
  on('POST', 'v1/objects/create', needUser(({ res, user, body }) => {
    // CreateObjectBody: the object under "object" (Gson's field names: cityId); kept as the caller's own, not yet active, estate
    const obj = body.object || body;
    const a = store.add('adverts', Object.assign({}, obj, { owner_id: user.id, status: 'prepared', city_id: String(obj.cityId || user.city_id || ''), created: now() }));
    a.id = String(a.id);
    return data(res, { id: Number(a.id) });
  }));

  // specialists (SpecialistRepositoryImpl): `search` is the text typed in the list, each of its words in the name (`fio`)
  on('GET', 'v2/staff', ({ res, q }) => {
    const words = String(q.search || '').toLowerCase().split(/\s+/).filter(Boolean);
    return data(res, query(specialists.filter((s) => words.every((w) => s.fio.toLowerCase().includes(w))), q));
  });
  on('GET', 'v2/staff/:id', ({ res, p }) => {
    const s = specialists.find((x) => x.id === p.id);
    return s ? data(res, s) : fail(res, 404, 'Специалист не найден');
  });

  // favourites (FavoriteRepository)
  on('PUT', 'v2/lkuser/favorites', needUser(({ res, user, body }) => {
    (body.favorites || []).forEach((f) => {
      if (!favs().some((x) => x.user_id === user.id && x.oid === Number(f.oid) && x.class === f.class)) {
        store.add('favorites', { user_id: user.id, oid: Number(f.oid), class: f.class, comment: f.comment || null, added: now() });
      }
    });
    return data(res, { success: true });
  }));
  on('DELETE', 'v2/lkuser/favorites', needUser(({ res, user, body }) => {
    const n = store.remove('favorites', (x) => x.user_id === user.id && x.oid === Number(body.oid) && x.class === body.class);
    return data(res, { success: n > 0 });
  }));
  on('GET', 'v2/lkuser/favorites', needUser(({ res, user, q }) => {
    const list = favoriteList(user, q);
    if (String(q.map) === '1') return data(res, list.map((x) => ({ class: x.class, object: { id: String(x.id), la: String(x.object.la || x.object.latitude || ''), lo: String(x.object.lo || x.object.longitude || ''), mobile_price: String(x.object.mobile_price || x.object.price || '') } })));
    return data(res, page(list, q));
  }));
  on('GET', 'v2/lkuser/favorites/count', needUser(({ res, user }) => data(res, favoriteCounts(favoriteList(user, { nh_flats: 1 })))));
  on('POST', 'v2/favorites/list', ({ res, q, body }) => {
    const list = favoriteList(null, q, Array.isArray(body) ? body : []);
    if (String(q.map) === '1') return data(res, list.map((x) => ({ class: x.class, object: { id: String(x.id), la: String(x.object.la || x.object.latitude || ''), lo: String(x.object.lo || x.object.longitude || ''), mobile_price: String(x.object.mobile_price || x.object.price || '') } })));
    return data(res, page(list, q));
  });
  on('POST', 'v2/favorites/count', ({ res, body }) => data(res, favoriteCounts(favoriteList(null, { nh_flats: 1 }, Array.isArray(body) ? body : []))));

  // compare list (ObjectCompareRepository): the app sends {object_id, class} entries (under
  // "compared" to save, bare or as a list to delete and to count or list by id) and reads a bare
  // list of {object_id, class, is_active, object} and counts {sale, lease} of {active, inactive}.
  const compareKeys = (list) => [].concat(list || []).map((x) => ({ oid: String(x.object_id), cls: x.class }));
  const compareRows = (u, keys) => keys.map((k) => {
    const o = k.cls === 'nh_flats' ? flatRows(u).find((x) => String(x.flat_id) === k.oid) : estateRows(u).find((x) => String(x.id) === k.oid);
    return o && { object_id: Number(k.oid), class: k.cls, is_active: (o.status || 'active') === 'active',
      object: Object.assign({}, o, { price: Number(o.price || o.mobile_price || 0), is_compared: true }) };
  }).filter(Boolean);
  const comparedKeys = (u) => compared().filter((x) => x.user_id === ownerOf(u)).map((x) => ({ oid: String(x.oid), cls: x.class }));
  const compareCount = (rows) => {
    const n = (action, active) => rows.filter((r) => (r.object.action === 'lease') === (action === 'lease') && r.is_active === active).length;
    return { sale: { active: n('sale', true), inactive: n('sale', false) }, lease: { active: n('lease', true), inactive: n('lease', false) } };
  };
  on('GET', 'v2/objects/compare-object-list', needUser(({ res, user }) => data(res, compareRows(user, comparedKeys(user)))));
  on('POST', 'v2/objects/compare-object-list-by-id', ({ res, body }) => data(res, compareRows(null, compareKeys(body))));
  on('PUT', 'v2/objects/save-comparable-object', needUser(({ res, user, body }) => {
    compareKeys(body.compared).forEach((k) => { if (!compared().some((x) => x.user_id === user.id && String(x.oid) === k.oid)) store.add('compare', { user_id: user.id, oid: k.oid, class: k.cls }); });
    return data(res, { success: true });
  }));
  on('DELETE', 'v2/objects/delete-comparable-object', needUser(({ res, user, body }) => {
    const ids = compareKeys(body).map((k) => k.oid);
    const n = store.remove('compare', (x) => x.user_id === user.id && ids.includes(String(x.oid)));
    return data(res, { success: n > 0 });
  }));
  on('GET', 'v2/objects/count-compared-objects', needUser(({ res, user }) => data(res, compareCount(compareRows(user, comparedKeys(user))))));
  on('POST', 'v2/objects/count-compared-objects-by-id', ({ res, body }) => data(res, compareCount(compareRows(null, compareKeys(body)))));

  // tickets (CreateTicketRepository, TicketRepository, CreateRiesTicketRepository, BookingRepository)
  const addTicket = (user, body, kind) => store.add('tickets', Object.assign({}, body, {
    client_id: user ? user.id : null, kind, status: 'open', created: now(),
    phone: body.phone || (user && user.phone) || null, type_id: body.type_id || body.typeId || kind,
  }));
  on('POST', 'v1/tickets/create', ({ res, req, body }) => { const t = addTicket(currentUser(req), body, 'ticket'); return data(res, { ticket_id: t.id, type_id: String(t.type_id) }); });
  on('POST', 'v1/tickets/create-omni', ({ res, req, body }) => { const t = addTicket(currentUser(req), body, 'omni'); return data(res, { success: true, message: 'Заявка ' + t.id + ' принята' }); });
  on('POST', 'v1/tickets/create-ries', ({ res, req, body }) => { const t = addTicket(currentUser(req), body, 'ries'); return data(res, { id: t.id, ticket_id: t.id }); });
  // a new-build flat's booking: CreateBookingTicketResponse reads the ticket's id in a `data` object of its own
  on('POST', 'v2/newhouses/create-task-client', ({ res, req, body }) => { const t = addTicket(currentUser(req), body, 'booking'); return data(res, { data: { id: t.id } }); });
  on('POST', 'v1/tickets/:id/create-appeal-in-omni', ({ res, p, body }) => {
    const t = store.table('tickets').find((x) => String(x.id) === p.id);
    if (!t) return fail(res, 404, 'Заявка не найдена');
    (t.appeals = t.appeals || []).push({ message: body.message || null, created: now() });
    return data(res, { success: true });
  });
  on('POST', 'v1/tickets/:id/messages', ({ res, p, body }) => {
    const t = store.table('tickets').find((x) => String(x.id) === p.id);
    if (!t) return fail(res, 404, 'Заявка не найдена');
    (t.messages = t.messages || []).push(Object.assign({ created: now() }, body));
    return data(res, { success: true });
  });
  require('./deals')(on, store, { needUser }); // the deals list and a deal's parts (parts/deals.js)
  // the caller's reservation still running (BookedObjectResponse), and a new one (BookObjectRequest): of a free estate
  // with reservation days, by a caller holding none, kept for those days
  on('GET', 'v1/reservation/check-client-reservation', needUser(({ res, user }) => {
    const r = activeReservation((x) => x.client_id === user.id);
    return data(res, { object_id: r ? String(r.object_id) : null });
  }));
  on('POST', 'v1/reservation/save', needUser(({ res, user, body }) => {
    const e = estates.find((x) => String(x.id) === String(body.object_id));
    const days = Number(((e || {}).objects_reservations || {}).reservation_days_period);
    if (!days || e.status !== 'active') return fail(res, 400, 'Объект нельзя забронировать');
    if (reservationOf(e.id) || activeReservation((x) => x.client_id === user.id)) return fail(res, 409, 'Бронь уже есть');
    const end = new Date(Date.now() + days * 86400000).toISOString().slice(0, 19).replace('T', ' ');
    store.add('reservations', Object.assign({}, body, { client_id: user.id, created: now(), end_date: end }));
    return data(res, { success: true });
  }));

  // feedback (ServiceFeedbackRepository, VeltarioService, EstateFeedbackRepository)
  on('POST', 'v1/mobile/feedback', ({ res, req, body }) => { const f = store.add('feedback', Object.assign({}, body, { kind: 'service', user_id: (currentUser(req) || {}).id || null, created: now() })); return data(res, { id: f.id }); });
  on('POST', 'v1/mobile/evaluation-feedback', ({ res, req, body }) => { const f = store.add('feedback', Object.assign({}, body, { kind: 'evaluation', user_id: (currentUser(req) || {}).id || null, created: now() })); return data(res, { id: f.id, success: true }); });
  on('POST', 'v1/object-feedback/send-to-acm', ({ res, q, body }) => {
    if (!estateData.feedback_problems.some((x) => String(x.id) === String(body.problem_id))) return fail(res, 404, 'Нет такой проблемы');
    store.add('feedback', Object.assign({}, q, body, { kind: 'object', created: now() })); return data(res, { success: true }); });
  // reviews of a complex (FeedbackPostResponse): those of estates.json's reviews, then those posted here
  // (state 0 until moderated), newest first; marks averaged per criterion (FeedbackScoreData)
  if (!store.table('feedback').some((f) => f.kind === 'post')) (estateData.reviews || []).forEach((r) => store.table('feedback').push(Object.assign({ kind: 'post' }, r)));
  const posts = (p) => store.table('feedback').filter((f) => f.kind === 'post' && String(f.category) === p.category && String(f.object_id) === p.id)
    .sort((a, b) => (a.created < b.created ? 1 : -1));
  const postOut = (f) => ({ id: f.id, entity_id: Number(f.object_id), content: f.post || '', state_id: f.state_id === undefined ? 0 : f.state_id, updated: f.created,
    user_id: Number(f.user_id), user_name: f.user_name || '', user_photo: f.user_photo || '',
    marks: (f.marks || []).map((m) => ({ criterion_id: Number(m.criterion_id), score: Number(m.score) })) });
  const marksOf = (list) => {
    const marks = {};
    list.forEach((f) => (f.marks || []).forEach((m) => { (marks[m.criterion_id] = marks[m.criterion_id] || []).push(Number(m.score)); }));
    return Object.entries(marks).map(([k, v]) => ({ criterion_id: Number(k), avg_score: v.reduce((a, b) => a + b, 0) / v.length }));
  };
  on('GET', 'v1/feedback/:category/:id/posts', ({ res, p, q }) => data(res, String(q.total) === '1' ? [{ total: posts(p).length }] : page(posts(p), q).map(postOut)));
  on('GET', 'v1/feedback/:category/:id/recent-posts', ({ res, p, user }) => {
    const list = posts(p);
    const complex = p.category === '2' ? nb.newcomplexes.find((c) => String(c.newcomplex_id) === p.id) : null;
    return data(res, { count: list.length, is_marked_post: !!user && list.some((f) => f.user_id === user.id),
      is_passed_newcomplex: !!complex && Number(complex.percent_ready) >= 100, marks: marksOf(list), posts: list.slice(0, 3).map(postOut) });
  });
  on('GET', 'v1/feedback/:category/:id/marks', ({ res, p }) => data(res, marksOf(posts(p))));
  on('POST', 'v1/feedback/:category/:id/posts', needUser(({ res, user, p, body }) => {
    const f = store.add('feedback', Object.assign({}, body, { kind: 'post', category: p.category, object_id: p.id, user_id: user.id, state_id: 0, created: now() }));
    return data(res, { id: f.id });
  }));
  on('DELETE', 'v1/feedback/:category/:id/posts', needUser(({ res, user, p }) => {
    const n = store.remove('feedback', (f) => f.kind === 'post' && String(f.category) === p.category && String(f.object_id) === p.id && f.user_id === user.id);
    return data(res, { success: n > 0 });
  }));

  // notes, search history, viewed objects
  on('GET', 'v2/lkuser/objects-notes', needUser(({ res, user, q }) => data(res, query(store.table('notes').filter((n) => n.user_id === user.id), q))));
  // the app posts SaveNotesRequest, `{"notes": [{object_id, text, type}]}`
  on('POST', 'v2/lkuser/objects-notes', needUser(({ res, user, body }) => {
    [].concat(body.notes || []).forEach((n) => {
      store.remove('notes', (x) => x.user_id === user.id && String(x.object_id) === String(n.object_id) && x.type === n.type);
      store.add('notes', Object.assign({}, n, { user_id: user.id, updated: now() }));
    });
    return data(res, { success: true });
  }));
  // DeleteNotesRequest: the ids by the notes' type (`objects`, `newcomplexes`, `newcottages`)
  on('DELETE', 'v2/lkuser/objects-notes', needUser(({ res, user, body }) => {
    const ids = { object: body.objects, newcomplex: body.newcomplexes, newcottages: body.newcottages };
    store.remove('notes', (x) => x.user_id === user.id && [].concat(ids[x.type] || []).map(String).includes(String(x.object_id)));
    return data(res, { success: true });
  }));
  on('GET', 'v2/lkuser/search/all', needUser(({ res, user, q }) => data(res, query(store.table('searches').filter((s) => s.user_id === user.id).slice().reverse(), q))));
  // the app posts a list of searches (SearchHistoryRequest / SaveSearchRequest); kept with the type the app
  // reads ("history" or "saved") and the dates in the server's form (SearchHistoryResponse parses "yyyy-MM-dd HH:mm:ss")
  const serverDate = (d) => (/^\d{4}-\d\d-\d\dT\d\d:\d\d:\d\d/.test(String(d)) ? String(d).slice(0, 19).replace('T', ' ') : now());
  const mySearches = (user, type) => store.table('searches').filter((s) => s.user_id === user.id && (!type || s.type === type));
  const keepSearches = (user, body, type) => [].concat(body || []).map((b) => {
    const same = mySearches(user, type).find((s) => JSON.stringify(s.filter) === JSON.stringify(b.filter));
    if (same && type === 'saved') return { id: same.id, subcribe_is_already_exist: true, result: 'exists' };
    const s = store.add('searches', Object.assign({}, b, { user_id: user.id, client_id: user.id, type, saved: type === 'saved',
      created: serverDate(b.created), last_viewed: serverDate(b.last_viewed) }));
    return { id: s.id, subcribe_is_already_exist: false, result: 'success' };
  });
  on('POST', 'v2/lkuser/search/history', needUser(({ res, user, body }) => data(res, keepSearches(user, body, 'history').pop() || {})));
  on('POST', 'v2/lkuser/search/saved', needUser(({ res, user, body }) => data(res, keepSearches(user, body, 'saved').pop() || {})));
  // the saved searches, newest viewed first (`count=1` gives their count); PUT changes an entry's alerts and type
  on('GET', 'v2/lkuser/search/saved', needUser(({ res, user, q }) => data(res, query(mySearches(user, 'saved').slice().reverse(), q))));
  on('PUT', 'v2/lkuser/search/:id', needUser(({ res, user, p, body }) => {
    const s = mySearches(user).find((x) => String(x.id) === p.id);
    if (!s) return fail(res, 404, 'Поиск не найден');
    ['name', 'notifications', 'type'].forEach((k) => { if (body[k] !== undefined && body[k] !== null) s[k] = body[k]; });
    s.saved = s.type === 'saved';
    return data(res, { success: true });
  }));
  on('POST', 'v1/mobile/viewed-objects', ({ res, req, body }) => { (Array.isArray(body) ? body : [body]).forEach((v) => store.add('viewed', Object.assign({}, v, { user_id: (currentUser(req) || {}).id || null }))); return data(res, { success: true }); });

  // bonus programme partners (BonusService): companies of a city with the caller's favourite marks,
  // their categories and counts; favourites are kept per user
  const bonusFavs = (u) => new Set(store.table('bonus_favorites').filter((x) => x.user_id === ownerOf(u)).map((x) => Number(x.company_id)));
  const bonusOf = (u, city) => { const f = bonusFavs(u); return bonus.companies.filter((c) => String(c.city) === String(city)).map((c) => Object.assign({}, c, { is_favorite: f.has(c.id) })); };
  on('GET', 'v2/catalogs/loyalty/:city/categories', ({ res, p }) => { const used = new Set(bonusOf(null, p.city).map((c) => c.category)); return data(res, bonus.categories.filter((c) => used.has(c.id))); });
  on('GET', 'v2/loyalty/company/:city/list', ({ res, p, q, user }) => data(res, query(bonusOf(user, p.city), q)));
  on('GET', 'v2/loyalty/company/:city/count', ({ res, p, user }) => {
    const rows = bonusOf(user, p.city);
    const n = (pred) => String(rows.filter(pred).length);
    return data(res, [{ total_count: n(() => true), favorite_count: n((c) => c.is_favorite), category_count: String(new Set(rows.map((c) => c.category)).size),
      stock_count: n((c) => c.program_view.some((x) => x.stock === '1')), welcome_count: n((c) => c.program_view.some((x) => x.introductory_discount === '1')) }]);
  });
  // the partner whose link matches (BonusService.getByUrl): a site link ending in /bonus/<id>, or the partner's own site
  on('POST', 'v2/company-by-url', ({ res, body, user }) => {
    const url = String(body.url || '');
    const id = (/\/bonus\/(\d+)\/?(?:[?#].*)?$/.exec(url) || [])[1];
    const host = (u) => { try { return new URL(u).host; } catch (e) { return null; } };
    const c = bonus.companies.find((x) => String(x.id) === id || (x.site && host(x.site) === host(url)));
    return c ? data(res, bonusOf(user, c.city).find((x) => x.id === c.id)) : fail(res, 404, 'Компания не найдена');
  });
  // the account's loyalty cards (BonusCardsResponse) of account.json: the welcome ones with is_welcome=1, the others without
  on('GET', 'v2/lkuser/loyalty', needUser(({ res, user, q }) => {
    const cards = (user.loyalty_cards || []).filter((c) => String(c.is_welcome) === String(Number(q.is_welcome) ? 1 : 0));
    const card = (kind) => { const c = cards.find((x) => x.kind === kind); return c ? { number: c.number, date_register: c.date_register } : null; };
    return data(res, { virtual_card: card('virtual_card'), real_card: card('real_card'), envelope: card('envelope') });
  }));
  on('POST', 'v2/lkuser/favorite-discount-companies', needUser(({ res, user, body }) => {
    [].concat(body || []).forEach((x) => { if (!bonusFavs(user).has(Number(x.id))) store.add('bonus_favorites', { user_id: user.id, company_id: Number(x.id) }); });
    return data(res, { success: true });
  }));
  on('DELETE', 'v2/lkuser/favorite-discount-companies', needUser(({ res, user, body }) => {
    const ids = [].concat(body.ids || []).map(Number);
    return data(res, { success: store.remove('bonus_favorites', (x) => x.user_id === user.id && ids.includes(x.company_id)) > 0 });
  }));

  // uploads (chat attachments)
  on('POST', 'v1/upload/fromAndroid', ({ res, body }) => { const f = Object.values(body).find((v) => v && v.filename) || { filename: 'file' }; const u = store.add('uploads', f); return data(res, { url: 'uploads/' + u.id + '/' + f.filename, name: f.filename, size: f.size || 0 }); });
  on('POST', 'v1/upload/Esoftchat', ({ res, body }) => { const f = Object.values(body).find((v) => v && v.filename) || { filename: 'file' }; const u = store.add('uploads', f); return data(res, { url: 'uploads/' + u.id + '/' + f.filename, name: f.filename, size: f.size || 0 }); });

  return function handle(ctx) {
    const rel = ctx.path.replace(/^\/+/, '');
    ctx.user = currentUser(ctx.req);
    for (const [m, re, fn] of routes) {
      if (m !== ctx.req.method) continue;
      const mm = re.exec(rel);
      if (mm) { ctx.p = mm.groups || {}; return fn(ctx); }
    }
    return fail(ctx.res, 404, 'Нет такого метода: ' + ctx.req.method + ' ' + rel);
  };
};
