#!/usr/bin/env bash
# Builds the stage plus the given paths (not yet staged) in target-NAME, so that several people can
# try their parts side by side. Prints the errors counted per folder; the list goes to
# target-NAME/errors.txt.
# usage: build/try.sh NAME PATH... [-- MAVEN_GOALS_AND_FLAGS...]   (default goal: compile)
# e.g.   build/try.sh models src/main/java/com/core/models src/test/java/com/core/models -- test -Dtest='com.core.models.**'
cd "$(dirname "$0")/.."
name=$1; shift
paths=(); goals=()
while [ $# -gt 0 ]; do
  if [ "$1" = -- ]; then shift; goals=("$@"); break; fi
  paths+=("$1"); shift
done
[ ${#goals[@]} -eq 0 ] && goals=(compile)
B=$PWD/target-$name
mkdir -p "$B"
{ cat build/stage.txt; printf '%s\n' "${paths[@]}"; } > "$B.stage.txt"
export MAVEN_OPTS="${MAVEN_OPTS:--Xmx4g}"
mvn -o "${goals[@]}" -Dbuild.dir="$B" -Dstage.file="$B.stage.txt" > "$B.log" 2>&1
rc=$?
sed -E 's/\x1b\[[0-9;]*m//g' "$B.log" | grep -E '^\[ERROR\] /' | sed -E "s/^\[ERROR\] //; s|^$B/stage-src(-test)?/||" \
  | sed -E "s/:\\[([0-9]+),([0-9]+)\\]/: (\\1, \\2)/" | awk '!seen[$0]++' > "$B/errors.txt"
# aapt's errors, where the resource step failed
grep -E '^(/[^ ]*: error|ERROR:)' "$B.log" >> "$B/errors.txt" || true
python3 - "$B/errors.txt" <<'PY'
import collections, sys
count = collections.Counter()
for line in open(sys.argv[1]):
    parts = line.split(':', 1)[0].split('/')[:-1]
    count['/'.join(parts[:6])] += 1
for k, v in sorted(count.items()):
    print(f'{v:6d}  {k}')
print(f"{sum(count.values()):6d}  errors (list: {sys.argv[1]}; log: {sys.argv[1][:-len('/errors.txt')]}.log)")
PY
sed -E 's/\x1b\[[0-9;]*m//g' "$B.log" | grep -E 'Tests run:|FAIL|BUILD' | tail -15
exit $rc
