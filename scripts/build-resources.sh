#!/usr/bin/env bash
# Resource step of the Maven build (run by maven-antrun-plugin in generate-sources):
# unpacks each AAR's classes into target/classes, compiles the AARs' and the app's resources
# with aapt2, links them against Debian's framework-res into R classes and a resource APK,
# and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aapt $T/aar-x $T/generated-sources/r $T/test-classes/com/android/tools
packages=()
libs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  x=$T/aar-x/$name
  if [ ! -d "$x" ]; then
    mkdir -p "$x"
    unzip -q -o "$aar" -d "$x"
  fi
  if [ -f "$x/classes.jar" ] && [ ! -f "$x/.unpacked" ]; then
    unzip -q -o "$x/classes.jar" -d $T/classes
    touch "$x/.unpacked"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
  if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
    [ -f $T/aapt/$name.zip ] || aapt2 compile --dir "$x/res" -o $T/aapt/$name.zip
    libs+=(-R $T/aapt/$name.zip)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
rm -f $T/aapt/app.zip
aapt2 compile --dir src/main/res -o $T/aapt/app.zip
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt2 link -o $T/resources.ap_ -I $FRAMEWORK --manifest src/main/AndroidManifest.xml \
  "${libs[@]}" -R $T/aapt/app.zip --auto-add-overlay --stable-ids src/main/stable-ids.txt \
  -A src/main/assets --java $T/generated-sources/r --extra-packages "$extra"
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.quavavia.bnbwallet
EOF
