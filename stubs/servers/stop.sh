#!/bin/sh
# Stops the stand-in servers started by start.sh (the pid in server.pid).
cd "$(dirname "$0")"
if [ -f server.pid ]; then
  PID=$(cat server.pid)
  kill "$PID" 2>/dev/null && echo "stopped $PID" >&2
  rm -f server.pid
fi
