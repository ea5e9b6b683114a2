#!/usr/bin/env bash
# Compiles the whole of src/main/java (less the '- ' lines of build/stage.txt), ignoring the
# stage, in target-all/, and prints the compiler's errors counted per folder. The full list goes
# to target-all/errors.txt. Kotlin is compiled first: Java errors show once Kotlin compiles.
# usage: build/whole-tree.sh [BUILD_DIR]
cd "$(dirname "$0")/.."
B=${1:-$PWD/target-all}
export MAVEN_OPTS="${MAVEN_OPTS:--Xmx8g}"
mvn -q -o compile -Dbuild.dir="$B" -Dstage.mode=all > "$B.log" 2>&1 || true
mkdir -p "$B"
grep -E '^\[(.\[1;31m)?ERROR(.\[m)?\] /' "$B.log" | sed -E 's/\x1b\[[0-9;]*m//g; s/^\[ERROR\] //' \
  | sed -E "s|^$B/stage-src/||" | sed -E "s/:\\[([0-9]+),([0-9]+)\\]/: (\\1, \\2)/" | awk '!seen[$0]++' > "$B/errors.txt"
# aapt's errors, where the resource step failed
grep -E '^(/[^ ]*: error|ERROR:)' "$B.log" >> "$B/errors.txt" || true
python3 - "$B/errors.txt" <<'PY'
import collections, sys
count = collections.Counter()
for line in open(sys.argv[1]):
    path = line.split(':', 1)[0]
    parts = path.replace('src/main/java/', '', 1).split('/')[:-1]
    depth = 3 if parts and parts[0] in ('com', 'ru', 'client', 'nl') else 1
    count['/'.join(parts[:depth])] += 1
for k, v in sorted(count.items()):
    print(f'{v:6d}  {k}')
print(f'{sum(count.values()):6d}  errors in all (list: {sys.argv[1]})')
PY
