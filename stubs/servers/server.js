// Stand-in servers for the backends the Veltario app talks to, in one Node process on one port,
// bound to 127.0.0.1 only. Each part, by path prefix, stands in for one backend (see README.md):
//   /api/      REST API (veltario.api.url)                 parts/api.js
//   /space/    "space" RPC API (veltario.space.url)        parts/space.js
//   /metrics/  metrics host (countme, views, recommendations) parts/metrics.js
//   /ipcheck/  IP check host                                parts/ipcheck.js
//   /parse/    Parse server (parsecatalogs classes)         parts/parse.js
//   /echat/    e-chat packet endpoint (EPacket over HTTP)   parts/echat.js
//   /site/     site pages (tours, 3D layouts, videos), REST  parts/site.js, parts/api.js
//   /images/   image host (veltario.images.url)             parts/images.js
//   /omni-lead/front/socket.io/  online-consultant socket.io chat  parts/omni.js
//   /omni-lead/operator/message  the chat's operator answering     parts/omni.js
// State (what the app sends) lives in memory for the life of the process.
'use strict';

const http = require('http');
const { Store, readBody, parseBody, send } = require('./lib/common');

const HOST = '127.0.0.1';
const PORT = parseInt(process.env.STUBS_PORT || '18480', 10);

const store = new Store();
const parts = {
  api: require('./parts/questionnaire')(store, require('./parts/api')(store)), // the mortgage questionnaire's routes, then the rest
  site: require('./parts/site')(store, require('./parts/api')(store)), // veltario.site.url: the site's pages, then the same REST answers
  space: require('./parts/space')(store),
  metrics: require('./parts/metrics')(store),
  ipcheck: require('./parts/ipcheck')(store),
  parse: require('./parts/parse')(store),
  echat: require('./parts/echat')(store),
  images: require('./parts/images')(store),
};

const server = http.createServer(async (req, res) => {
  try {
    const url = new URL(req.url, 'http://' + HOST);
    const [, prefix, ...rest] = url.pathname.split('/');
    const part = parts[prefix];
    const raw = await readBody(req);
    const q = Object.fromEntries(url.searchParams);
    const time = new Date().toISOString();
    // the request with its answer's status (an unserved route shows as 404)
    res.on('finish', () => console.log(time, req.method, req.url, raw.length ? raw.length + 'b' : '', '->', res.statusCode));
    if (!part) return send(res, 404, { code: 404, message: 'Нет такой части: ' + prefix });
    return await part({ req, res, url, q, raw, body: parseBody(req, raw), path: rest.join('/') });
  } catch (e) {
    console.error(e);
    if (!res.headersSent) send(res, 500, { code: 500, message: String(e && e.message) });
  }
});

parts['omni-lead'] = require('./parts/omni')(server, store); // the socket.io chat, and its operators' route

server.listen(PORT, HOST, () => {
  const base = 'http://' + HOST + ':' + PORT;
  console.log('listening ' + base);
});

const stop = () => server.close(() => process.exit(0));
process.on('SIGTERM', stop);
process.on('SIGINT', stop);
