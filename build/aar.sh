#!/bin/bash
# usage: aar.sh BASEDIR TARGETDIR FRAMEWORK_RES_APK
# Unpacks target/aar-files/*.aar, puts their classes on the class path (target/classes),
# links app res + every AAR res with Debian's aapt, writes R.java for the app and each library package,
# and tells Robolectric where the resources apk is (com/android/tools/test_config.properties).
set -euo pipefail
B=$1; T=$2; FW=$3
MANIFEST=$B/src/main/AndroidManifest.xml
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
RES=(-S "$B/src/main/res")
PKGS=()
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar); d="$T/aar/$n"; mkdir -p "$d"
  (cd "$d" && jar xf "$f")
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$T/classes" && jar xf "$j")
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # AGP writes merged values that aapt 10 (v1) rejects: <id name=".."/> shorthand, and
    # <attr format=".." name="android:.."/> (re-declaring a framework attr inside a styleable)
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"( */)?>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    # aapt 10 does not resolve forward references (@id/x before @+id/x) in layouts: make them @+id
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    RES+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && PKGS+=("$p")
  fi
done
rm -rf "$T/classes/META-INF"
# framework attrs present at API 29; drop newer ones from AAR styleables (and -v30+ folders)
aapt dump resources "$FW" 2>/dev/null | grep -oE 'android:attr/[A-Za-z_0-9]+' | sed 's#android:attr/##' | sort -u > "$T/fw-attrs.txt"
LIBRES=(); for ((i=3; i<${#RES[@]}; i+=2)); do LIBRES+=("${RES[$i]}"); done
python3 "$B/build/patch-res.py" res "$T/fw-attrs.txt" "$T/styleable-aliases.txt" "${LIBRES[@]}"
# R packages that the project's own code names besides the app package
PKGS+=(storeconfig resources com.brarera.iqossdk)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
set -x
ASSETS=(); [ -d "$B/src/main/assets" ] && ASSETS=(-A "$B/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${RES[@]}" "${ASSETS[@]}" -I "$FW" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
set +x
python3 "$B/build/patch-res.py" r "$T/styleable-aliases.txt" "$T/generated-sources/r"
# One R for the app; each library package gets a tiny R whose nested classes extend the app's.
# Library classes read R fields with getstatic (not inlined), which the JVM resolves through the
# superclass. (aapt --extra-packages would instead write a full copy of R per package: ~2 MB each.)
APP_R="$T/generated-sources/r/${APP_PKG//.//}/R.java"
sed -i 's/public static final class /public static class /' "$APP_R"
KINDS=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$APP_R")
for p in ${EXTRA//:/ }; do
  f="$T/generated-sources/r/${p//.//}/R.java"; mkdir -p "$(dirname "$f")"
  { echo "package $p;"; echo "public final class R {"
    for k in $KINDS; do echo "  public static final class $k extends $APP_PKG.R.$k {}"; done
    echo "}"; } > "$f"
done
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
P
