#!/bin/bash
# Makes the app's resources with Debian's aapt (run from the project root at generate-sources):
#   R.java for every R package that the code names  -> target/generated-sources/r
#   the resource apk                                 -> target/resources.ap_
#   Robolectric's test_config.properties             -> target/generated-test-resources/com/android/tools
# Needs the Debian packages aapt and android-framework-res.
set -euo pipefail
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
SRC=src/main/java
MANIFEST=src/main/AndroidManifest.xml
RES=src/main/res
OUT=target/generated-sources/r
APK=target/resources.ap_
CONFIG=target/generated-test-resources/com/android/tools
TYPES='(id|layout|string|color|drawable|attr|dimen|style|anim|bool)'

rm -rf "$OUT" target/aapt-r
mkdir -p "$OUT" target/aapt-r "$CONFIG"
aapt package -f -M "$MANIFEST" -S "$RES" -I "$FRAMEWORK" -J target/aapt-r -F "$APK"
R_JAVA=$(find target/aapt-r -name R.java)

# The R packages: imported (import a.b.R), written out (a.b.R.id.x), and the file's own package where it
# uses R without an import.
{
  grep -rhoE '^\s*import\s+[a-zA-Z0-9_.]+\.R\s*;?\s*$' "$SRC" | sed -E 's/^\s*import\s+//; s/\.R\s*;?\s*$//'
  grep -rhoE '\b[a-z][a-zA-Z0-9_]*(\.[a-zA-Z0-9_]+)*\.R\.'"$TYPES"'\.' "$SRC" | sed -E 's/\.R\.[a-z]+\.$//' | grep -v '^android$'
  grep -rHE '(^|[^.a-zA-Z0-9_$])R\.'"$TYPES"'\.' "$SRC" | grep -vE '^[^:]*:\s*(\*|//|/\*)' | cut -d: -f1 | sort -u \
    | xargs -r grep -LE '^\s*import\s+[a-zA-Z0-9_.]+\.R\s*;?\s*$' \
    | xargs -r sed -snE '0,/^\s*package\s/s/^\s*package\s+([a-zA-Z0-9_.]+).*/\1/p'
  echo com.ss.android.ugc.aweme
} | sort -u | while read -r pkg; do
  mkdir -p "$OUT/${pkg//.//}"
  sed -E "s/^package [a-zA-Z0-9_.]+;/package $pkg;/" "$R_JAVA" > "$OUT/${pkg//.//}/R.java"
done

cat > "$CONFIG/test_config.properties" <<PROPS
android_resource_apk=$PWD/$APK
android_merged_manifest=$PWD/$MANIFEST
android_custom_package=com.ss.android.ugc.aweme
PROPS
