#!/usr/bin/env bash
# Android build steps that Maven has no plugin for here: unpack the AARs, make R and the resource
# apk with Debian's aapt, write Robolectric's test_config.properties, filter the source tree by the
# pom's exclusion list, and relocate the Kotlin synthetics compiler plugin.
# Usage: android-prep.sh BASEDIR BUILDDIR MINSDK TARGETSDK KOTLIN_PLUGIN_JAR EXCLUDED_LIST
set -euo pipefail
base=$1; out=$2; minsdk=$3; targetsdk=$4; kplugin=$5; excluded=$6
pkg=${ANDROID_PACKAGE:-com.example.jiajiale}
java=${JAVA:-java}
fwres=/usr/share/android-framework-res/framework-res.apk
cd "$base"

# 1. AAR classes: target/aar-classes (kotlinc) and target/classes (javac, surefire); test AARs apart.
unpack() { # aar-dir classes-dir-1 classes-dir-2 stamp
  local dir=$1 c1=$2 c2=$3 stamp=$4 now
  now=$(ls "$dir" 2>/dev/null | sort | md5sum)
  [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$now" ] && return 0
  rm -rf "$c1"; mkdir -p "$c1" "$c2"
  for aar in "$dir"/*.aar; do
    [ -e "$aar" ] || continue
    local name; name=$(basename "$aar" .aar)
    rm -rf "$out/aar/$name"; mkdir -p "$out/aar/$name"
    unzip -qo "$aar" -d "$out/aar/$name"
    case $name in io.github.scwang90.*) "$java" tools/JetifyJar.java "$out/aar/$name/classes.jar";; esac  # support library → AndroidX
    for jar in "$out/aar/$name/classes.jar" "$out/aar/$name"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qo "$jar" -d "$c1" -x 'META-INF/*'
      unzip -qo "$jar" -d "$c2" -x 'META-INF/*'
    done
  done
  echo "$now" > "$stamp"
}
mkdir -p "$out/aar"
unpack "$out/aars" "$out/aar-classes" "$out/classes" "$out/aar-classes.stamp"
unpack "$out/test-aars" "$out/test-aar-classes" "$out/test-classes" "$out/test-aar-classes.stamp"

# 2. AAR resources, rewritten from aapt2-only syntax to what aapt1 reads.
rm -rf "$out/aar-res"; mkdir -p "$out/aar-res"
resargs=()
for aar in "$out"/aars/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar); src="$out/aar/$name/res"
  [ -d "$src" ] && [ -n "$(ls -A "$src")" ] || continue  # none, or empty (multidex)
  dst="$out/aar-res/$name"; mkdir -p "$dst"
  for d in "$src"/*/; do
    q=$(basename "$d")
    if [[ $q =~ -v([0-9]+)$ ]] && (( BASH_REMATCH[1] > 29 )); then continue; fi
    cp -r "$d" "$dst/$q"
  done
  macros=$(cat "$dst"/values*/*.xml 2>/dev/null | perl -0ne 'while(/<macro name="([^"]+)">([^<]*)<\/macro>/g){print "$1\t$2\n"}')
  find "$dst" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
    s/<attr format="[^"]*" name="(android:[^"]+)"/<attr name="$1"/g;
    s/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/<item name="$1" type="dimen" format="fraction">$2<\/item>/g;
    s/<macro name="[^"]+">[^<]*<\/macro>//g;
    s/<attr name="android:lStar"\s*\/>/<attr name="android_lStar" format="reference|string|integer|boolean|color|float|dimension|fraction"\/>/g;
    s/\s+android:lStar="[^"]*"//g;
    s/<item name="android:lStar">[^<]*<\/item>//g;'
  if [ -n "$macros" ]; then
    while IFS=$'\t' read -r m v; do
      grep -rl "@macro/$m" "$dst" | M=$m V=$v xargs -r perl -pi -e 's{\@macro/\Q$ENV{M}\E(?=["<])}{$ENV{V}}g' || true
    done <<< "$macros"
  fi
  find "$dst" -path "$dst/values*" -prune -o -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's/"\@id\//"\@+id\//g'
  resargs+=(-S "$dst")
done

# 3. Manifest with uses-sdk.
mkdir -p "$out/aapt" "$out/generated-sources/aapt"
perl -0pe "s/(<manifest[^>]*>)/\$1\n    <uses-sdk android:minSdkVersion=\"$minsdk\" android:targetSdkVersion=\"$targetsdk\"\/>/" \
  src/main/AndroidManifest.xml > "$out/aapt/AndroidManifest.xml"

# 4. R.java and the resource apk.
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf "$out/generated-sources/aapt"; mkdir -p "$out/generated-sources/aapt"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$out/aapt/AndroidManifest.xml" \
  -S src/main/res "${resargs[@]}" "${assets[@]}" -I "$fwres" \
  -J "$out/generated-sources/aapt" --output-text-symbols "$out/aapt" -F "$out/aapt/resources.ap_"
# An R class for each AAR package with that AAR's symbols, values from the app's table.
for aar in "$out"/aars/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar); rtxt="$out/aar/$name/R.txt"
  [ -s "$rtxt" ] || continue
  apkg=$(perl -ne 'if(/package="([^"]+)"/){print $1; exit}' "$out/aar/$name/AndroidManifest.xml")
  [ -n "$apkg" ] && [ "$apkg" != "$pkg" ] || continue
  dir="$out/generated-sources/aapt/${apkg//.//}"; mkdir -p "$dir"
  awk -v pkg="$apkg" '
    FNR==NR { v[$2" "$3]=$0; next }
    { key=$2" "$3; types[$2]=1; line = (key in v) ? v[key] : $0
      n=split(line, f, " "); val=""; for(i=4;i<=n;i++) val=val (i>4?" ":"") f[i]
      if (!(key in v)) val = ($1=="int[]") ? "{ }" : "0"
      out[$2]=out[$2] "    public static " ($1=="int[]"?"int[] ":"int ") $3 " = " val ";\n" }
    END { print "package " pkg ";\npublic final class R {"
      for (t in types) print "  public static final class " t " {\n" out[t] "  }"
      print "}" }' "$out/aapt/R.txt" "$rtxt" > "$dir/R.java"
done

# 5. Robolectric's test config.
mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$out/aapt/AndroidManifest.xml
android_resource_apk=$out/aapt/resources.ap_
android_custom_package=$pkg
PROPS

# 6. The source tree less the files on the pom's exclusion list (first-commit files not built yet).
rm -rf "$out/filtered-src"; mkdir -p "$out/filtered-src"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \)) | sed 's|^\./||' | sort > "$out/all-sources.txt"
echo "$excluded" | tr ', ' '\n\n' | sed '/^$/d' | sort > "$out/excluded-sources.txt"
comm -23 "$out/all-sources.txt" "$out/excluded-sources.txt" | while read -r f; do
  mkdir -p "$out/filtered-src/$(dirname "$f")"; ln -f "src/main/java/$f" "$out/filtered-src/$f" 2>/dev/null || cp "src/main/java/$f" "$out/filtered-src/$f"
done

# 7. The Kotlin synthetics plugin for the plain kotlin-compiler.
rel="$out/kotlin-plugins/kotlin-android-extensions-unshaded.jar"
[ "$rel" -nt "$kplugin" ] || "$java" tools/RelocateJar.java "$kplugin" "$rel"
