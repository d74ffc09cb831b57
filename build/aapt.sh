#!/bin/bash
# Makes the app's resources with Debian's aapt (run from the project root at generate-sources):
#   R.java for every R package that the code names, and for each library in target/aar
#                                                    -> target/generated-sources/r
#   the resource apk (the app's and the libraries' resources, and src/main/assets) -> target/resources.ap_
#   Robolectric's test_config.properties             -> target/generated-test-resources/com/android/tools
# Needs the Debian packages aapt and android-framework-res, python3 and a JDK (javap).
set -euo pipefail
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
ANDROID_ALL=${M2_REPO:-$HOME/.m2/repository}/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar
SRC=src/main/java
if [ -d stubs ]; then SRC="$SRC stubs"; fi
MANIFEST=src/main/AndroidManifest.xml
RES=src/main/res
AAR=target/aar
WORK=target/aapt
OUT=target/generated-sources/r
APK=target/resources.ap_
CONFIG=target/generated-test-resources/com/android/tools
TYPES='(id|layout|string|color|drawable|attr|dimen|style|anim|bool)'

rm -rf "$OUT" "$WORK/pins"
mkdir -p "$OUT" "$WORK" "$CONFIG"

# The framework's attributes: the ones Debian's aapt knows, and their values at run time (SDK 35).
aapt dump resources "$FRAMEWORK" | sed -nE 's/^ *resource 0x([0-9a-f]+) android:attr\/(\w+):.*/\2 \1/p' | sort -u > "$WORK/framework-attrs.txt"
{
  cat "$WORK/framework-attrs.txt"
  if [ -f "$ANDROID_ALL" ]; then javap -cp "$ANDROID_ALL" -constants 'android.R$attr'; fi
} > "$WORK/android-attrs.txt"

LIBS=$(python3 build/aapt_libs.py prepare "$WORK/framework-attrs.txt" "$AAR" "$WORK" "$RES/values/public.xml")
ASSETS=""; if [ -d src/main/assets ]; then ASSETS="-A src/main/assets"; fi
aapt package -f --no-crunch --auto-add-overlay -M "$MANIFEST" -S "$RES" $ASSETS $LIBS -I "$FRAMEWORK" -F "$APK" \
  -J "$WORK" --output-text-symbols "$WORK"

# The R packages: imported (import a.b.R), written out (a.b.R.id.x), and the file's own package where it
# uses R without an import.
PACKAGES=$({
  { grep -rhoE '^\s*import\s+[a-zA-Z0-9_.]+\.R\s*;?\s*$' $SRC || true; } | sed -E 's/^\s*import\s+//; s/\.R\s*;?\s*$//'
  { grep -rhoE '\b[a-z][a-zA-Z0-9_]*(\.[a-zA-Z0-9_]+)*\.R\.'"$TYPES"'\.' $SRC || true; } | sed -E 's/\.R\.[a-z]+\.$//' | { grep -v '^android$' || true; }
  { grep -rHE '(^|[^.a-zA-Z0-9_$])R\.'"$TYPES"'\.' $SRC || true; } | { grep -vE '^[^:]*:\s*(\*|//|/\*)' || true; } | cut -d: -f1 | sort -u \
    | { xargs -r grep -LE '^\s*import\s+[a-zA-Z0-9_.]+\.R\s*;?\s*$' || true; } \
    | xargs -r sed -snE '0,/^\s*package\s/s/^\s*package\s+([a-zA-Z0-9_.]+).*/\1/p'
  echo com.ss.android.ugc.aweme
} | sort -u)
{ grep -rhoE '\bR\.'"$TYPES"'\.[a-zA-Z0-9_]+' $SRC || true; } | sed -E 's/^R\.([a-z]+)\.(\w+)$/\1 \2/' | sort -u > "$WORK/used.txt"
python3 build/aapt_libs.py rclasses "$WORK/R.txt" "$RES" "$WORK/used.txt" "$AAR" "$WORK/android-attrs.txt" "$OUT" $PACKAGES

cat > "$CONFIG/test_config.properties" <<PROPS
android_resource_apk=$PWD/$APK
android_merged_manifest=$PWD/$MANIFEST
android_custom_package=com.ss.android.ugc.aweme
PROPS
