// Stand-in for the Parse server the parsecatalogs repositories query (ReceiverFromParse:
// ParseQuery(className).setLimit(n).find()). Serves `classes/<Class>` from data/parse.json with
// the query keys the Parse SDK sends (where, limit, skip, order, keys, count), as a GET with
// URL parameters or as a POST whose JSON body carries `_method: "GET"`. Objects get objectId,
// createdAt and updatedAt.
'use strict';

const { loadData, send } = require('../lib/common');

const classes = loadData('parse');

function cond(value, c) {
  if (c === null || typeof c !== 'object' || Array.isArray(c) || c.__type) return JSON.stringify(value) === JSON.stringify(c) || value == c; // eslint-disable-line eqeqeq
  return Object.entries(c).every(([op, x]) => {
    switch (op) {
      case '$in': return x.some((y) => (Array.isArray(value) ? value.includes(y) : value == y)); // eslint-disable-line eqeqeq
      case '$nin': return !x.some((y) => value == y); // eslint-disable-line eqeqeq
      case '$ne': return value != x; // eslint-disable-line eqeqeq
      case '$gt': return value > x;
      case '$gte': return value >= x;
      case '$lt': return value < x;
      case '$lte': return value <= x;
      case '$exists': return (value !== undefined) === !!x;
      case '$regex': return new RegExp(x, c.$options || '').test(String(value));
      case '$options': return true;
      default: return true;
    }
  });
}

module.exports = function parse() {
  const stamp = '2026-01-10T10:00:00.000Z';
  const rows = {};
  Object.entries(classes).forEach(([name, list]) => {
    rows[name] = list.map((o, i) => Object.assign({ objectId: name.slice(0, 4) + String(i + 1).padStart(6, '0'), createdAt: stamp, updatedAt: stamp }, o));
  });

  return function handle({ req, res, q, body, path }) {
    const m = /^classes\/([A-Za-z_]+)(?:\/([A-Za-z0-9]+))?\/?$/.exec(path);
    if (!m) return send(res, 404, { code: 119, error: 'unknown path ' + path });
    const method = req.method === 'POST' && body && body._method ? String(body._method).toUpperCase() : req.method;
    if (method !== 'GET') return send(res, 400, { code: 119, error: 'read-only catalogs' });
    const list = rows[m[1]] || [];
    if (m[2]) {
      const one = list.find((o) => o.objectId === m[2]);
      return one ? send(res, 200, one) : send(res, 404, { code: 101, error: 'Object not found.' });
    }
    const p = Object.assign({}, q, req.method === 'POST' ? body : {});
    const parseJson = (x) => (typeof x === 'string' ? JSON.parse(x) : x);
    const where = p.where ? parseJson(p.where) : {};
    let out = list.filter((o) => Object.entries(where).every(([k, c]) => cond(o[k], c)));
    const total = out.length;
    if (p.order) {
      const keys = String(p.order).split(',');
      out = out.slice().sort((a, b) => {
        for (const k of keys) {
          const desc = k.startsWith('-'); const f = desc ? k.slice(1) : k;
          if (a[f] === b[f]) continue;
          return (a[f] < b[f] ? -1 : 1) * (desc ? -1 : 1);
        }
        return 0;
      });
    }
    const skip = parseInt(p.skip, 10) || 0;
    const limit = p.limit === undefined ? 100 : parseInt(p.limit, 10);
    out = out.slice(skip, limit >= 0 ? skip + limit : undefined);
    if (p.keys) {
      const keys = String(p.keys).split(',').concat(['objectId', 'createdAt', 'updatedAt']);
      out = out.map((o) => Object.fromEntries(Object.entries(o).filter(([k]) => keys.includes(k))));
    }
    const answer = { results: out };
    if (String(p.count) === '1' || p.count === true) answer.count = total;
    return send(res, 200, answer);
  };
};
