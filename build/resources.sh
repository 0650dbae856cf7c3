#!/usr/bin/env bash
# Unpacks the aars that Maven copied, puts their classes on the class path, and runs aapt to make R
# and the resources.ap_ that Robolectric reads. Called by the build (pom.xml, antrun in initialize).
set -euo pipefail
aar=$1 rdir=$2 target=$3 classes=$4 testclasses=$5
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$classes" "$testclasses" "$rdir/com/rensalix/connectfourde"
res=() pkgs=()
for f in "$aar"/*.aar; do
  name=$(basename "$f" .aar) dir="$aar/$(basename "$f" .aar)"
  if [ ! -d "$dir" ] || [ "$f" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; (cd "$dir" && unzip -qo "$f")
    # aapt 1 rejects <id name="x"/> in values files
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
  fi
  if [ "$name" = monitor ]; then
    (cd "$testclasses" && unzip -qo "$dir/classes.jar" -x 'META-INF/*')
    continue
  fi
  [ -f "$dir/classes.jar" ] && (cd "$classes" && unzip -qo "$dir/classes.jar" -x 'META-INF/*')
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  p=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -d "$dir/res" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J "$rdir" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I "$fw" --extra-packages "$extra" -F "$target/resources.ap_"
mkdir -p "$testclasses/com/android/tools"
cat > "$testclasses/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_merged_assets=$(pwd)/src/main/assets
android_custom_package=com.rensalix.connectfourde
PROPS
