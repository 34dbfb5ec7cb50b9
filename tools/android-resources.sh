#!/usr/bin/env bash
# Builds an Android app module's resources with Debian's aapt (called by the root pom's
# android-app profile): puts each unpacked AAR's classes on the class path (target/classes),
# makes R for the app and for every library package, writes the resource .ap_ and
# Robolectric's test_config.properties.
set -euo pipefail
mod=$1
pkg=$2
t=$3
# AARs (file names without .aar) whose res/ duplicates another library's: their R still comes out.
skipres=" ${4:-} "
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/aars" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res=(-S "$mod/src/main/res")
extra=()
for f in "$t"/aar-files/*.aar; do
  a=$t/aars/$(basename "$f" .aar)
  [ -d "$a" ] || unzip -qo "$f" -d "$a"
  [ -f "$a/classes.jar" ] && unzip -qo "$a/classes.jar" -d "$t/classes"
  for j in "$a"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$t/classes"; done
  [ -d "$a/res" ] && [[ $skipres != *" $(basename "$a") "* ]] && res+=(-S "$a/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$a/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [[ " ${extra[*]:-} " != *" $p "* ]] && extra+=("$p")
done
# AARs that only the tests use (Robolectric's androidx.test): their classes go on the test class path.
for f in "$t"/aar-test-files/*.aar; do
  if [ ! -f "$t/aar-files/$(basename "$f")" ]; then
    unzip -qo -p "$f" classes.jar > "$t/test-aar.jar" && unzip -qo "$t/test-aar.jar" -d "$t/test-classes"
  fi
done
rm -f "$t/test-aar.jar"
assets=()
[ -d "$mod/src/main/assets" ] && assets=(-A "$mod/src/main/assets")
extras=$(IFS=:; echo "${extra[*]:-}")
aapt package -f -m --auto-add-overlay -J "$t/generated-sources/r" -M "$mod/src/main/AndroidManifest.xml" \
  -I "$fw" "${res[@]}" "${assets[@]}" ${extras:+--extra-packages "$extras"} -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$mod/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=$pkg
PROPS
