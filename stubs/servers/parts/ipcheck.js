// Stand-in for the IP check host (IpAddressRepository: GET info/ tells whether the caller's
// address is blocked, GET mobileapp/ unblocks it). Blocked addresses start from
// data/ipcheck.json; POST block/ (by hand) adds the caller's address.
'use strict';

const { loadData, data, fail } = require('../lib/common');

module.exports = function ipcheck(store) {
  const blocked = store.tables.blocked_hosts = new Set(loadData('ipcheck').blocked_hosts);
  const hostOf = (req) => String(req.headers['x-forwarded-for'] || req.socket.remoteAddress || '').replace(/^::ffff:/, '');
  return function handle({ req, res, path }) {
    const host = hostOf(req);
    const p = path.replace(/\/+$/, '');
    if (req.method === 'GET' && p === 'info') return data(res, { host, is_blocked: blocked.has(host) });
    if (req.method === 'GET' && p === 'mobileapp') { blocked.delete(host); return data(res, { host, is_blocked: false }); }
    if (req.method === 'POST' && p === 'block') { blocked.add(host); return data(res, { host, is_blocked: true }); }
    return fail(res, 404, 'Нет такого метода: ' + p);
  };
};
