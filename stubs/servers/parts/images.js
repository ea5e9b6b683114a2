// Stand-in for the image host (`veltario.images.url`, VeltarioImage's CDN base): GET <path> answers the
// file data/images/<path> (estate photos under photos/, estate layouts under layouts/, a house's generic
// layouts by their own names). The size segment the app puts first (VeltarioImage.Size, e.g. 640480/) is
// ignored, as every file has one size; a file not held answers 404.
'use strict';

const fs = require('fs');
const path = require('path');
const { send, fail } = require('../lib/common');

const DIR = path.join(__dirname, '..', 'data', 'images');
const TYPES = { '.png': 'image/png', '.jpg': 'image/jpeg', '.jpeg': 'image/jpeg' };

module.exports = function images() {
  return function handle({ req, res, path: p }) {
    const name = path.normalize(decodeURIComponent(p).replace(/^\d+\//, ''));
    const file = path.join(DIR, name);
    if (req.method !== 'GET' || !file.startsWith(DIR + path.sep) || !fs.existsSync(file) || !fs.statSync(file).isFile()) {
      return fail(res, 404, 'Нет такого изображения: ' + p);
    }
    return send(res, 200, fs.readFileSync(file), TYPES[path.extname(file).toLowerCase()] || 'application/octet-stream');
  };
};
