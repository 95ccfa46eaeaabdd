#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar-files, puts their classes on the class path
# (target/classes) and the apklib sources that the app uses (APKLIB_SOURCES) beside the generated R
# (target/generated-sources/apklib), and compiles src/main/res with their res/ into R classes and
# the resource APK that Robolectric loads (target/resources.ap_).
set -e
cd "$(dirname "$0")/.."
T=target
# Of viewpagerindicator only CirclePageIndicator is used; IcsLinearLayout, which the other
# indicators need, doesn't compile against API 35. An apklib's own libs/ (an old support-v4) are
# left out too: support 28 comes from its AARs.
APKLIB_SOURCES="com/viewpagerindicator/PageIndicator.java com/viewpagerindicator/CirclePageIndicator.java"
mkdir -p $T/aars $T/classes $T/generated-sources/r $T/generated-sources/apklib
RES=()
PKGS=()
for aar in $T/aar-files/*.aar $T/aar-files/*.apklib; do
  name=$(basename "${aar%.*}")
  dir=$T/aars/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qq -o "$aar" -d "$dir"
  fi
  if [ -d "$dir/src" ]; then
    for f in $APKLIB_SOURCES; do
      if [ -f "$dir/src/$f" ]; then install -D -m 644 "$dir/src/$f" "$T/generated-sources/apklib/$f"; fi
    done
  fi
  if [ -f "$dir/classes.jar" ]; then
    unzip -qq -o "$dir/classes.jar" -d $T/classes -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]
  fi
  if [ "${aar##*.}" = aar ]; then
    for jar in "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qq -o "$jar" -d $T/classes -x 'META-INF/*' || [ $? -eq 11 ]; fi
    done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES+=(-S "$dir/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r --extra-packages "$EXTRA" -F $T/resources.ap_
