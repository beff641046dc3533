#!/usr/bin/env bash
# Run by Maven at generate-sources (see pom.xml). It does what the Android Gradle plugin would:
#  1. unpacks each AAR that maven-dependency-plugin copied to target/aars/{main,test}: its
#     classes.jar (and libs/*.jar) go into target/classes or target/test-classes;
#  2. makes each AAR's res readable by Debian's aapt v1 (four text fixes, see below);
#  3. links the app's res with the libraries' res against framework-res.apk, writing the R
#     classes to target/generated-sources/r and the resources apk to target/resources.ap_;
#  4. writes the test_config.properties through which Robolectric finds the manifest and apk.
set -euo pipefail
FRAMEWORK_RES="${1:-/usr/share/android-framework-res/framework-res.apk}"
cd "$(dirname "$0")/.."
ROOT="$(pwd)"
T="$ROOT/target"
APP_PACKAGE=com.qualeto.idol.video.call.chat.prankapp

command -v aapt >/dev/null || { echo "aapt is missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES is missing: apt-get install -y android-framework-res" >&2; exit 1; }

unpack() { # $1 = aar, $2 = class output folder
  local aar="$1" out="$2" name d
  name="$(basename "$aar" .aar)"
  d="$T/aar/$name"
  if [ ! -f "$d/.unpacked" ] || [ "$aar" -nt "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    if [ -d "$d/res" ]; then
      # aapt v1 reads neither the newer <id> form, nor a format on an android: attr, nor lStar
      # (API 31); and a layout may only use an id that some file declares with @+id.
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"[[:space:]]*/>#<attr name="\1"/>#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"[[:space:]]*/>#<attr name="\1"/>#g' \
        -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' {} +
      find "$d/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$d/.unpacked"
  fi
  if [ ! -f "$out/.aar-$name" ]; then
    mkdir -p "$out"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -x 'META-INF/MANIFEST.MF' -d "$out"
    for jar in "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF' -d "$out"; done
    touch "$out/.aar-$name"
  fi
}

RES_ARGS=()
PACKAGES=()
# Dependents before what they depend on: aapt gives the first -S the highest priority.
for aar in $(ls "$T"/aars/main/*.aar | sort -r); do
  unpack "$aar" "$T/classes"
  d="$T/aar/$(basename "$aar" .aar)"
  [ -d "$d/res" ] && RES_ARGS+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    PACKAGES+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
for aar in "$T"/aars/test/*.aar; do [ -f "$aar" ] && unpack "$aar" "$T/test-classes"; done

GEN="$T/generated-sources/r"
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay \
  -M "$ROOT/src/main/AndroidManifest.xml" -S "$ROOT/src/main/res" "${RES_ARGS[@]}" \
  --extra-packages "$(IFS=:; echo "${PACKAGES[*]}")" \
  -I "$FRAMEWORK_RES" -J "$GEN" -F "$T/resources.ap_"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
