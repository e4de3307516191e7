#!/usr/bin/env bash
# Prepares an Android build for Maven: puts the AAR libraries' classes on the class path, makes R for the app and
# every library package with Debian's aapt, and writes the resource APK and test_config.properties that Robolectric
# loads. Argument: the build directory.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
out=$1

# AARs: classes (and bundled jars) onto the class path; ids in the form this aapt reads
mkdir -p "$out/classes"
packages=com.ixvera.pickmdia.account:com.ixvera.pickmdia.article:com.ixvera.pickmdia.base:com.ixvera.pickmdia.home
packages=$packages:com.ixvera.pickmdia.media:com.ixvera.pickmdia.mine:com.ixvera.pickmdia.msg:com.ixvera.pickmdia.settings
packages=$packages:com.ixvera.pickmdia.ucarbarain:com.ixvera.base:com.ixvera.network:com.ixvera.share:com.ixvera.picture
packages=$packages:com.ixvera.lib.tiktok
res_args=()
for file in "$out"/aar/*.aar; do
  aar=${file%.aar}
  sum=$(cksum < "$file")
  if [ "$(cat "$aar/.unpacked" 2>/dev/null)" != "$sum" ]; then
    rm -rf "$aar" && unzip -qo "$file" -d "$aar"
    for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qqo "$jar" -x "META-INF/*" -d "$out/classes" &&
        { unzip -qqo "$jar" "META-INF/*.kotlin_module" -d "$out/classes" 2>/dev/null || true; }
    done
    find "$aar/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g' {} + 2>/dev/null || true
    # this aapt wants an id declared before a layout names it: let the layouts declare theirs
    find "$aar/res" -name '*.xml' -path '*layout*' -exec sed -i 's#"@id/#"@+id/#g' {} + 2>/dev/null || true
    echo "$sum" > "$aar/.unpacked"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages=$packages:$pkg
  [ -d "$aar/res" ] && res_args+=(-S "$aar/res")
done

mkdir -p "$out/generated-sources/r" "$out/assets" "$out/test-classes/com/android/tools"
assets=$base/src/main/assets; [ -d "$assets" ] || assets=$out/assets
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" -A "$assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" --extra-packages "$packages" -F "$out/resources.ap_"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$assets
android_custom_package=com.ixvera.pickmdia
PROPS
