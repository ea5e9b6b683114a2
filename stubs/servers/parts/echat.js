// Stand-in for the e-chat packet endpoint (`@EChatHttp`, EChatHttpProvider, EChatRepository): each
// call is one POST whose body is an EPacket in its HTTP form (flag byte, 4 random bytes, 4 code
// bytes, payload) and whose answer is one EPacket. The payload codec follows the app's esocket
// coders: a type byte (110 none, 1 byte, 2 int, 3 long, 11 bytes/string with a 2-byte length,
// 100 tuple, 101 list with a 1-byte count, 103 list with a 2-byte count) and big-endian numbers.
// The caller is the app user of the Bearer token (the REST part's tokens). Chat types and the
// first chats come from data/echat.json; messages sent, states, settings and new chats are stored.
'use strict';

const crypto = require('crypto');
const { loadData, send } = require('../lib/common');

const echat = loadData('echat');
const { specialists } = loadData('specialists');

const CODE = {
  EMPTY: 0x0, ERROR: 0x1, USERS_LIST: 0x8, GET_USERS: 0x9, USER_AVAILABLE: 0xa, GET_USER_AVAILABLE: 0xc, SENT_USER_STATUS: 0xe,
  CHATS_LIST: 0xf, GET_CHATS: 0x10, CREATE_CHAT: 0x11, CHAT_CREATED: 0x12, SEND_MESSAGE: 0x18, SENT_MESSAGE: 0x19,
  MESSAGE_EDITED: 0x1a, EDIT_MESSAGE: 0x1b, SET_MESSAGE_STATE: 0x1d, HISTORY: 0x1e, GET_HISTORY: 0x1f,
  SEARCH_MESSAGES_RESULT: 0x20, SEARCH_MESSAGES: 0x21, SETTINGS_CHAT_TYPES: 0x22, GET_SETTINGS_CHAT_TYPES: 0x23,
  USER_CHAT_SETTINGS_UPDATED: 0x24, USER_CHAT_SETTINGS_SET: 0x25, USER_MORE_INFO_GET: 0x26, USER_MORE_INFO: 0x27,
  SUPPORT_ALLOW_SHOW_CONTACTS_SET: 0x28,
};

// ---- codec ----------------------------------------------------------------------------------
// Values to write: null (none), Int(n), Long(n), strings, Buffers, Tuple([...]), arrays (lists).
const Int = (v) => ({ $int: Number(v) });
const Long = (v) => ({ $long: BigInt(Math.trunc(Number(v))) });
const Tuple = (items) => ({ $tuple: items });

function encode(v) {
  if (v === null || v === undefined) return Buffer.from([110]);
  if (v.$int !== undefined) { const b = Buffer.alloc(5); b[0] = 2; b.writeInt32BE(v.$int | 0, 1); return b; }
  if (v.$long !== undefined) { const b = Buffer.alloc(9); b[0] = 3; b.writeBigInt64BE(v.$long, 1); return b; }
  if (typeof v === 'string' || Buffer.isBuffer(v)) {
    const d = Buffer.isBuffer(v) ? v : Buffer.from(v, 'utf8');
    const h = Buffer.alloc(3); h[0] = 11; h.writeUInt16BE(d.length, 1);
    return Buffer.concat([h, d]);
  }
  if (v.$tuple) return Buffer.concat([Buffer.from([100, v.$tuple.length]), ...v.$tuple.map(encode)]);
  if (Array.isArray(v)) {
    if (v.length < 0xff) return Buffer.concat([Buffer.from([101, v.length]), ...v.map(encode)]);
    const h = Buffer.alloc(3); h[0] = 103; h.writeUInt16BE(v.length, 1);
    return Buffer.concat([h, ...v.map(encode)]);
  }
  if (typeof v === 'number') return encode(Number.isInteger(v) && Math.abs(v) < 2 ** 31 ? Int(v) : Long(v));
  return Buffer.from([110]);
}

