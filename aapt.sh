#!/bin/bash
# Run by Maven before compiling: unpacks the AARs in target/aar, classes to target/classes, and
# makes R and the resource package that Robolectric reads.
set -e
cd "$(dirname "$0")/target"
mkdir -p classes generated-sources/r
res=() pkgs=()
for f in aar/*.aar; do
  d=${f%.aar}
  rm -rf "$d" && mkdir -p "$d/res" && unzip -qo "$f" -d "$d"
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d classes -x 'META-INF/*'
  find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
  res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J generated-sources/r -F app.ap_
