#!/usr/bin/env bash
# Does what the Android Gradle plugin would, for the Maven build (run by antrun in generate-sources):
# unpacks each AAR's classes into target/classes, makes R and the resource APK with aapt from our
# res/ and the AARs' res/, and copies src/main/java less the paths in build-excludes.txt to
# target/app-src, which the compilers read.
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$target/classes" "$target/aar-res" "$target/generated-sources/r"

packages=()
res_dirs=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  out="$target/aar-res/$name"
  if [ ! -f "$out/.done" ]; then
    rm -rf "$out"; mkdir -p "$out"
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$out" 2>/dev/null || true
    for jar in "$out"/classes.jar "$out"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qq -o "$jar" -x "META-INF/MANIFEST.MF" "META-INF/*.SF" "META-INF/*.RSA" -d "$target/classes" 2>/dev/null || [ $? -eq 11 ]
    done
    # aapt 1 reads no <id> or <macro> tags in values: write ids as items, drop macros.
    if [ -d "$out/res" ]; then
      find "$out/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' -e '/<macro /d' {} +
      # attributes newer than the framework-res that aapt reads
      find "$out/res" -name '*.xml' -exec sed -i -E -e '/<attr name="android:(lStar)"/d' \
        -e 's# android:(lStar)="[^"]*"##g' {} +
    fi
    touch "$out/.done"
  fi
  # Views' libraries that the Compose screens do not draw with: their res needs aapt 2.
  case "$name" in material-1.*|constraintlayout-*) continue ;; esac
  if [ -d "$out/res" ]; then
    res_dirs+=(-S "$out/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

# Test-only AARs (Compose's test APIs, androidx.test): their classes go to target/test-classes.
mkdir -p "$target/test-classes"
for aar in "$target"/aars-test/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  [ -e "$target/aars/$name.aar" ] && continue
  out="$target/aar-test/$name"
  [ -f "$out/.done" ] && continue
  rm -rf "$out"; mkdir -p "$out"
  unzip -q -o "$aar" 'classes.jar' -d "$out" 2>/dev/null || true
  [ -f "$out/classes.jar" ] && { unzip -qq -o "$out/classes.jar" -x "META-INF/MANIFEST.MF" -d "$target/test-classes" 2>/dev/null || [ $? -eq 11 ]; }
  touch "$out/.done"
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_dirs[@]}" \
  -I "$framework" -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/resources.ap_"

# The sources that compile: src/main/java less build-excludes.txt (a path a line, then its reason).
rm -rf "$target/app-src"
cp -r "$base/src/main/java" "$target/app-src"
sed -e 's/#.*//' -e 's/[[:space:]].*//' "$base/build-excludes.txt" | while read -r path; do
  if [ -n "$path" ]; then rm -rf "$target/app-src/"$path; fi
done
true
