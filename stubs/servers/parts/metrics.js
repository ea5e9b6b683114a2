// Stand-in for the metrics host: `countme` (OpaRepository: view and event hits, answering the
// visitor's emuuid), `api?method=viewtotal|viewtotal-multi` (ObjectViewsCountRepository: view
// counts computed from the hits stored here) and `api/recommendations` (SmartRecommendations-
// Repository: ids of similar active estates (same class, deal and city) from data/estates.json, by object or by visitor).
'use strict';

const crypto = require('crypto');
const { loadData, send, data, fail } = require('../lib/common');

const { estates } = loadData('estates');
const GROUP = { flats: 'flats', offices: 'offices', cottages: 'cottages' };

module.exports = function metrics(store) {
  const hits = store.table('metric_hits');

  const counts = (oid) => {
    const views = hits.filter((h) => h.ent === 'view' && String(h.oid) === String(oid));
    return { CountAll: views.length, UniqUsers: new Set(views.map((h) => h.uuid)).size };
  };

  // Active estates of the same class and city, nearest in price first.
  function similarTo(ids) {
    const seen = estates.filter((e) => ids.includes(String(e.id)));
    const out = { flats: [], offices: [], cottages: [] };
    seen.forEach((s) => {
      estates
        .filter((e) => e.status === 'active' && e.class === s.class && e.action === s.action && e.city_id === s.city_id && !ids.includes(String(e.id)))
        .sort((a, b) => Math.abs(a.mobile_price - s.mobile_price) - Math.abs(b.mobile_price - s.mobile_price))
        .forEach((e) => { const g = GROUP[e.class]; if (g && !out[g].includes(Number(e.id))) out[g].push(Number(e.id)); });
    });
    return out;
  }

  return function handle({ req, res, url, q, path }) {
    const p = path.replace(/\/+$/, '');
    if (p === 'countme') {
      const uuid = req.headers['x-em-uuid'] || crypto.randomUUID();
      hits.push({ uuid, ent: q.ent, oid: q.oid || null, ocl: q.ocl || null, url: q.url || null, lk_uid: q.lk_uid || null, time: Date.now() });
      return send(res, 200, { emuuid: uuid }); // read with a plain Gson converter, no envelope
    }
    if (p === 'api' && q.method === 'viewtotal') return data(res, [counts(q.oid)]);
    if (p === 'api' && q.method === 'viewtotal-multi') {
      return data(res, url.searchParams.getAll('oids[]').map((oid) => Object.assign({ ObjectID: Number(oid) }, counts(oid))));
    }
    if (p === 'api/recommendations') {
      const ids = q.oid
        ? [String(q.oid)]
        : [...new Set(hits.filter((h) => h.uuid === q.uid && h.oid).map((h) => String(h.oid)))];
      return data(res, similarTo(ids));
    }
    return fail(res, 404, 'Нет такого метода: ' + p);
  };
};
