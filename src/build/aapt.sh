#!/usr/bin/env bash
# Generates R.java (app + every library package) and the resources apk with Debian's aapt.
# usage: aapt.sh <basedir> <build-dir>
set -euo pipefail
base=$1; target=$2
gen=$target/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen"
res=(-S "$base/src/main/res")
pkgs=()
# aapt (v1) rejects aapt2-only shorthand <id name="x"/> used in newer AARs' values.xml
find "$target"/aar/*/res -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
# framework-res.apk is API 29: an <attr name="android:X"/> in a declare-styleable that API 29 lacks
# (androidx.core 1.9: android:lStar) becomes a local attr "android_X", so the R field name
# (e.g. R.styleable.ColorStateListItem_android_lStar) that the library code reads still exists.
fw=/usr/share/android-framework-res/framework-res.apk
aapt dump resources "$fw" 2>/dev/null | grep -oE 'android:attr/[A-Za-z0-9_]+' | sed 's#android:attr/##' | sort -u > "$target/fw-attrs.txt"
grep -rhoE '<attr name="android:[A-Za-z0-9_]+"' "$target"/aar/*/res | sed -E 's/.*android:([A-Za-z0-9_]+)"/\1/' | sort -u \
  | comm -23 - "$target/fw-attrs.txt" | while read -r a; do
    echo "aapt.sh: android:$a is not in API 29 framework-res, declaring local attr android_$a"
    grep -rlE "<attr name=\"android:$a\"" "$target"/aar/*/res | xargs sed -i -E \
      "s#<attr name=\"android:$a\"[[:space:]]*/>#<attr name=\"android_$a\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>#g"
  done
for d in "$target"/aar/*/; do
  d=${d%/}
  hasres=; if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); hasres=1; fi
  # AARs ship no R class: generate one per library package that has resources (res/ or non-empty R.txt)
  if [ -n "$hasres" ] || [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -A "$base/src/main/assets" \
  "${res[@]}" \
  -J "$gen" --extra-packages "$extra" \
  -F "$target/resources.ap_"
