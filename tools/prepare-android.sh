#!/usr/bin/env bash
# Prepares the Android parts of the Maven build (run by exec-maven-plugin at generate-sources):
#  1. puts the classes of every AAR (copied to target/aar-files) on the class path by unpacking them into
#     target/classes (test-only AARs into target/test-aar-classes);
#  2. compiles the app's res with every library's res by Debian's aapt 1 into R classes and one
#     resource package, after three rewrites that aapt 1 needs to read newer library resources;
#  3. writes Robolectric's test_config.properties, so that tests find that package on any checkout.
set -euo pipefail
BASE="$(cd "$(dirname "$0")/.." && pwd)"
T="$BASE/target"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
TEST_ONLY_AARS="monitor"

# 1. library classes
mkdir -p "$T/classes" "$T/test-aar-classes" "$T/aars"
for aar in "$T"/aar-files/*.aar; do
  dir="$T/aars/$(basename "$aar" .aar)"
  [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
done
for dir in "$T"/aars/*/; do
  name="$(basename "$dir")"
  stamp="$T/aar-stamps/$name"
  [ -f "$stamp" ] && continue
  dest="$T/classes"
  for t in $TEST_ONLY_AARS; do
    case "$name" in "$t"-[0-9]*) dest="$T/test-aar-classes" ;; esac
  done
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
  done
  mkdir -p "$T/aar-stamps" && touch "$stamp"
done

# 2. resources
RES="$T/aar-res"
rm -rf "$RES" "$T/generated-sources/r"
mkdir -p "$RES" "$T/generated-sources/r"
args=()
packages=()
for dir in "$T"/aars/*/; do
  name="$(basename "$dir")"
  pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" 2>/dev/null | head -1)"
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" "$RES/$name"
    args+=(-S "$RES/$name")
  fi
done
# aapt 1 reads Android 10's framework: newer library resources are rewritten so that it accepts them.
find "$RES" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
  -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
  -e '/<attr name="android:lStar"\s*\/>/d'
find "$RES" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
find "$RES" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -E 's# android:lStar="[^"]*"##g'
extra="$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx 'com.cylerex.uaradio' | paste -sd: -)"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${args[@]}" \
  --extra-packages "$extra" -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
# The lStar attribute of the framework is unknown to aapt 1: core's code reads it from the app's own lStar.
core_r="$T/generated-sources/r/androidx/core/R.java"
if [ -f "$core_r" ] && ! grep -q 'ColorStateListItem_android_lStar' "$core_r"; then
  sed -i -E 's#^(\s*public static (final )?int ColorStateListItem_lStar\s*=\s*([0-9]+);)#\1\n        public static final int ColorStateListItem_android_lStar = \3;#' "$core_r"
fi

# 3. Robolectric's view of the app
mkdir -p "$T/test-aar-classes/com/android/tools"
cat > "$T/test-aar-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_custom_package=com.cylerex.uaradio
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
PROPS
