// Stand-in for the REST API's online mortgage questionnaire routes (jobs 75-80), put before parts/api.js by
// server.js (what it doesn't serve goes on to api.js): the account's bank profile (BankProfileRepository),
// its questionnaires' fields (MortgageQuestionnaireFieldsRepository) and table rows
// (QuestionnaireTableFieldsRepository), co-borrowers added and deleted, the sending to the banks
// (MortgageQuestionnaireRepository, which moves the deal on to the banks' consideration), the programme comment on the profile's deal (SelectedProgramRepository),
// and the address, passport-issuer and employer suggestions (AddressRegistrationRepository,
// PassportDepartmentRepository, OrganizationsRepository) from data/suggestions.json. Answers in the shapes of
// their response classes; the profile's deal is the account's mortgage deal with a questionnaire (deals.json,
// kept in the store by parts/deals.js), or one made on the first get-or-create; what the app saves is kept.
'use strict';

const { loadData, data, fail } = require('../lib/common');

const suggestions = loadData('suggestions');
const BORROWER = 122; // QuestionnaireType typeIds: 122 borrower, 123 co-borrower
const MORTGAGE_DEAL = 6; // a mortgage deal's type_id (deals.json)
const BORROWER_TYPE = 200; // the questionnaire field holding its role (QuestionnaireFieldType.BORROWER_TYPE)

const now = () => new Date().toISOString().slice(0, 19).replace('T', ' ');
const words = (s) => String(s || '').toLowerCase().replace(/ё/g, 'е').split(/[^0-9a-zа-я]+/).filter((w) => w.length > 1);
// DaData-like: every word of the query (two letters or more) is found in the suggestion's text
const matching = (list, query, text) => {
  const q = words(query);
  return q.length ? list.filter((x) => { const t = words(text(x)).join(' '); return q.every((w) => t.includes(w)); }).slice(0, 10) : [];
};

