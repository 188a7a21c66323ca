#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar: their jars go into
# target/classes (javac and the tests see them), their res/ joins one aapt run that writes
# R.java for the app and each library (target/generated-sources/r) and the resource APK ($1).
set -euo pipefail
apk=$1 gen=target/generated-sources/r x=target/aar-unpacked
rm -rf "$gen" "$x"; mkdir -p "$gen" "$x" target/classes
res=() pkgs=() jars=() support=()
for aar in target/aar/*.aar; do
  d=$x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then jars+=("$jar"); fi
  done
  # SmartRefreshLayout's AARs are built against the Support library: see build/Jetify.java
  case $d in */refresh-*) support+=("$d/classes.jar");; esac
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  if [ -d "$d/res" ]; then
    # aapt1 does not know AAPT2's <id name="x"/>
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id (name="[^"]*")[[:space:]]*/>#<item type="id" \1/>#g' {} +
    res+=(-S "$d/res")
  fi
done
java -cp 'target/aar/asm/*' build/Jetify.java "${support[@]}"
for jar in "${jars[@]}"; do unzip -qo "$jar" -d target/classes; done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$apk" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
