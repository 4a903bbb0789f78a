#!/usr/bin/env bash
# Android resources for the Maven build: puts each unpacked AAR's classes on the class path
# (the build's classes folder), runs aapt over the app's and the AARs' resources to write R and
# the resource package, and tells Robolectric where they are (test_config.properties).
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
classes=$target/classes
config=$target/test-classes/com/android/tools
mkdir -p "$classes" "$target/aars" "$target/generated-sources/r" "$config"
res=(-S "$root/src/main/res")
pkgs=(com.melvabex.location com.melvabex.quanemex.sdk)
for file in $(tr ':' '\n' < "$target/classpath.txt" | grep '\.aar$'); do
  aar=$target/aars/$(basename "$file" .aar)
  if [ ! -f "$aar/.unpacked" ]; then
    unzip -qo "$file" -d "$aar"
    for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$classes"
    done
    # aapt reads ids only in the older <item type="id"> form
    [ -d "$aar/res" ] && find "$aar/res" -name '*.xml' -path '*values*' \
      -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
    touch "$aar/.unpacked"
  fi
  [ -d "$aar/res" ] && res+=(-S "$aar/res")
  pkg=$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" "${res[@]}" \
  -A "$root/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$target/resources.ap_"
cat > "$config/test_config.properties" <<EOT
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.melvabex.quanemex
EOT
