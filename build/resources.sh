#!/usr/bin/env bash
# Resources step of the build (run by Maven in generate-sources, see pom.xml):
#  1. unzips each AAR that Maven copied to $B/aars: its classes.jar (and libs/*.jar) into
#     $B/classes (test-scope AARs into $B/test-classes), its res/ kept for aapt;
#  2. refreshes src/main/res/values/public.xml (build/pin_ids.py) so that resources keep the ids
#     the first commit's R files give;
#  3. links src/main/res and the AARs' res with Debian's aapt against framework-res.apk, writing
#     R.java for the app package and every package whose R the code uses, and $B/resources.ap_;
#  4. compiles those R classes into $B/classes and writes the test_config.properties that
#     Robolectric reads. Steps 3-4 are skipped when no input changed.
set -euo pipefail
B=$1
ROOT=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
X=$B/aar-x
mkdir -p "$X" "$B/classes" "$B/test-classes/com/android/tools"

# 1. AARs
: > "$X/list.new"
for scope in compile runtime provided test; do
  for aar in "$B"/aars/$scope/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    echo "$scope $name" >> "$X/list.new"
    dir=$X/$name
    if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      # aapt v1 rejects some newer res syntax: rewrite it in the unzipped copy.
      if [ -d "$dir/res" ]; then
        find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
          -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' \
          -e 's/<dimen name="([^"]*)">([0-9.]+%)<\/dimen>/<item type="dimen" format="fraction" name="\1">\2<\/item>/g' {} +
        python3 "$ROOT/build/fix_aar_res.py" "$dir/res"
      fi
      touch "$dir/.done"
    fi
  done
done
sort "$X/list.new" -o "$X/list.new"
if ! cmp -s "$X/list.new" "$X/list"; then
  # A changed set of AARs: the unzipped classes go anew.
  rm -rf "$B/aar-classes"
fi
mv "$X/list.new" "$X/list"
# The .kotlin_module files name the top-level functions of each jar (core-ktx's isVisible, ...):
# kotlinc does not see them without it. Folders unzipped without them are made anew.
if [ ! -f "$B/aar-classes/.kotlin-modules" ]; then
  rm -rf "$B/aar-classes"
  mkdir -p "$B/aar-classes/main" "$B/aar-classes/test"
  while read -r scope name; do
    target=main; [ "$scope" = test ] && target=test
    for jar in "$X/$name/classes.jar" "$X/$name"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$B/aar-classes/$target" 2>/dev/null || true
    done
  done < "$X/list"
  touch "$B/aar-classes/.kotlin-modules"
  rm -f "$B/.r-stamp"
fi
cp -r -n "$B/aar-classes/main/." "$B/classes/" 2>/dev/null || true
cp -r -n "$B/aar-classes/test/." "$B/test-classes/" 2>/dev/null || true

# 2. ids
python3 "$ROOT/build/pin_ids.py"

# 3. aapt
RES_ARGS=(-S "$ROOT/src/main/res")
ASSET_ARGS=()
[ -d "$ROOT/src/main/assets" ] && ASSET_ARGS+=(-A "$ROOT/src/main/assets")
PKGS=()
while read -r scope name; do
  [ "$scope" = test ] && continue
  d=$X/$name
  [ -d "$d/res" ] && RES_ARGS+=(-S "$d/res")
  [ -d "$d/assets" ] && ASSET_ARGS+=(-A "$d/assets")
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done < "$X/list"
# The project's own packages whose R the code uses (imports of X.R, and the first commit's R files).
while read -r p; do PKGS+=("$p"); done < <(
  { grep -rhoE '^import [a-z][a-z0-9_.]*\.R(\.|$| )' "$ROOT/src/main/java" "$ROOT/stubs" 2>/dev/null \
      | sed -E 's/^import //; s/\.R.*//'
    find "$ROOT/src/main/java" -name 'R.java' -o -name 'R$*.java' | sed -E "s|$ROOT/src/main/java/||; s|/R[.$].*||; s|/|.|g"
  } | sort -u | grep -v '^com\.veltario\.client$' | grep -v '^com\.squareup' )
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
STAMP=$( { echo "$EXTRA"; cat "$X/list"; { find "$ROOT/src/main/res" "$ROOT/src/main/assets" "$ROOT/src/main/AndroidManifest.xml" -type f -printf "%p %s %T@\n" 2>/dev/null || true; } | sort; } | sha1sum | cut -d' ' -f1)
if [ -f "$B/.r-stamp" ] && [ "$(cat "$B/.r-stamp")" = "$STAMP" ] && [ -f "$B/resources.ap_" ]; then
  echo "resources: unchanged"
else
  rm -rf "$B/r-src" "$B/r-classes"; mkdir -p "$B/r-src" "$B/r-classes"
  aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 21 --target-sdk-version 29 \
    -M "$ROOT/src/main/AndroidManifest.xml" -I "$FRAMEWORK" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
    --extra-packages "$EXTRA" --max-res-version 29 -J "$B/r-src" -F "$B/resources.ap_"
  # 4. R classes
  find "$B/r-src" -name R.java > "$B/r-src/files.txt"
  javac -nowarn -encoding UTF-8 -d "$B/r-classes" @"$B/r-src/files.txt"
  echo "$STAMP" > "$B/.r-stamp"
  echo "resources: R for $(wc -l < "$B/r-src/files.txt") packages"
fi
cp -r "$B/r-classes/." "$B/classes/"
cat > "$B/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$B/resources.ap_
android_custom_package=com.veltario.client
PROPS