// Decoded: null, numbers (longs as Number), Buffers for strings, {tuple: [...]} and arrays.
function decode(buf, i) {
  const tag = buf[i];
  switch (tag) {
    case 1: return [buf.readInt8(i + 1), i + 2];
    case 2: return [buf.readInt32BE(i + 1), i + 5];
    case 3: return [Number(buf.readBigInt64BE(i + 1)), i + 9];
    case 11: { const n = buf.readUInt16BE(i + 1); return [buf.subarray(i + 3, i + 3 + n), i + 3 + n]; }
    case 100: case 101: case 103: {
      let n; let at;
      if (tag === 103) { n = buf.readUInt16BE(i + 1); at = i + 3; } else { n = buf[i + 1]; at = i + 2; }
      const items = [];
      for (let k = 0; k < n; k += 1) { const [x, next] = decode(buf, at); items.push(x); at = next; }
      return [tag === 100 ? { tuple: items } : items, at];
    }
    default: return [null, i + 1];
  }
}

function packet(code, payload) {
  const head = Buffer.alloc(9);
  head[0] = 1;
  crypto.randomBytes(4).copy(head, 1);
  head.writeUInt32BE(code, 5);
  return Buffer.concat([head, encode(payload)]);
}

const text = (x) => (Buffer.isBuffer(x) ? x.toString('utf8') : x == null ? '' : String(x));
const tup = (x) => (x && x.tuple ? x.tuple : []);

