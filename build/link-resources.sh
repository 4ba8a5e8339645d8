#!/usr/bin/env bash
# Unpacks the AAR dependencies onto the class paths and links the app's resources with
# Debian's aapt (v1) against framework-res.apk; writes R classes and Robolectric's test config.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/target
ex=$t/aar-exploded
gen=$t/generated-sources/r
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$ex" "$gen"
mkdir -p "$ex" "$gen" "$t/classes" "$t/test-classes"

# classes.jar (and libs/*.jar) of each AAR: runtime ones to classes, test-only ones to test-classes
libres=()
for a in "$t"/aars-test/*.aar; do
  n=$(basename "$a" .aar); d=$ex/$n
  unzip -q -o "$a" -d "$d"
  dest=$t/test-classes
  [ -f "$t/aars/$n.aar" ] && dest=$t/classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$dest" -x 'META-INF/*' 2>/dev/null
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && [ "$dest" = "$t/classes" ]; then libres+=("$d/res"); fi
done

# aapt v1 fix-ups on the unpacked library resources
for r in "${libres[@]}"; do
  find "$r" -maxdepth 1 -type d -regextype egrep -regex '.*-v(3[0-9]|[4-9][0-9])$' -exec rm -rf {} +
  find "$r" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]*)"\s*>\s*</id>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
done

# every @id/ and @+id/ name in app and library XML, declared once for forward references
ids=$t/ids-res/values
mkdir -p "$ids"
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_]+' "$base/src/main/res" "${libres[@]}" | sed -E 's#@\+?id/##' | sort -u |
    sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'
} > "$ids/ids.xml"

# a one-attribute framework package for android:lStar (API 31), which framework-res (API 29) lacks
ls=$t/lstar
mkdir -p "$ls/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$ls/AndroidManifest.xml"
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' > "$ls/res/values/values.xml"
aapt package -f -x -M "$ls/AndroidManifest.xml" -S "$ls/res" -I "$fw" -F "$ls/lstar.apk"

sargs=()
for r in "${libres[@]}"; do sargs+=(-S "$r"); done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${sargs[@]}" -S "$t/ids-res" "${assets[@]}" \
  -I "$ls/lstar.apk" -I "$fw" -J "$gen" -F "$t/app.ap_"

# library R classes resolve through the app's R
app_r=$gen/com/norranex/durga/R.java
sed -i 's/public static final class/public static class/' "$app_r"
libr() { # package, types...
  local p=$1; shift
  local dir=$gen/${p//.//}
  mkdir -p "$dir"
  { echo "package $p;"; echo "public final class R {"
    for ty in "$@"; do echo "    public static final class $ty extends com.norranex.durga.R.$ty {}"; done
    echo "}"; } > "$dir/R.java"
}
for d in "$ex"/*/; do
  [ -s "$d/R.txt" ] || continue
  p=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ "$p" = com.norranex.durga ] && continue
  libr "$p" $(awk '{print $2}' "$d/R.txt" | sort -u | while read -r ty; do grep -q "public static class $ty " "$app_r" && echo "$ty"; done)
done
libr com.ironsource.sdk.mediation id

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/app.ap_
android_custom_package=com.norranex.durga
PROPS