module.exports = function questionnaire(store, next) {
  const profiles = store.table('bank_profiles'); // { user_id, ticket_id, edit, sent, source, profiles: [{ key, roleKey }] }
  const fields = store.tables.anket_fields = store.tables.anket_fields || {}; // questionnaire id -> { attr_id: value }
  const rows = store.table('anket_rows'); // { id, anketa_id, attr (table type), fields: { attr_id: value } }

  const bearer = (req) => (/^Bearer\s+(.+)$/i.exec(req.headers.authorization || '') || [])[1];
  const currentUser = (req) => { const id = (store.tables.tokens || {})[bearer(req)]; return id === undefined ? null : store.table('users').find((u) => u.id === id); };

  // The account's profile: that of its mortgage deal with a questionnaire; with create, a deal and its
  // borrower's questionnaire are made when it has none.
  function profileOf(user, create, body) {
    let p = profiles.find((x) => x.user_id === user.id);
    if (p) return p;
    let deal = store.table('deals').find((d) => d.client_id === user.id && d.type_id === MORTGAGE_DEAL && d.anketa && !d.closed);
    if (!deal && !create) return null;
    if (!deal) {
      deal = { ticket_id: store.nextId(), client_id: user.id, type_id: MORTGAGE_DEAL, status: 'open', close_status: null,
        city_id: Number(body.city_id) || user.city_id || null, staff_id: user.personal_manager || null, object_id: null, parent_id: null,
        created: now(), updated: now(), closed: null, programs: [], anketa: { anketa_id: store.nextId(), documents: [] }, need_documents: [], documents: [] };
      store.table('deals').push(deal);
    }
    p = { user_id: user.id, ticket_id: deal.ticket_id, edit: true, sent: null, source: body && body.source,
      profiles: [{ key: deal.anketa.anketa_id, roleKey: BORROWER }] };
    profiles.push(p);
    Object.assign(fieldsOf(deal.anketa.anketa_id), deal.anketa.fields); // the data's questionnaire, as filled before
    fieldsOf(deal.anketa.anketa_id)[BORROWER_TYPE] = fieldsOf(deal.anketa.anketa_id)[BORROWER_TYPE] || String(BORROWER);
    return p;
  }
  // BankProfileResponse
  const out = (p) => (p ? { profiles: p.profiles, ticket: { ticket_id: p.ticket_id }, anketa: { edit_anket: p.edit ? '1' : '0' } } : {});
  const ownProfile = (user, anketaId) => profiles.find((p) => p.user_id === user.id && p.profiles.some((x) => String(x.key) === String(anketaId)));
  const fieldsOf = (id) => (fields[id] = fields[id] || {});
  const setField = (id, f) => { const v = f.value === undefined || f.value === null ? '' : String(f.value); if (v) fieldsOf(id)[f.attr_id] = v; else delete fieldsOf(id)[f.attr_id]; };

  const routes = [];
  const on = (method, pattern, fn) => routes.push([method, new RegExp('^' + pattern.replace(/:(\w+)/g, '(?<$1>[^/]+)') + '/?$'), fn]);
  const needUser = (fn) => (ctx) => (ctx.user ? fn(ctx) : fail(ctx.res, 401, 'Unauthorized'));
  const needAnketa = (fn) => needUser((ctx) => { const p = ownProfile(ctx.user, ctx.p.id); return p ? fn(Object.assign(ctx, { profile: p })) : fail(ctx.res, 404, 'Анкета не найдена'); });

  // the profile (BankProfileResponse)
  on('GET', 'v1/lkuser/get-mortgage', needUser(({ res, user }) => data(res, out(profileOf(user, false)))));
  on('POST', 'v1/lkuser/mortgage/profile/get-or-create', needUser(({ res, user, body }) => data(res, out(profileOf(user, true, body)))));
  on('POST', 'v1/lkuser/mortgage/:ticket/profile/send', needUser(({ res, user, p }) => {
    const profile = profiles.find((x) => x.user_id === user.id && String(x.ticket_id) === p.ticket);
    if (!profile) return fail(res, 404, 'Заявка не найдена');
    Object.assign(profile, { sent: now(), edit: false });
    // the deal goes on past the questionnaire's stages (TicketMortgageUi: filling 236, 238, 241; completed 240, 251)
    // to the banks' consideration, where the app shows its Банки / Документы tabs
    const deal = store.table('deals').find((d) => d.ticket_id === profile.ticket_id);
    if (deal) Object.assign(deal, { last_action: { action_id: 242, action_name: 'Рассмотрение в банках' }, updated: profile.sent });
    return data(res, 'Анкета отправлена в банки ' + profile.sent);
  }));

  // co-borrowers: a questionnaire of the role added to the deal's profile, or deleted
  on('POST', 'v1/bankprofile/add-profile/:ticket/role/:role', needUser(({ res, user, p }) => {
    const profile = profiles.find((x) => x.user_id === user.id && String(x.ticket_id) === p.ticket);
    if (!profile) return fail(res, 404, 'Заявка не найдена');
    const added = { key: store.nextId(), roleKey: Number(p.role) };
    profile.profiles.push(added);
    fieldsOf(added.key)[BORROWER_TYPE] = p.role;
    return data(res, added);
  }));
  on('POST', 'v1/bankprofile/delete-profile/:id', needAnketa(({ res, profile, p }) => {
    if (profile.profiles[0].key === Number(p.id)) return fail(res, 400, 'Анкету заёмщика удалить нельзя');
    profile.profiles = profile.profiles.filter((x) => String(x.key) !== p.id);
    delete fields[p.id];
    store.remove('anket_rows', (r) => String(r.anketa_id) === p.id);
    return data(res, 'Анкета ' + p.id + ' удалена');
  }));

  // a questionnaire's fields: { attr_id: { value } }; saved one at a time or with table rows' fields
  on('GET', 'v1/bankprofile/ankets-data/:id', needAnketa(({ res, p }) => data(res, Object.fromEntries(Object.entries(fieldsOf(p.id)).map(([k, v]) => [k, { value: v }])))));
  on('POST', 'v1/bankprofile/save/:id', needAnketa(({ res, p, body }) => { setField(p.id, body); return data(res, String(body.value === undefined ? '' : body.value)); }));
  on('POST', 'v1/bankprofile/mobile/save/:id', needAnketa(({ res, p, body }) => {
    (body.fields || []).forEach((f) => setField(p.id, f));
    const errors = [];
    (body.tables || []).forEach((t) => {
      const row = rows.find((r) => String(r.id) === String(t.id) && String(r.anketa_id) === p.id);
      if (!row) return errors.push({ id: t.id, message: 'Нет строки таблицы ' + t.id });
      if (t.value === '' || t.value === null || t.value === undefined) delete row.fields[t.attr_id]; else row.fields[t.attr_id] = String(t.value);
    });
    return data(res, { success: errors.length === 0, errors });
  }));

  // table rows (estates, vehicles, family): { attr: { number in the table: { row id: [{ idAttr, value }] } } }
  on('GET', 'v1/bankprofile/tables/:id', needAnketa(({ res, p }) => {
    const tables = {};
    rows.filter((r) => String(r.anketa_id) === p.id).forEach((r) => {
      const t = (tables[r.attr] = tables[r.attr] || {});
      t[Object.keys(t).length + 1] = { [r.id]: Object.entries(r.fields).map(([k, v]) => ({ idAttr: Number(k), value: v })) };
    });
    return data(res, tables);
  }));
  on('POST', 'v1/bankprofile/add_table_row/:attr/anketid/:id', needAnketa(({ res, p }) => data(res, { id: store.add('anket_rows', { anketa_id: Number(p.id), attr: Number(p.attr), fields: {} }).id })));
  on('DELETE', 'v1/bankprofile/rm_table_row/:row', needUser(({ res, user, p }) => {
    const row = rows.find((r) => String(r.id) === p.row);
    if (!row || !ownProfile(user, row.anketa_id)) return fail(res, 404, 'Нет строки таблицы ' + p.row);
    store.remove('anket_rows', (r) => r === row);
    return data(res, 'Строка ' + p.row + ' удалена');
  }));

  // the programme chosen, as a message on the profile's deal (api.js keeps those of its own tickets)
  on('POST', 'v1/tickets/:ticket/messages', (ctx) => {
    const deal = ctx.user && profiles.some((x) => x.user_id === ctx.user.id && String(x.ticket_id) === ctx.p.ticket)
      && store.table('deals').find((d) => String(d.ticket_id) === ctx.p.ticket);
    if (!deal) return next(ctx);
    (deal.messages = deal.messages || []).push(Object.assign({ created: now() }, ctx.body));
    return data(ctx.res, { success: true });
  });

  // suggestions (DaData proxy): { query }
  on('POST', 'v1/suggestions/address', ({ res, body }) => data(res, matching(suggestions.address, body.query, (a) => [a.city, a.street_type, a.street, a.house, a.flat].join(' '))));
  on('POST', 'v1/suggestions/fms_unit', ({ res, body }) => data(res, matching(suggestions.fms_unit, body.query, (u) => u.code + ' ' + u.name)));
  on('POST', 'v1/suggestions/party', ({ res, body }) => data(res, matching(suggestions.party, body.query, (o) => [o.name.full, o.inn, o.address.value].join(' '))));

  return function handle(ctx) {
    const rel = ctx.path.replace(/^\/+/, '');
    ctx.user = currentUser(ctx.req);
    for (const [m, re, fn] of routes) {
      if (m !== ctx.req.method) continue;
      const mm = re.exec(rel);
      if (mm) { ctx.p = mm.groups || {}; return fn(ctx); }
    }
    return next(ctx);
  };
};
