// Stand-in for the online-consultant socket.io chat (OmniSocket and ConsultantChatObserver, path
// /omni-lead/front/socket.io/). Events as those callers use them: the server asks for `auth`,
// answers `successAuth` (consultant and messenger links) and `history` (a JSON string
// {channelId: [messages]}); a `message` sent is stored in the channel and confirmed by
// `delivered`; `readed` marks messages seen; `incompleteMessage` keeps the draft. A widget id
// that no city chat has gives `channelNotFound`. Messages stay for the life of the process, so a
// new connection reads them back in its history. The operator's side (the operators' console):
// `POST /omni-lead/operator/message` {"channelId", "text"} sends the text to the channel as its
// operator's `message` and keeps it in the history.
'use strict';

const { Server } = require('socket.io');
const parser = require('socket.io-parser');
const { loadData, send } = require('../lib/common');

const geo = loadData('geo');
const { specialists } = loadData('specialists');

const utc = (d) => (d || new Date()).toISOString().slice(0, 19).replace('T', ' ');

// OmniEncoder writes arguments of events other than "message" as "<value>" without escaping, so
// `42["auth","{"token":"x"}"]` is not JSON: read such a packet as [event, "<raw text>"].
class OmniDecoder extends parser.Decoder {
  add(obj) {
    if (typeof obj !== 'string') return super.add(obj);
    try {
      return super.add(obj);
    } catch (e) {
      const m = /^(\d)(\/[^,[]*,)?(\d*)\[\s*"([^"]*)"\s*(?:,\s*([\s\S]*))?\]$/.exec(obj);
      if (!m) throw e;
      const args = [];
      let rest = (m[5] || '').trim();
      if (rest) {
        try { args.push(JSON.parse(rest)); } catch (e2) {
          if (rest.startsWith('"') && rest.endsWith('"')) rest = rest.slice(1, -1);
          args.push(rest);
        }
      }
      return super.add(m[1] + (m[2] || '') + m[3] + JSON.stringify([m[4], ...args]));
    }
  }
}

// The app reads optional keys with `?.asString`, which fails on a JSON null: leave such keys out.
const dropNulls = (o) => Object.fromEntries(Object.entries(o).filter(([, v]) => v !== null && v !== undefined));

const asObject = (x) => {
  if (x && typeof x === 'object') return x;
  try { return JSON.parse(String(x)); } catch (e) { return {}; }
};

// OmniSocket sends (hash, date, content, frontOnly); the content arrives as the text of
// OmniMessageContent (`Text(text=...)`) or as an object with `text`.
function textOfOmniContent(content) {
  if (content && typeof content === 'object') return content.text !== undefined ? String(content.text) : JSON.stringify(content.file || content);
  const m = /^Text\(text=([\s\S]*)\)$/.exec(String(content));
  return m ? m[1] : String(content);
}

module.exports = function omni(httpServer, store) {
  const io = new Server(httpServer, {
    path: '/omni-lead/front/socket.io/',
    parser: { Encoder: parser.Encoder, Decoder: OmniDecoder },
    serveClient: false,
  });
  const channels = store.table('omni_channels');
  const messages = store.table('omni_messages');

  function channelFor(token, widgetId) {
    let ch = channels.find((c) => c.token === token && c.widget === widgetId);
    if (!ch) {
      const chat = geo.consultant_chats.find((c) => c.token === widgetId);
      const cityId = chat ? String(chat.city_id) : null;
      const op = specialists.find((s) => s.city_id === cityId) || specialists[0];
      ch = { id: store.nextId(), token, widget: widgetId, operator: op };
      channels.push(ch);
    }
    return ch;
  }

  const historyOf = (ch) => JSON.stringify({
    [ch.id]: messages.filter((m) => m.channel === ch.id).map((m) => dropNulls({
      id: m.id, type: m.from, msgType: m.msgType, text: m.text, time: m.time, viewed: m.viewed,
      opName: m.from === 'client' ? null : ch.operator.fio, caption: ch.operator.position_name, photo: ch.operator.photo || '',
    })),
  });

  io.on('connection', (socket) => {
    let channel = null;
    socket.emit('auth');

    socket.on('auth', (raw) => {
      const a = asObject(raw);
      const widget = a.widgetId || null;
      if (widget && widget !== 'undefined' && !geo.consultant_chats.some((c) => c.token === widget)) {
        console.log(new Date().toISOString(), 'omni auth', JSON.stringify({ widgetId: widget }), '-> channelNotFound');
        socket.emit('channelNotFound', JSON.stringify({ widgetId: widget }));
        return;
      }
      const token = a.token && a.token !== 'null' ? String(a.token).trim() : 'guest:' + socket.id;
      channel = channelFor(token, widget && widget !== 'undefined' ? widget : null);
      socket.join('ch' + channel.id);
      const links = { vk: null, telegram: null, viber: null, whatsapp: null, odnoklassniki: null, facebook: null };
      const chat = geo.consultant_chats.find((c) => c.token === channel.widget);
      (chat && chat.messenger_links || []).forEach((l) => { if (l && l.type) links[l.type] = l.url; });
      socket.emit('successAuth', {
        channelId: channel.id, opName: channel.operator.fio, photo: channel.operator.photo || '',
        caption: channel.operator.position_name, links,
      });
      const history = historyOf(channel);
      console.log(new Date().toISOString(), 'omni auth', JSON.stringify({ token: a.token, widgetId: widget }), '-> channel', channel.id, 'history sent:', history);
      socket.emit('history', history);
    });

    socket.on('message', (...args) => {
      if (!channel) { socket.emit('auth'); return; }
      let text; let msgType = 'text'; let payload = null;
      const first = asObject(args[0]);
      if (args.length >= 3) { // OmniSocket: hash, date, content, frontOnly
        text = textOfOmniContent(args[2]);
      } else {
        text = first.content !== undefined ? String(first.content) : String(args[0]);
        msgType = first.type || 'text';
        payload = first.payload || null;
      }
      const m = { id: store.nextId(), channel: channel.id, from: 'client', msgType, text, payload, time: utc(), viewed: null };
      messages.push(m);
      console.log(new Date().toISOString(), 'omni message', JSON.stringify({ channel: channel.id, id: m.id, text: m.text }));
      io.to('ch' + channel.id).emit('delivered', JSON.stringify({ id: m.id, type: m.msgType, content: m.text, date: m.time }));
    });

    socket.on('readed', (raw) => {
      const ids = (asObject(raw).messageIds || []).map(Number);
      const seen = new Date().toISOString();
      messages.forEach((m) => { if (channel && m.channel === channel.id && ids.includes(m.id) && !m.viewed) m.viewed = seen; });
    });

    socket.on('incompleteMessage', (raw) => { if (channel) channel.draft = asObject(raw).content || ''; });
  });

  // The operator answers in a channel (the part of server.js for /omni-lead/).
  return ({ res, path, body }) => {
    const ch = path === 'operator/message' && channels.find((c) => String(c.id) === String(body && body.channelId));
    if (!ch || !body.text) return send(res, 404, { code: 404, message: 'Нет такого канала или текста' });
    const m = { id: store.nextId(), channel: ch.id, from: 'operator', msgType: 'text', text: String(body.text), payload: null, time: utc(), viewed: null };
    messages.push(m);
    io.to('ch' + ch.id).emit('message', JSON.stringify({ id: m.id, type: m.from, msgType: m.msgType, text: m.text, time: m.time, opName: ch.operator.fio, caption: ch.operator.position_name, photo: ch.operator.photo || '' }));
    return send(res, 200, { id: m.id });
  };
};
