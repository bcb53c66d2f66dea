#!/usr/bin/env bash
# Unpacks each AAR into target/aars, its classes into target/classes; aapt then builds the
# resources into target/resources.ap_ and the AARs' R classes into target/gen (R.java stays the app's R).
set -e
cd "$(dirname "$0")/target"
mkdir -p gen classes test-classes/com/android/tools
s=() p=
for a in aars/*.aar; do
  d=${a%.aar}
  rm -rf "$d" && unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes -x 'META-INF/*'
  [ -d "$d/res" ] && s+=(-S "$d/res")
  [ -s "$d/R.txt" ] && p+=:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
done
m=$(cd .. && pwd)/src/main/AndroidManifest.xml
aapt package -f -m -J gen -M "$m" -S ../src/main/res "${s[@]}" --auto-add-overlay \
  --custom-package androidx.appcompat --extra-packages "${p#:}" \
  -I /usr/share/android-framework-res/framework-res.apk -F resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.elvotix.knifeanglecalculation\n' \
  "$PWD/resources.ap_" "$m" > test-classes/com/android/tools/test_config.properties
