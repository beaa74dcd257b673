#!/usr/bin/env bash
# Unpacks the AARs that the build copied to target/aar (their classes join target/classes, or
# target/test-classes for the tests' own), then makes R for the app and for each AAR that has
# resources, and the resource package that Robolectric loads (named in
# com/android/tools/test_config.properties on the test class path).
# Called by the build (pom.xml, generate-sources) with the build directory as its argument.
set -eu
cd "$(dirname "$0")"
build=$1
framework=/usr/share/android-framework-res/framework-res.apk
unpack() { # unpack <aar dir> <classes dir>
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -f "$aar" ] || continue
    dir=${aar%.aar}
    [ -f "$dir.done" ] && continue
    unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -qo "$jar" -x 'META-INF/*' -d "$2" || [ $? = 11 ]; }
    done
    touch "$dir.done"
  done
}
unpack "$build/aar/main" "$build/classes"
unpack "$build/aar/test" "$build/test-classes"
res=(-S src/main/res)
packages=(com.lanletro.banner.res)  # the banner module reads its resources through its own R
for dir in "$build"/aar/main/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
mkdir -p "$build/generated-sources/r" "$build/generated-test-resources/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" -I "$framework" \
  --extra-packages "$extra" -J "$build/generated-sources/r" -F "$build/resources.ap_"
cat > "$build/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$build/resources.ap_
android_custom_package=com.lanletro.www.bailitopnews
PROPS
