#!/usr/bin/env bash
# Does what AGP would, for Maven: AARs -> class path + resources -> resources.ap_ + R classes.
# usage: android-res.sh BASEDIR ANDROID_ALL_JAR   (run by maven-antrun-plugin in generate-sources)
set -euo pipefail
B=$1; ANDROID_ALL=$2
T=$B/target; TOOLS=$B/tools
FW=/usr/share/android-framework-res/framework-res.apk
GIVEN_R=$B/src/main/java/com/fensavik/tabletapp/R.java
command -v aapt >/dev/null && [ -f $FW ] || { echo "need: apt-get install aapt android-framework-res python3 unzip" >&2; exit 1; }

# 1. unpack every AAR that maven-dependency-plugin copied; their classes go to the output dirs
rm -rf $T/aars $T/res-libs $T/res-app $T/aapt; mkdir -p $T/aars $T/classes $T/test-classes $T/aapt/gen
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for f in $T/aar-files/$scope/*.aar; do
    [ -e "$f" ] || continue
    d=$T/aars/$scope/$(basename $f .aar); mkdir -p $d; unzip -q -o $f -d $d
    for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -q -o $j -d $out; done
  done
done
LIBS=$(for d in $T/aars/main/*; do [ -d $d/res ] && [ -n "$(ls -A $d/res)" ] && echo $d; done)

# 2. library resources aapt 1 can read; the app's res plus a public.xml that pins the given R.java
python3 $TOOLS/aarres.py $FW $T/res-libs $LIBS
mkdir -p $T/res-app; [ -d $B/src/main/res ] && cp -r $B/src/main/res/. $T/res-app/
SWAP=$(python3 $TOOLS/genpublic.py $GIVEN_R $T/res-app/values/zz_public_given_r.xml $T/res-app $T/res-libs/*/res)

# 3. one aapt 1 run: app res first (wins), then each AAR's res as an overlay
S=""; for d in $T/res-libs/*/res; do S="$S -S $d"; done
aapt package -f --no-crunch --auto-add-overlay --non-constant-id \
  -M $B/src/main/AndroidManifest.xml -I $FW -S $T/res-app $S \
  -F $T/aapt/resources-aapt.ap_ -m -J $T/aapt/gen --output-text-symbols $T/aapt
python3 $TOOLS/swaptypes.py $T/aapt/resources-aapt.ap_ $T/resources.ap_ $T/aapt/R.txt $T/R.txt $SWAP

# 4. R classes of the AARs from the final table; check the given R.java against it
rm -rf $T/generated-sources/r
python3 $TOOLS/genr.py $T/R.txt $T/res-libs/removed-styleable-attrs.txt $ANDROID_ALL $T/generated-sources/r \
  com.fensavik.tabletapp $GIVEN_R $T/aars/main/*

# 5. tell Robolectric where the manifest and resources are (as AGP's unitTests.includeAndroidResources does)
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOP
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.fensavik.tabletapp
EOP
