#!/usr/bin/env bash
# Build step (run by Maven): unpacks the aars that Maven copied to target/aars, puts their classes
# into target/classes, and has aapt make R for the app and every aar, and the resource apk for Robolectric.
set -e
cd "$(dirname "$0")"
t=$PWD/target
mkdir -p "$t/classes" "$t/generated-sources/r"
res=(-S src/main/res)
packages=()
for aar in "$t"/aars/*.aar; do
    d=${aar%.aar}
    mkdir -p "$d"
    (cd "$d" && jar xf "$aar")
    [ ! -f "$d/classes.jar" ] || (cd "$t/classes" && jar xf "$d/classes.jar")
    [ ! -d "$d/res" ] || res+=(-S "$d/res")
    packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"))
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$t/generated-sources/r" -F "$t/resources.ap_"
