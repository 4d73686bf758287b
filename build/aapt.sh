#!/usr/bin/env bash
# Compile app + unpacked AAR resources with Debian's aapt (v1); emit R.java, resources.ap_, Robolectric test_config.
set -euo pipefail
B=${1:?basedir}
T=$B/target
FW=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/r
CFG=$T/generated-test-resources/robolectric/com/android/tools
rm -rf "$GEN" "$T/res-staged"; mkdir -p "$GEN" "$CFG"
# aapt v1 insists that attr is type 0x01; if public.xml pins attr elsewhere (aapt2 numbering, e.g. 0x7f03....),
# build with the two type bytes swapped in a staged copy, then swap back in the output (swaptypes.py).
cp -r "$B/src/main/res" "$T/res-staged"
PUB="$T/res-staged/values/public.xml"
ATTR_T=$(grep -o 'type="attr"[^>]*id="0x7f[0-9a-fA-F]\{2\}' "$PUB" 2>/dev/null | head -1 | sed 's/.*0x7f//')
if [ -n "$ATTR_T" ] && [ "$ATTR_T" != "01" ]; then
  sed -i -E "s/0x7f(01|$ATTR_T)([0-9a-fA-F]{4})/0x7f@\1@\2/g; s/0x7f@01@/0x7f$ATTR_T/g; s/0x7f@$ATTR_T@/0x7f01/g" "$PUB"
fi
# 1. explode each AAR copied by maven-dependency-plugin:copy-dependencies; put its classes on the class path
explode() { # $1 = folder of .aar files, $2 = classes output dir
  local a d
  mkdir -p "$2"
  for a in "$1"/*.aar; do
    d=${a%.aar}
    if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
      rm -rf "$d"; unzip -q -o "$a" -d "$d"
      # aapt v1 does not know the <id name=".."/> tag of newer AARs
      [ -d "$d/res" ] && find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' {} +
      [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$2"
      for j in "$d"/libs/*.jar; do unzip -q -o "$j" -d "$2"; done
    fi
  done
}
shopt -s nullglob
explode "$T/aar-main" "$T/classes"
explode "$T/aar-test" "$T/test-classes"
res_args=(-S "$T/res-staged")
pkgs=()
shopt -s nullglob
for a in "$T"/aar-main/*.aar; do
  d=${a%.aar}
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
extra=()
if [ ${#pkgs[@]} -gt 0 ]; then extra=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")"); fi
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" "${res_args[@]}" -I "$FW" \
  -J "$GEN" -F "$T/resources.ap_" "${extra[@]}"
if [ -n "$ATTR_T" ] && [ "$ATTR_T" != "01" ]; then
  python3 "$B/build/swaptypes.py" "$T/resources.ap_" "$GEN" 0x01 "0x$ATTR_T"
fi
cat > "$CFG/test_config.properties" <<EOP
android_resource_apk=$T/resources.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_custom_package=me.rosuh.easywatermark
EOP
