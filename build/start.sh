#!/usr/bin/env bash
# The start: builds the app, starts the stand-in servers (stubs/servers/start.sh, where present) and
# runs the app under Robolectric as Android would (src/test/java/com/veltario/client/start/StartRun):
# the Application, then the launcher activity. Prints the screens shown (top last) with their texts
# and writes the window to target/start/window.png. Stops by itself, and stops the servers it started.
#
# usage: build/start.sh [LINK] [KEY=VALUE...]
#   LINK        opened as Android opens a tapped link (ACTION_VIEW), e.g. https://realty-site.example/bonus
#   KEY=VALUE   a push: its data pairs go to the app's messaging service as Firebase delivers them
# environment: START_TIMEOUT (seconds the screen may take to settle, default 30)
#   START_STEPS   steps run after the launch, separated by ";" or new lines, each followed by the settle
#                 and a print of the screens: tap NAME (a view's id name, or a text shown), type NAME TEXT
#                 (into the field of that id name), back, wait SECONDS, open SCREEN [ARG...] (a screen of
#                 com.veltario.client.navigation forwarded over the one shown)
#                 scroll NAME (swipes the shown lists down until a view of that id name or text shows)
cd "$(dirname "$0")/.."
root=$PWD
out=$root/target/start
mkdir -p "$out" && rm -f "$out/report.txt" "$out/window.png" "$out/push.txt"
printf '%s\n' "${START_STEPS:-}" | tr ';' '\n' > "$out/steps.txt"

link=""
touch "$out/push.txt"
for arg in "$@"; do
  case "$arg" in
    *://*) link=$arg ;;
    *=*) printf '%s\n' "$arg" >> "$out/push.txt" ;;
    *) link=$arg ;;
  esac
done

# The stand-in servers print name=url lines (stubs/servers/README.md); each name has its setting.
props=()
if [ -x stubs/servers/start.sh ]; then
  # Servers that already run (server.pid alive) are used and left running.
  running=""
  [ -f stubs/servers/server.pid ] && kill -0 "$(cat stubs/servers/server.pid)" 2>/dev/null && running=1
  servers=$(stubs/servers/start.sh) || { echo "start: stubs/servers/start.sh failed" >&2; exit 1; }
  [ -z "$running" ] && trap 'stubs/servers/stop.sh >/dev/null 2>&1' EXIT
  while IFS='=' read -r name url; do
    case "$name" in
      api) props+=("-Dveltario.api.url=$url") ;;
      space) props+=("-Dveltario.space.url=$url") ;;
      site) props+=("-Dveltario.site.url=$url") ;;
      echat) props+=("-Dveltario.echat.host=$url") ;;
      parse) props+=("-Dveltario.parse.url=$url") ;;
      metrics) props+=("-Dveltario.metrics.url=$url") ;;
      ipcheck) props+=("-Dveltario.ipcheck.url=$url") ;;
      images) props+=("-Dveltario.images.url=$url") ;;
      omni) props+=("-Dveltario.omni.url=$url" "-Dremoteconfig.omni_release_host=$url" "-Dremoteconfig.omni_debug_host=$url") ;;
    esac
  done <<< "$servers"
else
  echo "start: no stubs/servers/start.sh: the app talks to the hosts in its code" >&2
fi
# Robolectric's native graphics (for the PNG) are served for x86_64 only.
[ "$(uname -m)" = x86_64 ] && props+=("-Drobolectric.graphicsMode=NATIVE")

# The runner is built with the stage (added here, should the stage not name it).
{ cat build/stage.txt; echo src/test/java/com/veltario/client/start; } > "$out/stage.txt"
export MAVEN_OPTS="${MAVEN_OPTS:--Xmx4g}"
mvn -q test "-Dstage.file=$out/stage.txt" -Dtest=StartRun -DjobTests.skip=true -Dsurefire.failIfNoSpecifiedTests=false \
  "-Dstart.out=$out" "-Dstart.link=$link" "-Dstart.push.file=$out/push.txt" "-Dstart.steps.file=$out/steps.txt" \
  "-Dstart.timeout=${START_TIMEOUT:-30}" "${props[@]}" > "$out/build.log" 2>&1
rc=$?
if [ -s "$out/report.txt" ]; then
  cat "$out/report.txt"
fi
if [ $rc -ne 0 ]; then
  echo "start: the run failed (exit $rc); the build log is $out/build.log, the app's output target/surefire-reports/com.veltario.client.start.StartRun-output.txt" >&2
  grep -E '^\[ERROR\]|Exception|Error:' "$out/build.log" | head -20 >&2
fi
exit $rc
