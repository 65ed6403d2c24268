#!/usr/bin/env bash
# Compiles src/main/res and the AARs' resources with Debian's aapt into one resource package, generates R for the
# app and for each other R package that the code imports (build/r-packages.txt), and tells Robolectric where both are.
set -euo pipefail
root=$1
target=$2
libs=$root/android-libs/target/aar
gen=$target/generated-sources/r
rm -rf "$gen"
mkdir -p "$gen" "$target/test-classes/com/android/tools"
args=()
while read -r d; do args+=(-S "$d"); done < "$libs/resdirs.txt"
packages=$( (grep -v '^#' "$root/build/r-packages.txt"; cat "$libs/packages.txt") | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -J "$gen" -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${args[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$packages" -F "$target/app.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/app.ap_
android_custom_package=com.weldeza.lucky
PROPS
