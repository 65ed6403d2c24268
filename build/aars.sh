#!/usr/bin/env bash
# Unpacks every AAR that android-libs copied: its classes go into this module's jar, its res/ and package name go
# to aapt (build/aapt.sh). Two things in the AARs' resources that Debian's aapt rejects are rewritten on the copies:
# android:lStar (newer than framework-res.apk) is dropped, and <id name="x"/> becomes <item type="id" name="x"/>.
set -euo pipefail
target=$1
out=$target/aar
rm -rf "$out"
mkdir -p "$out" "$target/classes"
: > "$out/packages.txt"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$out/$name
  mkdir -p "$dir"
  (cd "$dir" && unzip -q -o "$aar" 'classes.jar' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true)
  if [ -f "$dir/classes.jar" ]; then
    (cd "$target/classes" && unzip -q -o "$dir/classes.jar" -x "META-INF/*" 2>/dev/null || true)
  fi
  if [ -d "$dir/res" ]; then
    find "$dir/res" -name '*.xml' -path '*values*' -print0 | xargs -0 -r sed -i -E \
      -e '/<attr name="android:lStar"/d' -e '/<item name="android:lStar"/d' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"[[:space:]]*/>#<attr name="\1"/>#g' \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1 >> "$out/packages.txt"
    echo "$dir/res" >> "$out/resdirs.txt"
  fi
done
