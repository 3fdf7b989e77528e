#!/usr/bin/env bash
# Runs in Maven's generate-sources phase: unpacks the AARs, stages the sources that are in the build,
# links the resources with Debian's aapt, writes R/R2 and each AAR package's R, and builds the
# native stand-in library. Usage: prepare.sh <basedir> <build dir>
set -euo pipefail
base=$1; out=$2
cd "$base"
mkdir -p "$out/classes" "$out/test-classes" "$out/aars" "$out/generated-sources/r" "$out/native"

# 1. AARs: classes (and libs/*.jar) onto the class path, res/ kept for aapt.
resdirs=()
unpack() { # <aar> <classes dir>
  local aar=$1 dest=$out/aars/$(basename "$1" .aar)
  if [ ! -d "$dest" ]; then
    mkdir -p "$dest" && unzip -q -o "$aar" -d "$dest"
    for jar in "$dest"/classes.jar "$dest"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
    done
    if [ -d "$dest/res" ]; then
      # aapt v1 rejects these forms that newer AAPT accepts.
      find "$dest/res" -name '*.xml' -path '*values*' -print0 | xargs -0 -r sed -i -E \
        -e 's/<attr format="[^"]*" name="(android:[^"]+)"/<attr name="\1"/g' \
        -e 's/<attr name="(android:[^"]+)" format="[^"]*"/<attr name="\1"/g' \
        -e 's/<id name="([^"]+)"\s*\/>/<item type="id" name="\1"\/>/g'
      find "$dest/res" -name '*.xml' -not -path '*values*' -print0 | xargs -0 -r sed -i 's|"@id/|"@+id/|g'
    fi
  fi
  if [ -d "$dest/res" ] && [ "$2" = "$out/classes" ]; then resdirs+=(-S "$dest/res"); fi
  return 0
}
for aar in $(tr ':' '\n' < "$out/aars-compile.txt"); do unpack "$aar" "$out/classes"; done
for aar in $(tr ':' '\n' < "$out/aars-test.txt"); do
  grep -qF "$aar" "$out/aars-compile.txt" || unpack "$aar" "$out/test-classes"
done

# 2. Sources in the build: src/main/java less build/excluded.txt.
rm -rf "$out/staged-src"
cp -rs "$base/src/main/java" "$out/staged-src"
{ grep -v -E '^\s*(#|$)' build/excluded.txt || true; } | while read -r f; do rm -f "$out/staged-src/$f"; done
# The aspect is compiled by build/aspect.sh (ajc adds its aspectOf()), not by javac.
rm -f "$out/staged-src/com/ys7/enterprise/aop/SingleClickAspect.java"

# 3. Resources: the app's res first (the first -S wins), then each AAR's in Maven's order.
gen=$out/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen" "$out/symbols"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$out/resources.ap_" \
  --output-text-symbols "$out/symbols" -S src/main/res "${resdirs[@]}" -A src/main/assets \
  --extra-packages com.ys7.enterprise.account:com.ys7.ezm:com.ys7.ezm.org
python3 build/rclasses.py "$gen" "$out/symbols/R.txt" "$out/aars"

# 4. Robolectric's view of the app: merged manifest and resource apk.
mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.ys7.enterprise
PROPS

# 5. The stand-in for the media engine's native library.
if [ -f stubs/native/anylive.c ]; then
  jh=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
  gcc -shared -fPIC -O1 -I"$jh/include" -I"$jh/include/linux" stubs/native/anylive.c \
    -o "$out/native/libanylive.3.3.3.so"
fi