// ---- chats ----------------------------------------------------------------------------------
module.exports = function echatPart(store) {
  const tokens = () => store.tables.tokens || {};
  const users = () => store.table('users');
  const chats = store.table('echat_chats');
  const messages = store.table('echat_messages');
  if (!chats.length) echat.chats.forEach((c) => chats.push(JSON.parse(JSON.stringify(c))));

  // e-chat user ids: app users keep their id, specialists get 900000 + id
  const specialistUser = (id) => 900000 + Number(id);
  const memberUserId = (m) => (m.kind === 'client' ? Number(m.lk) : specialistUser(m.specialist));
  const isMember = (chat, uid) => chat.members.some((m) => memberUserId(m) === uid);

  function userTuple(uid) {
    if (uid >= 900000) {
      const s = specialists.find((x) => Number(x.id) === uid - 900000) || {};
      return Tuple([Long(uid), s.fio || '', s.position_name || '', s.photo || '', Int(1), Int(0), Int(1), Tuple([Long(uid), Long(Number(s.lk_id) || 0), null]), Long(Date.now())]);
    }
    const u = users().find((x) => x.id === uid) || {};
    const name = [u.f, u.i].filter(Boolean).join(' ') || u.phone || '';
    return Tuple([Long(uid), name, '', u.photo || '', Int(1), Int(0), Int(0), Tuple([Long(uid), Long(uid), u.ries_id ? Long(u.ries_id) : null]), Long(Date.now())]);
  }

  const messageTuple = (m) => Tuple([
    Long(m.id), Long(m.iid), Long(m.chat_id), Int(m.type), Long(m.owner_id), Long(m.stamp), Int(m.state), m.text, Int(m.edited ? 1 : 0),
    m.files || null, m.linked_users ? m.linked_users.map(Long) : null, m.relation || null, m.geo || null, m.compilation || null,
  ]);

  function chatTuple(c, uid) {
    const own = messages.filter((m) => m.chat_id === c.id);
    const last = own[own.length - 1];
    const unread = own.filter((m) => m.owner_id !== uid && m.state < 2).length;
    const settings = (c.settings && c.settings[uid]) || {};
    const lastAuthor = last ? text(userTuple(last.owner_id).$tuple[1]) : null;
    return Tuple([
      Long(c.id), Long(memberUserId(c.members[0])), Int(c.type), Int(c.state), Long(unread), Long(last ? last.stamp : 0),
      c.relation ? Tuple([Int(c.relation.type), Long(c.relation.id), Long(c.relation.subType || 0)]) : null,
      Tuple([Long(c.city_id || 0)]), c.name, c.description || '', c.image || '',
      last ? last.text : null, lastAuthor, Int(c.members.length),
      c.members.map((m) => Tuple([Int(m.kind === 'client' ? 0 : 1), Long(memberUserId(m)), Int(m.kind === 'client' ? 0 : 1), null, null])),
      Tuple([Long(c.id), Object.entries(settings).map(([k, v]) => Tuple([Long(Number(k)), Int(v)]))]),
      last ? messageTuple(last) : null,
    ]);
  }

  const error = (message) => packet(CODE.ERROR, Tuple([Long(404), message]));

  const handlers = {
    [CODE.GET_SETTINGS_CHAT_TYPES]: (cityId) => packet(CODE.SETTINGS_CHAT_TYPES, echat.chat_types
      .filter((t) => t.cities.includes(Number(cityId)))
      .map((t) => Tuple([Int(t.type), t.name, t.description, t.avTicketTypes.map(Int), t.avSubTicketTypes.map(Int), t.settings.map((s) => Tuple([Int(s.id), Int(s.value)])), Tuple([Long(cityId)])]))),
    [CODE.GET_CHATS]: (_, uid) => {
      const mine = chats.filter((c) => c.state !== 2 && isMember(c, uid));
      return mine.length ? packet(CODE.CHATS_LIST, mine.map((c) => chatTuple(c, uid))) : error('Not found');
    },
    [CODE.GET_HISTORY]: (req, uid) => {
      const [chatId, stamp] = tup(req);
      const chat = chats.find((c) => c.id === chatId);
      if (!chat || !isMember(chat, uid)) return error('Not found');
      const before = Number(stamp) || Date.now();
      const list = messages.filter((m) => m.chat_id === chatId && m.stamp <= before).slice(-50);
      return packet(CODE.HISTORY, list.map(messageTuple));
    },
    [CODE.GET_USERS]: (ids) => packet(CODE.USERS_LIST, (ids || []).map((id) => userTuple(Number(id)))),
    [CODE.GET_USER_AVAILABLE]: (list) => packet(CODE.USER_AVAILABLE, (list || []).map((t) => {
      const [from, id] = tup(t);
      const known = id >= 900000 ? specialists.some((s) => Number(s.id) === id - 900000) : users().some((u) => u.id === id);
      return Tuple([Int(from), Long(id), Int(known ? 1 : 0), Tuple([Long(id), Long(id >= 900000 ? id - 900000 : id), null])]);
    })),
    [CODE.SEARCH_MESSAGES]: (req, uid) => {
      const [q, limit, offset] = tup(req);
      const needle = text(q).toLowerCase();
      const found = messages.filter((m) => isMember(chats.find((c) => c.id === m.chat_id) || { members: [] }, uid) && m.text.toLowerCase().includes(needle));
      return packet(CODE.SEARCH_MESSAGES_RESULT, found.slice(offset || 0, (offset || 0) + (limit || 20)).map(messageTuple));
    },
    [CODE.SEND_MESSAGE]: (req, uid) => {
      const [iid, type, chatId, msg, payload, userIds, relation] = tup(req);
      const chat = chats.find((c) => c.id === chatId);
      if (!chat || !isMember(chat, uid)) return error('Not found');
      const m = {
        id: store.nextId(), iid, chat_id: chatId, type, owner_id: uid, stamp: Date.now(), state: 1, text: text(msg), edited: false,
        files: type === 1 && Array.isArray(payload) ? payload.map((f) => Tuple(tup(f).map((x, k) => (k === 2 || k === 3 ? Long(x || 0) : x)))) : null,
        geo: type === 3 && payload ? Tuple([Tuple(tup(tup(payload)[0])), tup(payload)[1]]) : null,
        compilation: type === 4 && payload ? Tuple([Long(tup(payload)[0] || 0), (tup(payload)[1] || []).map(Long), tup(payload)[2]]) : null,
        linked_users: userIds || null,
        relation: relation && relation.tuple ? Tuple([Int(tup(relation)[0]), Long(tup(relation)[1]), Long(tup(relation)[2] || 0)]) : null,
      };
      messages.push(m);
      return packet(CODE.SENT_MESSAGE, Tuple([Long(m.id)]));
    },
    [CODE.EDIT_MESSAGE]: (req, uid) => {
      const [id, type, msg, userIds] = tup(req);
      const m = messages.find((x) => x.id === id && x.owner_id === uid);
      if (!m) return error('Not found');
      Object.assign(m, { type, text: text(msg), edited: true, linked_users: userIds || m.linked_users });
      return packet(CODE.MESSAGE_EDITED, messageTuple(m));
    },
    [CODE.SET_MESSAGE_STATE]: (req, uid) => {
      const [chatId, ids, state] = tup(req);
      messages.forEach((m) => { if (m.chat_id === chatId && (ids || []).includes(m.id) && m.owner_id !== uid && state > m.state) m.state = state; });
      return packet(CODE.EMPTY, null);
    },
    [CODE.SENT_USER_STATUS]: (req) => {
      const [chatId, status, userId] = tup(req);
      store.tables.echat_status = Object.assign(store.tables.echat_status || {}, { [userId]: { chatId, status, at: Date.now() } });
      return packet(CODE.EMPTY, null);
    },
    [CODE.CREATE_CHAT]: (req, uid) => {
      const [type, members, cityId, relation] = tup(req);
      const ms = (members || []).map((t) => { const [from, id] = tup(t); return id >= 900000 ? { kind: 'employee', specialist: String(id - 900000) } : { kind: from === 1 ? 'employee' : 'client', lk: id }; });
      if (!ms.some((m) => memberUserId(m) === uid)) ms.unshift({ kind: 'client', lk: uid });
      const other = ms.find((m) => memberUserId(m) !== uid);
      const c = {
        id: store.nextId(), type, state: 0, city_id: cityId, members: ms, description: '', image: '',
        name: other ? text(userTuple(memberUserId(other)).$tuple[1]) : 'Чат',
        relation: relation && relation.tuple ? { type: tup(relation)[0], id: tup(relation)[1], subType: tup(relation)[2] || 0 } : null,
      };
      chats.push(c);
      return packet(CODE.CHAT_CREATED, chatTuple(c, uid));
    },
    [CODE.USER_MORE_INFO_GET]: (userId) => {
      const s = specialists.find((x) => specialistUser(x.id) === Number(userId));
      const shown = !!(store.tables.echat_contacts_shown || {})[userId];
      return packet(CODE.USER_MORE_INFO, Tuple([Int(s ? 1 : 0), Long(userId), Int(shown || !!s ? 1 : 0),
        s ? Tuple([[Tuple([Int(1), s.phone_for_mobile])], s.email]) : null]));
    },
    [CODE.SUPPORT_ALLOW_SHOW_CONTACTS_SET]: (chatId, uid) => {
      store.tables.echat_contacts_shown = Object.assign(store.tables.echat_contacts_shown || {}, { [uid]: chatId });
      return packet(CODE.EMPTY, null);
    },
    [CODE.USER_CHAT_SETTINGS_SET]: (req, uid) => {
      const [chatId, options] = tup(req);
      const chat = chats.find((c) => c.id === chatId);
      if (!chat) return error('Not found');
      const s = ((chat.settings = chat.settings || {})[uid] = chat.settings[uid] || {});
      for (const o of options || []) {
        const [id, value] = tup(o);
        if (s[id] === value) return packet(CODE.ERROR, Tuple([Long(400), 'Field mute already in status ' + value]));
        s[id] = value;
      }
      return packet(CODE.USER_CHAT_SETTINGS_UPDATED, Tuple([Long(chatId), Object.entries(s).map(([k, v]) => Tuple([Long(Number(k)), Int(v)]))]));
    },
  };

  return function handle({ req, res, raw }) {
    const bearer = (/^Bearer\s+(.+)$/i.exec(req.headers.authorization || '') || [])[1];
    const uid = tokens()[bearer];
    const octet = 'application/octet-stream';
    if (uid === undefined) return send(res, 401, error('Unauthorized'), octet);
    if (req.method !== 'POST' || raw.length < 10) return send(res, 400, error('Bad packet'), octet);
    const code = raw.readUInt32BE(5);
    const [payload] = decode(raw, 9);
    const h = handlers[code];
    return send(res, 200, h ? h(payload, uid) : error('Unknown packet ' + code), octet);
  };
};
