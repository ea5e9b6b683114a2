// Stand-in for the REST API's deal (ticket) routes, hooked into parts/api.js: the client's deals list and
// count (`v2/tickets/list-from-lk`), a deal's realtor compilations, showings, seller report, service cost,
// documents (upload, type change, their files), mortgage-online needs, online contract signing and search demand, and the deal a ticket chat is made for.
// Written from TicketRepository, CompilationObjectsRepository, ObjectCommissionRepository,
// TicketContractRepository and EChatRepository; answers in the shapes of their response classes, from data/deals.json (with
// estates.json, specialists.json and mortgage.json) and from what the app sent before.
'use strict';

const fs = require('fs');
const path = require('path');
const { loadData, data, fail, send, query } = require('../lib/common');

const seed = loadData('deals');
const account = loadData('account');
const { estates } = loadData('estates');
const { specialists } = loadData('specialists');
const mortgage = loadData('mortgage');

const now = () => new Date().toISOString().slice(0, 19).replace('T', ' ');
const str = (v) => (v === null || v === undefined ? null : String(v));
const isPast = (date) => date.replace(' ', 'T') + 'Z' < new Date().toISOString();

module.exports = function deals(on, store, { needUser }) {
  // Deals and their documents live in the store, so that what the app changes stays.
  const all = store.table('deals');
  const docs = store.table('deal_documents');
  if (!all.length) {
    seed.deals.forEach((d) => {
      all.push(JSON.parse(JSON.stringify(d)));
      d.documents.forEach((x) => docs.push(Object.assign({ ticket_id: d.ticket_id, client_id: d.client_id }, x)));
    });
  }
  const types = seed.document_types;
  const deleted = seed.deleted_document_type;

  // The client's deals: those of the data (its own, and others' whose contract names it as a member) and the tickets
  // the app created (v1/tickets/create...).
  const fioOf = (user) => [user.f, user.i, user.o].filter(Boolean).join(' ');
  const isMember = (d, user) => !!d.contract && d.contract.membersInfo.some((m) => m.fullName === fioOf(user));
  const dealsOf = (user) => all.filter((d) => d.client_id === user.id || isMember(d, user)).concat(store.table('tickets')
    .filter((t) => t.client_id === user.id)
    .map((t) => ({ ticket_id: t.id, client_id: t.client_id, type_id: t.type_id, status: t.status, city_id: t.city_id, object_id: t.object_id,
      created: t.created, updated: t.created, kind: t.kind })));
  const dealOf = (user, id) => all.find((d) => String(d.ticket_id) === String(id) && (!user || d.client_id === user.id));
  // an estate of estates.json with the lists EstateResponse holds non-null (its copy() checks them)
  const estate = (id) => { const e = estates.find((x) => String(x.id) === String(id)); return e ? Object.assign({ ratings: [], liquidity: [] }, e) : null; };
  const staff = (id, user) => {
    const s = specialists.find((x) => String(x.id) === String(id));
    return s && { id: s.id, lk_id: s.lk_id, fio: s.fio, position_name: s.position_name, photo: s.photo, phone_for_mobile: s.phone_for_mobile,
      email: s.email, city_id: Number(s.city_id), user_link: s.user_link, work_status: s.work_status, user_status: s.user_status,
      is_my_manager: !!user && String(user.personal_manager) === String(s.id) };
  };
  const typeName = (id) => seed.type_names[String(id)] || String(id);

  // a programme chosen in a mortgage deal, with its bank (mortgage.json)
  function program(p, deal) {
    const prog = mortgage.programs.find((x) => String(x.programId) === String(p.program_id)) || {};
    const bank = mortgage.banks.find((b) => b.id === prog.bankId) || {};
    return Object.assign({}, p, { id: str(p.id), program_id: str(p.program_id), set_id: str(deal.ticket_id),
      iBankProg: { id: str(prog.programId), bank_id: str(prog.bankId), city_id: str(deal.city_id),
        bank: { bank_image: bank.logo || '', bank_name: bank.name || '', bank_image_uri: bank.logo || '', bank_image_round_uri: bank.logo || '', header_color: bank.logoColor || '' } },
      iprograms: { program_title: prog.shortDescription || null, program_text: prog.description || null, active: '1' } });
  }

  // the deal's object price, and whether a row of the deal's city scale takes it (from min up to max, 0 for no upper bound)
  const priceOf = (d) => Number((estate(d.object_id) || {}).mobile_price) || 0;
  const isActual = (r, price) => r.location === 'city' && r.parameter === 'price' && price >= Number(r.min) && (Number(r.max) === 0 || price < Number(r.max));
  // the object's commission (CommissionResponse, a sum): the deal's city scale row for the object's price
  function commissionOf(d) {
    const price = priceOf(d);
    const row = (d.commission || []).find((r) => isActual(r, price));
    return row ? { commission: String(Number(row.fix) || Math.round(price * Number(row.percent) / 100)), is_percent: '0' } : null;
  }

  // TicketResponse
  function ticket(d, user) {
    const parent = d.parent_id ? all.find((x) => x.ticket_id === d.parent_id) : null;
    return {
      ticket_id: str(d.ticket_id), staff_id: str(d.staff_id), type_id: str(d.type_id), city_id: str(d.city_id), status: d.status,
      close_status: d.close_status || null, created: d.created, closed: d.closed || null, updated: d.updated || d.created,
      object_id: str(d.object_id), parent_id: str(d.parent_id),
      // the object with the agency's assessment of it (liquidity, ratings) kept with the deal
      object_view: estate(d.object_id) && Object.assign({}, estate(d.object_id), { liquidity: (d.liquidity || []).map((x) => Object.assign({ object_id: str(d.object_id) }, x)),
        ratings: (d.ratings || []).map((x) => Object.assign({ object_id: str(d.object_id) }, x)), commission: commissionOf(d) }), staff_view: d.staff_id ? staff(d.staff_id, user) : null,
      childTickets: all.filter((x) => x.parent_id === d.ticket_id).map((x) => ({ ticket_id: str(x.ticket_id), type_id: str(x.type_id) })),
      parentTickets: parent ? { type_id: str(parent.type_id), type: { type_name: typeName(parent.type_id), type_id: str(parent.type_id) } } : null,
      programs: (d.programs || []).map((p) => program(p, d)),
      demand: d.demand || null,
      lastAction: d.last_action ? { action_id: str(d.last_action.action_id), action: { action_name: d.last_action.action_name } } : null,
      type: { type_name: d.kind || typeName(d.type_id), type_id: str(d.type_id) },
      isClentTicketOwner: d.client_id === user.id, isClientContractMember: !!d.contract,
    };
  }

  // the list and its count, filtered (ticket_id, type_id, status), ordered (orderBy) and paged (page, perPage)
  on('GET', 'v2/tickets/list-from-lk', needUser(({ res, user, q }) => {
    const per = parseInt(q.perPage, 10);
    const paged = per > 0 ? { limit: per, offset: ((parseInt(q.page, 10) || 1) - 1) * per } : {};
    const out = query(dealsOf(user), Object.assign({ filter: q.filter, count: q.count, order_by: q.orderBy || q.order_by }, paged));
    return data(res, Array.isArray(out) ? out.map((d) => ticket(d, user)) : out);
  }));
  // the search demand of a buy deal (CreateDemandsRequest)
  on('POST', 'v2/tickets/:id/demand', needUser(({ res, user, p, body }) => {
    const d = dealOf(user, p.id);
    if (!d) return fail(res, 404, 'Заявка не найдена');
    d.demand = Object.assign({}, body.filter || {}, { class: body.class || (body.filter || {}).class });
    d.updated = now();
    return data(res, { success: true });
  }));

  // realtor compilations: a deal's list (`count`), the objects of one, or of all of a deal's
  const compilationsOf = (d) => (d ? d.compilations || [] : []);
  const compilationRow = (c) => ({ compilation_id: str(c.compilation_id), date: c.date, objects_count: c.objects.filter(estate).length,
    is_new: c.is_new, email: c.email || null, is_read: c.is_read, in_messenger: c.in_messenger });
  function objects(res, list, q) {
    list.forEach((c) => { c.is_new = '0'; c.is_read = '1'; });
    const rows = [...new Set([].concat(...list.map((c) => c.objects)))].map(estate).filter(Boolean);
    if (String(q.map) === '1') return data(res, query(rows, { filter: q.filter }).map((e) => ({ id: e.id, la: e.la, lo: e.lo, mobile_price: e.mobile_price })));
    return data(res, query(rows, q));
  }
  on('GET', 'v2/compilations/:id/count', needUser(({ res, user, p }) => data(res, compilationsOf(dealOf(user, p.id)).map(compilationRow))));
  on('GET', 'v2/compilations/:id/objects', needUser(({ res, user, p, q }) => objects(res, compilationsOf(dealOf(user, p.id)), q)));
  on('GET', 'v2/compilations/:id', needUser(({ res, user, p, q }) => {
    const c = [].concat(...all.filter((d) => d.client_id === user.id).map(compilationsOf)).find((x) => String(x.compilation_id) === p.id);
    return c ? objects(res, [c], q) : fail(res, 404, 'Подборка не найдена');
  }));

  // showings of a deal: counts, or the future / past / all ones paged, each with its object and agent
  const showsOf = (d) => (d ? d.shows || [] : []).slice().sort((a, b) => (a.date < b.date ? -1 : 1));
  on('GET', 'v2/shows/:id/:kind', needUser(({ res, user, p, q }) => {
    const shows = showsOf(dealOf(user, p.id));
    if (p.kind === 'count') return data(res, { future: shows.filter((s) => !isPast(s.date)).length, past: shows.filter((s) => isPast(s.date)).length });
    const rows = shows.filter((s) => p.kind === 'all' || (p.kind === 'past') === isPast(s.date));
    const per = parseInt(q.perPage, 10) || rows.length;
    const start = ((parseInt(q.page, 10) || 1) - 1) * per;
    return data(res, rows.slice(start, start + per).map((s) => ({ date: s.date, staff_buyer: staff(s.staff_id, user), object: estate(s.object_id) })));
  }));

  // the seller's report on the deal's object: favourites and app views counted from what the app sent
  on('GET', 'v1/reports/seller/:id', needUser(({ res, user, p }) => {
    const d = all.find((x) => x.client_id === user.id && x.report && (String(x.object_id) === p.id || String(x.ticket_id) === p.id));
    if (!d) return fail(res, 404, 'Отчёт не найден');
    const obj = estate(d.object_id);
    const shows = showsOf(d);
    const similar = estates.filter((e) => e.id !== obj.id && e.city_id === obj.city_id && e.class === obj.class && e.action === obj.action);
    const ids = (status) => similar.filter((e) => e.status === status).map((e) => Number(e.id));
    return data(res, {
      favorites: d.report.favorites + store.table('favorites').filter((f) => String(f.oid) === obj.id).length,
      views: { site: d.report.site_views, app: store.table('metric_hits').filter((h) => String(h.oid) === obj.id).length },
      shows: { success: shows.filter((s) => isPast(s.date)).length, planned: shows.filter((s) => !isPast(s.date)).length },
      similar_objects: { active: ids('active'), deposit: ids('deposit'), sold: ids('sold') },
      advert: { by_mass_media: { list: d.report.advert }, total: d.report.advert.reduce((a, x) => a + x.total, 0) },
      listings: d.report.listings,
    });
  }));

  // the agency's service cost for a deal, by where the object is (ObjectCommissionResponse): a price row carries its
  // object price range (min_cost, max_cost) and is_actual when it takes the deal's object price, whose fee it then gives
  on('GET', 'v2/object-commission/:id', needUser(({ res, user, p, q }) => {
    const d = dealOf(user, p.id);
    if (!d) return fail(res, 404, 'Заявка не найдена');
    const price = priceOf(d);
    const rows = (where) => query((d.commission || []).filter((c) => c.location === where)
      .map((c) => Object.assign({ city_id: str(d.city_id), maintenance_city_id: str(d.city_id), active: '1' }, c, { id: str(c.id) },
        c.parameter === 'price' ? { min_cost: c.min, max_cost: c.max, is_actual: isActual(c, price) } : {},
        isActual(c, price) && Number(c.percent) ? { commission: String(Math.round(price * Number(c.percent) / 100)) } : {})), { limit: q.limit });
    return data(res, { city: rows('city'), not_city: rows('not_city'), common: rows('common') });
  }));

  // documents of a deal (TicketDocumentResponse): those loaded, filtered as asked, and the types still needed; each
  // links to its file here (v1/documents/{id}/file/{name})
  const docRow = (x, withProfile, host) => ({ id: str(x.id), type_id: str(x.type_id), ticket_id: str(x.ticket_id), client_id: str(x.client_id),
    object_id: null, uploader_id: null, client_uploader_id: str(x.client_id), data: null, name: encodeURIComponent(x.name), ext: x.ext,
    name_doc: x.name_doc || null, link: 'http://' + host + '/api/v1/documents/' + x.id + '/file/' + encodeURIComponent(x.name), icon_link: null,
    date_upload: x.date_upload, date_update: x.date_update || x.date_upload, profile: withProfile ? { anket_id: str(x.anketa_id) } : undefined });
  on('GET', 'v1/documents/:id/ticket', needUser(({ res, req, user, p, q }) => {
    const d = dealOf(user, p.id);
    if (!d) return fail(res, 404, 'Заявка не найдена');
    const loaded = query(docs.filter((x) => String(x.ticket_id) === p.id), { filter: q.filter });
    const live = loaded.filter((x) => x.type_id !== deleted);
    const need = (d.need_documents || []).map((id) => types.find((t) => t.id === id)).filter(Boolean)
      .map((t) => ({ id: str(t.id), name: t.name, is_loaded: live.some((x) => x.type_id === t.id) }));
    return data(res, { need_count: need.length, loaded_count: need.filter((t) => t.is_loaded).length,
      loaded_documents: loaded.map((x) => docRow(x, /profile/.test(q.with || ''), req.headers.host)), need_documents: need });
  }));
  // the multipart upload's parts by name: text fields, and the file's name (filename or displayName)
  function parts(req, raw) {
    const b = (/boundary="?([^";]+)/.exec(req.headers['content-type'] || '') || [])[1];
    const out = {};
    if (b) {
      raw.toString('latin1').split('--' + b).forEach((part) => {
        const m = /^\r\n([\s\S]*?)\r\n\r\n([\s\S]*)\r\n$/.exec(part);
        const name = m && /name="([^"]*)"/.exec(m[1]);
        if (!name) return;
        const file = /(?:filename|displayName)="([^"]*)"/.exec(m[1]);
        out[name[1]] = Buffer.from(file ? file[1] : m[2], 'latin1').toString('utf8');
        if (file) out[name[1] + '.content'] = Buffer.from(m[2], 'latin1');
      });
    }
    return out;
  }
  on('POST', 'v1/documents/ticket/:id', needUser(({ res, req, user, p, raw }) => {
    const d = dealOf(user, p.id);
    if (!d) return fail(res, 404, 'Заявка не найдена');
    const f = parts(req, raw);
    const name = f.file || 'document';
    const doc = { id: store.nextId(), ticket_id: d.ticket_id, client_id: user.id, type_id: Number(f.category) || Number(f.type_id) || 0, name,
      ext: (name.split('.').pop() || '').toLowerCase(), name_doc: f.comment || null, date_upload: now(), content: f['file.content'] };
    docs.push(doc);
    return data(res, { id: doc.id, uploaded: true });
  }));
  // a document's file (its link, opened without a token, as the document viewer's image and PDF loaders do): the file
  // uploaded, or for a document of the data the plain placeholder of its kind (data/documents/placeholder.<ext>)
  const TYPES = { pdf: 'application/pdf', jpg: 'image/jpeg', jpeg: 'image/jpeg', png: 'image/png' };
  on('GET', 'v1/documents/:id/file/:name', ({ res, p }) => {
    const doc = docs.find((x) => String(x.id) === p.id);
    const file = doc && path.join(__dirname, '..', 'data', 'documents', 'placeholder.' + doc.ext);
    if (!doc || (!doc.content && !fs.existsSync(file))) return fail(res, 404, 'Файл не найден');
    return send(res, 200, doc.content || fs.readFileSync(file), TYPES[doc.ext] || 'application/octet-stream');
  });
  on('PUT', 'v1/documents/:id', needUser(({ res, user, p, body }) => {
    const doc = docs.find((x) => String(x.id) === p.id && x.client_id === user.id);
    if (!doc || body.type_id === undefined) return data(res, { success: false });
    doc.type_id = Number(body.type_id);
    doc.date_update = now();
    return data(res, { success: true });
  }));
  // documents a mortgage-online questionnaire needs (NeedsDocumentMortgageOnlineResponse)
  on('GET', 'v1/talk/get-filter-docs/:id', needUser(({ res, user, p }) => {
    const d = dealOf(user, p.id);
    if (!d || !d.anketa) return data(res, []);
    return data(res, [{ anketa_id: d.anketa.anketa_id, documents: d.anketa.documents.map((id) => types.find((t) => t.id === id)).filter(Boolean)
      .map((t) => ({ id: t.id, doc_id: str(t.id), name: t.name, doc_description: t.description })) }]);
  }));

  // online contracts: the deal's contracts (the client's own, or another's whose contract names the client as a member),
  // the code sent (the account's SMS code) and checked
  const contractRow = (d, user) => {
    const { code, client_side: side, ...c } = d.contract; // eslint-disable-line no-unused-vars
    const mine = c.membersInfo.filter((m) => m.type === side);
    return Object.assign(c, { isClientNotMemberOfContract: d.client_id !== user.id && !isMember(d, user), isSigned: mine.length > 0 && mine.every((m) => m.isSigned === '1') });
  };
  const withContract = (id) => all.find((d) => d.contract && String(d.contract.contractId) === String(id));
  on('GET', 'v1/online-contract/get-online-contracts/:id', needUser(({ res, user, p }) => {
    const d = dealOf(user, p.id) || all.find((x) => String(x.ticket_id) === p.id && isMember(x, user));
    return data(res, d && d.contract ? [contractRow(d, user)] : []);
  }));
  on('POST', 'v1/online-contract/send-signing-code', needUser(({ res, user, body }) => {
    const d = withContract(body.contractId);
    if (!d || d.contract.clientToken !== body.clientToken) return fail(res, 404, 'Договор не найден');
    d.contract.code = String(user.sms_code || account.sms_code);
    return data(res, { success: true });
  }));
  on('POST', 'v1/online-contract/verify-signing-code', needUser(({ res, body }) => {
    const d = withContract(body.contractId);
    if (!d || d.contract.clientToken !== body.clientToken || !d.contract.code || String(body.code) !== d.contract.code) {
      return send(res, 400, { data: { message: 'Неверный код', code: 'wrong_code' } });
    }
    d.contract.membersInfo.forEach((m) => { if (m.type === d.contract.client_side) m.isSigned = '1'; });
    delete d.contract.code;
    return data(res, { result: 'success' });
  }));
  // deals of others whose contract the client signs (LegalTicketResponse)
  on('GET', 'v2/tickets/get-yur-tickets-for-online-contract', needUser(({ res, user }) => {
    const fio = fioOf(user);
    return data(res, all.filter((d) => d.client_id !== user.id && isMember(d, user)).map((d) => ({
      ticketId: d.ticket_id, clientId: d.client_id, typeId: d.type_id, typeName: typeName(d.type_id), status: d.status, closeStatus: d.close_status || null,
      created: d.created, isContractMember: true, staffOtherSide: staff(d.staff_id), clientSide: d.contract.membersInfo.find((m) => m.fullName === fio).type })));
  }));
  // the deal a ticket chat is made for (EChatRepository.getTicketForChat, ChatTicketResponse): its type, realtor,
  // client and city, and the realtors of its child deals
  on('GET', 'v1/echat/:id/child-tickets', ({ res, p }) => {
    const d = dealOf(null, p.id);
    if (!d) return fail(res, 404, 'Заявка не найдена');
    return data(res, { typeId: d.type_id, staffId: d.staff_id, lkId: d.client_id, cityId: d.city_id,
      subTicketsStaffIds: all.filter((x) => String(x.parent_id) === String(d.ticket_id)).map((x) => x.staff_id) });
  });
};
