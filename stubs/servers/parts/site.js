// Stand-in for the site's pages that estate cards open in a web view (veltario.site.url), put before the site REST
// base's answers (parts/api.js) by server.js: GET <path> answers the page data/site/<path> (3D tours under tours/,
// 3D layouts under layouts3d/, video reviews under video/), which v2/objects gives as this host's full addresses
// (estates.json `3dTour`, `layout_3d`, `veltario_video`, `video_link`, `video_district`); any other path goes on.
'use strict';

const fs = require('fs');
const path = require('path');
const { send } = require('../lib/common');

const DIR = path.join(__dirname, '..', 'data', 'site');

module.exports = function site(store, next) {
  return function handle(ctx) {
    const file = path.join(DIR, path.normalize(decodeURIComponent(ctx.path)));
    if (ctx.req.method !== 'GET' || !file.startsWith(DIR + path.sep) || !fs.existsSync(file) || !fs.statSync(file).isFile()) return next(ctx);
    return send(ctx.res, 200, fs.readFileSync(file), 'text/html; charset=utf-8');
  };
};
