#!/bin/sh
# Starts the stand-in servers (server.js) on 127.0.0.1, installing their npm packages first if
# they are missing, and prints one `name=url` line per backend. By default it starts the server in
# the background, waits until it answers and exits; stop it with stop.sh (or `kill $(cat
# server.pid)`). With --foreground it stays in the foreground until Ctrl-C, for trying the app's
# calls by hand. The port is $STUBS_PORT (default 18480).
set -e
cd "$(dirname "$0")"
DIR=$(pwd)
PORT=${STUBS_PORT:-18480}
export STUBS_PORT=$PORT

if [ ! -d node_modules/socket.io ]; then
  if [ -f package-lock.json ]; then npm ci --no-audit --no-fund >&2; else npm install --no-audit --no-fund >&2; fi
fi

BASE="http://127.0.0.1:$PORT"
print_urls() {
  echo "api=$BASE/api/"
  echo "space=$BASE/space/"
  echo "site=$BASE/site/"
  echo "metrics=$BASE/metrics"
  echo "ipcheck=$BASE/ipcheck/"
  echo "parse=$BASE/parse/"
  echo "echat=http://127.0.0.1:$PORT/echat"
  echo "omni=$BASE"
  echo "images=$BASE/images/"
}

if [ "$1" = "--foreground" ]; then
  print_urls
  exec node server.js
fi

if [ -f server.pid ] && kill -0 "$(cat server.pid)" 2>/dev/null; then
  echo "stand-in servers already running (pid $(cat server.pid))" >&2
  print_urls
  exit 0
fi

nohup node server.js > server.log 2>&1 &
echo $! > server.pid
i=0
until node -e "require('http').get('$BASE/api/v1/catalogs/countries/list',r=>process.exit(r.statusCode===200?0:1)).on('error',()=>process.exit(1))" 2>/dev/null; do
  i=$((i+1))
  if [ $i -gt 50 ] || ! kill -0 "$(cat server.pid)" 2>/dev/null; then
    echo "stand-in servers did not start; see $DIR/server.log" >&2
    cat server.log >&2
    exit 1
  fi
  sleep 0.2
done
print_urls
