#!/usr/bin/env bash
# Unpacks the Android libraries (AARs) that Maven resolved into target/aars: their classes go
# into target/classes, their resources are linked with the app's by Debian's aapt, which writes
# R for the app and each library package, and the resource apk that Robolectric reads.
set -euo pipefail
t=${1:-target}
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r $t/aar
res=()
pkgs=ir.jalratro.pdialogs:ir.jalratro.alert
for aar in $t/aars/*.aar; do
    d=$t/aar/$(basename "$aar" .aar)
    rm -rf "$d" && mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $t/classes
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res+=(-S "$d/res")
        pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -J $t/generated-sources/r --extra-packages "$pkgs" -F $t/hamrahsabz.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/hamrahsabz.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=ir.bridatix.hamrahsabz
PROPS
