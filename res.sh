#!/usr/bin/env bash
# Run by Maven before compiling. Maven puts no AAR on a class path, so the classes of each AAR in
# target/aar go into target/classes. Debian's aapt links src/main/res with the AARs' res into
# target/resources.ap_ and writes R.java for the app, for MuluActivity's package and for each
# support library that has resources; Robolectric finds the APK through test_config.properties.
set -eu
t=target
res=(-S src/main/res)
packages=com.garbeno.bangshuxue0601
for aar in $t/aar/*.aar; do
  d=${aar%.aar}
  rm -rf "$d"
  unzip -qo "$aar" -d "$d"
  unzip -qo "$d/classes.jar" -d $t/classes
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
  fi
done
mkdir -p $t/generated-sources/r $t/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$packages" \
  -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.garbeno.shuxuebubian202
END
