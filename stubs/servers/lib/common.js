// Stand-in helpers shared by the parts in parts/: reading request bodies, the `{"data": ...}`
// answers the app's converters unwrap, the store of what the app sends, and the list queries
// (filter / order_by / limit / offset / select / count) that the app's FilterBuilder writes.
'use strict';

const fs = require('fs');
const path = require('path');

const DATA_DIR = path.join(__dirname, '..', 'data');

function loadData(name) {
  return JSON.parse(fs.readFileSync(path.join(DATA_DIR, name + '.json'), 'utf8'));
}

// ---- request / response -------------------------------------------------------------------

function readBody(req) {
  return new Promise((resolve, reject) => {
    const chunks = [];
    req.on('data', (c) => chunks.push(c));
    req.on('end', () => resolve(Buffer.concat(chunks)));
    req.on('error', reject);
  });
}

// JSON body, form body (key=value&...) or nothing; multipart bodies give their text fields.
function parseBody(req, raw) {
  const type = String(req.headers['content-type'] || '');
  const text = raw.toString('utf8');
  if (!text) return {};
  if (type.includes('json') || /^\s*[[{]/.test(text)) {
    try { return JSON.parse(text); } catch (e) { return {}; }
  }
  if (type.includes('x-www-form-urlencoded')) {
    return Object.fromEntries(new URLSearchParams(text));
  }
  if (type.includes('multipart/form-data')) {
    const out = {};
    const re = /name="([^"]+)"(?:; filename="([^"]*)")?\r\n(?:[^\r\n]+\r\n)*\r\n([\s\S]*?)\r\n--/g;
    let m;
    while ((m = re.exec(text))) out[m[1]] = m[2] !== undefined ? { filename: m[2], size: m[3].length } : m[3];
    return out;
  }
  return {};
}

function send(res, status, body, type) {
  const buf = Buffer.isBuffer(body) ? body : Buffer.from(typeof body === 'string' ? body : JSON.stringify(body));
  res.writeHead(status, { 'Content-Type': type || 'application/json; charset=utf-8', 'Content-Length': buf.length });
  res.end(buf);
}

// The app's REST and space converters read `{"data": <value>}`.
const data = (res, value) => send(res, 200, { data: value });
const fail = (res, status, message, extra) => send(res, status, Object.assign({ code: status, message }, extra || {}));

// ---- store of what the app sends -----------------------------------------------------------

class Store {
  constructor() { this.tables = {}; this.seq = 1000; }
  table(name) { return (this.tables[name] = this.tables[name] || []); }
  nextId() { return ++this.seq; }
  add(name, row) { const r = Object.assign({ id: this.nextId() }, row); this.table(name).push(r); return r; }
  remove(name, pred) {
    const t = this.table(name); const before = t.length;
    this.tables[name] = t.filter((r) => !pred(r));
    return before - this.tables[name].length;
  }
}

// ---- list queries ---------------------------------------------------------------------------

// The app sends `filter` as FilterBuilder.build(): conditions joined by ", ", each
// `["op", "field", value]` or a group `["AND" | "OR", cond, ...]`. Parsed as an AND of them.
function parseFilter(text) {
  if (text === undefined || text === null) return null;
  const s = String(text).trim();
  if (!s) return null;
  let parsed;
  try { parsed = JSON.parse('[' + s + ']'); } catch (e) {
    try { parsed = [JSON.parse(s)]; } catch (e2) { return null; }
  }
  // `[[...],[...]]` given as one array of conditions
  if (parsed.length === 1 && Array.isArray(parsed[0]) && Array.isArray(parsed[0][0])) parsed = parsed[0];
  return ['AND', ...parsed];
}

function getField(row, field) {
  if (!field) return undefined;
  if (Object.prototype.hasOwnProperty.call(row, field)) return row[field];
  return String(field).split('.').reduce((v, k) => (v == null ? undefined : v[k]), row);
}

// Values come as strings, numbers or booleans on either side: compare them loosely.
function norm(v) {
  if (v === true) return 1;
  if (v === false) return 0;
  if (typeof v === 'string' && v.trim() !== '' && !isNaN(Number(v))) return Number(v);
  return v;
}
const eq = (a, b) => { const x = norm(a), y = norm(b); return typeof x === 'string' && typeof y === 'string' ? x.toLowerCase() === y.toLowerCase() : x === y; };
const likeRe = (p) => new RegExp('^' + String(p).replace(/[.*+?^${}()|[\]\\]/g, '\\$&').replace(/%/g, '.*').replace(/_/g, '.') + '$', 'i');

// ["ST_CONTAINS", ["la", "lo"], "<polygon>"]: the app writes the polygon as its points' numbers
// (SearchFilter.toRequestPolygon: "lat,lon, lat,lon, ..."), in the order of the fields named; a row is
// kept when its point lies inside (ray casting). A row without those fields is not narrowed.
function inPolygon(row, fields, polygon) {
  const [y, x] = [].concat(fields).map((f) => getField(row, f)).map((v) => (v == null || v === '' ? null : Number(v)));
  if (y == null || x == null) return true;
  const n = (String(polygon).match(/-?\d+(?:\.\d+)?/g) || []).map(Number);
  const pts = [];
  for (let i = 0; i + 1 < n.length; i += 2) pts.push([n[i], n[i + 1]]);
  let inside = false;
  for (let i = 0, j = pts.length - 1; i < pts.length; j = i++) {
    const [yi, xi] = pts[i]; const [yj, xj] = pts[j];
    if ((xi > x) !== (xj > x) && y < (yj - yi) * (x - xi) / (xj - xi) + yi) inside = !inside;
  }
  return inside;
}

function matches(row, cond) {
  if (!Array.isArray(cond) || cond.length === 0) return true;
  const op = String(cond[0]).toUpperCase();
  if (op === 'AND') return cond.slice(1).every((c) => matches(row, c));
  if (op === 'OR') { const cs = cond.slice(1); return cs.length === 0 || cs.some((c) => matches(row, c)); }
  if (op === 'ST_CONTAINS') return inPolygon(row, cond[1], cond[2]);
  const field = cond[1];
  const value = cond[2];
  const v = getField(row, field);
  if (v === undefined) return true; // a field the data does not carry does not narrow the list
  const values = Array.isArray(v) ? v : [v];
  switch (op) {
    case '=': return values.some((x) => eq(x, value));
    case '<>': case '!=': return !values.some((x) => eq(x, value));
    case '>': return norm(v) > norm(value);
    case '>=': return norm(v) >= norm(value);
    case '<': return norm(v) < norm(value);
    case '<=': return norm(v) <= norm(value);
    case 'IN': return (Array.isArray(value) ? value : [value]).some((w) => values.some((x) => eq(x, w)));
    case 'NOT IN': return !(Array.isArray(value) ? value : [value]).some((w) => values.some((x) => eq(x, w)));
    case 'LIKE': case 'ILIKE': return values.some((x) => likeRe(String(value).includes('%') ? value : '%' + value + '%').test(String(x)));
    case 'INLIKE': return (Array.isArray(value) ? value : [value]).some((w) => values.some((x) => likeRe('%' + w + '%').test(String(x))));
    default: return true;
  }
}

// order_by: "field", "-field", "field desc", "field ASC, other DESC" or a JSON object.
function sortRows(rows, orderBy) {
  if (!orderBy) return rows;
  let keys = [];
  const s = String(orderBy).trim();
  if (s.startsWith('{') || s.startsWith('[')) {
    try {
      const o = JSON.parse(s);
      const list = Array.isArray(o) ? o : [o];
      list.forEach((x) => { if (x.field) keys.push([x.field, /desc/i.test(x.direction || '')]); else Object.keys(x).forEach((k) => keys.push([k, /desc/i.test(String(x[k]))])); });
    } catch (e) { keys = []; }
  } else {
    keys = s.split(',').map((p) => p.trim()).filter(Boolean).map((p) => {
      const [f, dir] = p.split(/\s+/);
      return f.startsWith('-') ? [f.slice(1), true] : [f, /desc/i.test(dir || '')];
    });
  }
  if (!keys.length) return rows;
  return rows.slice().sort((a, b) => {
    for (const [f, desc] of keys) {
      const x = norm(getField(a, f)), y = norm(getField(b, f));
      if (x === y || x === undefined || y === undefined) continue;
      const r = x < y ? -1 : 1;
      return desc ? -r : r;
    }
    return 0;
  });
}

// select: "id,la,lo" or a JSON array; nested `with` parts are kept whole.
function parseSelect(sel) {
  if (!sel) return null;
  const s = String(sel).trim();
  if (!s) return null;
  try { const a = JSON.parse(s); if (Array.isArray(a)) return a.map(String); } catch (e) { /* plain list */ }
  return s.split(',').map((x) => x.trim().replace(/^"|"$/g, '')).filter(Boolean);
}

function project(row, fields) {
  if (!fields) return row;
  const out = {};
  fields.forEach((f) => { if (row[f] !== undefined) out[f] = row[f]; });
  // relations asked through `with` (objects and lists) stay whole
  Object.keys(row).forEach((k) => { if (row[k] !== null && typeof row[k] === 'object') out[k] = row[k]; });
  return out;
}

// Applies filter, order, paging and select as the app's list calls ask; `count=1` gives the count.
function query(rows, q, opts) {
  opts = opts || {};
  const cond = parseFilter(q.filter);
  let out = rows.filter((r) => matches(r, cond));
  if (opts.extra) out = out.filter(opts.extra);
  if (String(q.count) === '1') return { count: String(out.length) };
  out = sortRows(out, q.order_by || q.orderBy || q.order);
  const offset = parseInt(q.offset, 10) || 0;
  const limit = parseInt(q.limit, 10);
  out = out.slice(offset, limit > 0 ? offset + limit : undefined);
  const sel = parseSelect(q.select);
  return out.map((r) => project(r, sel));
}

module.exports = { loadData, readBody, parseBody, send, data, fail, Store, parseFilter, matches, sortRows, query, getField, eq, norm };
