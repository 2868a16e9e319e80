#!/bin/bash
# Makes R.java (for the app and every library package) and the resource apk with Debian's aapt;
# puts the AARs' classes on the class path and tells Robolectric where the resources are.
set -e
cd "$(dirname "$0")"
T=target
mkdir -p $T/generated-sources/r $T/classes $T/test-classes/com/android/tools $T/aar
S=(-S src/main/res); P=()
for f in $T/aar-all/*.aar; do
  n=$(basename $f .aar); d=$T/aar/$n; rm -rf $d; mkdir -p $d; (cd $d && unzip -oq "$OLDPWD/$f")
  if [ -f $T/aar-main/$n.aar ]; then out=$T/classes; else out=$T/test-classes; fi
  [ -f $d/classes.jar ] && unzip -oq $d/classes.jar -d $out -x 'META-INF/*'
  # androidx.core's resources repeat the support library's attributes; only its classes are used
  if [ -d $d/res ] && [ -f $T/aar-main/$n.aar ] && [[ $n != androidx.core.* ]]; then S+=(-S $d/res); P+=("$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"); fi
done
EXTRA=$(IFS=:; echo "${P[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${S[@]}" -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ ${EXTRA:+--extra-packages $EXTRA}
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=application.com.tra_observer
P
