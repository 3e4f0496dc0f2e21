#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that the dependency plugin copied to
# target/aar, puts their classes on the class path, and makes R and the resource apk with aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
stamp=$T/aars.stamp
sum=$( (find src/main/res stubs/res src/main/AndroidManifest.xml $T/aar scripts -type f -printf '%p %s %T@\n' 2>/dev/null) | sort | md5sum | cut -d' ' -f1)
if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$sum" ] && [ -d $T/generated-sources/r ] && [ -f $T/resources.ap_ ]; then
  exit 0
fi
rm -rf $T/aar-x $T/generated-sources/r
mkdir -p $T/aar-x $T/classes $T/test-classes $T/generated-sources/r
res_args=()
packages=()
for aar in $(find $T/aar -name '*.aar' | sort); do
  name=$(basename "$aar" .aar)
  dir=$T/aar-x/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  dest=$T/classes
  case "$aar" in */androidx/test/*) dest=$T/test-classes ;; esac
  case "$aar" in
    */com/afollestad/*|*/me/zhanghai/*)
      # written for the old support library: point them at androidx first
      unzip -q -o "$dir/classes.jar" -d "$dir/jetified"
      java -cp "$(ls $T/tools/*.jar | tr '\n' ':')" scripts/Jetify.java "$dir/jetified"
      # and their layouts' view tags, as Jetify maps the classes
      [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -exec sed -i -e 's/android\.support\.v7\.widget\.RecyclerView/androidx.recyclerview.widget.RecyclerView/g' -e 's/android\.support\.v7\.widget\./androidx.appcompat.widget./g' {} +
      cp -r "$dir/jetified/." "$dest/" ;;
    *)
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
      done ;;
  esac
  case "$aar" in */androidx/test/*) continue ;; esac
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -s "$dir/R.txt" ] && [ -n "$pkg" ]; then
    packages+=("$pkg")
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  fi
done
res_args=(-S src/main/res "${res_args[@]}")
[ -d stubs/res ] && res_args+=(-S stubs/res)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$extra"
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.zalrobex.pass
PROPS
echo "$sum" > "$stamp"
