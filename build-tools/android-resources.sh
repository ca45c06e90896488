#!/usr/bin/env bash
# Prepares an Android app module for a Maven build (no Android SDK, no Gradle):
#  1. unpacks every AAR that maven-dependency-plugin copied to target/aar-files/{main,test}
#     and merges its classes.jar (+ libs/*.jar) into target/classes (main) or
#     target/test-classes (test-only AARs), so javac/kotlinc/surefire see them;
#  2. copies each AAR's res/ to target/aar-res/ and the app's res/ to target/app-res/, rewriting
#     what aapt 10 (Debian's aapt, not aapt2) rejects: <id> tags, format= on android: attrs in
#     styleables, fractions in <dimen>, <macro>, forward @id/ references, res/navigation;
#  3. builds a tiny "framework extension" apk declaring the android: resources that API 35 has
#     and Debian's API-29 framework-res.apk lacks (e.g. attr/lStar), with their real ids;
#  4. runs aapt to generate R.java for the app and for every library package whose classes
#     reference its R (non-final ids), plus the compiled resource apk;
#  5. writes com/android/tools/test_config.properties for Robolectric.
# AARs built against the old support library (SmartRefreshLayout) are first rewritten to androidx by jetifier.
# Usage: android-resources.sh <basedir> <builddir> <android-all.jar> <app-package> <more app R packages, : separated>
set -euo pipefail
BASE=$1; OUT=$2; ANDROID_ALL=$3; APP_PKG=$4; APP_EXTRA=$5
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

AAR_DIR=$OUT/aar; RES_DIR=$OUT/aar-res; GEN=$OUT/generated-sources/r
rm -rf "$AAR_DIR" "$RES_DIR" "$GEN" "$OUT/fwx" "$OUT/staged"
mkdir -p "$AAR_DIR" "$RES_DIR" "$GEN" "$OUT/classes" "$OUT/aar-test-classes" "$OUT/test-classes/com/android/tools" "$OUT/fwx/res/values"

# ---- 0. jetify the AARs that still name android.support ------------------------------------
JET=()
for f in "$OUT"/aar-files/main/io.github.scwang90.*.aar; do
  [ -f "$f" ] && [ ! -f "$f.jetified" ] && JET+=("$f" "$f.tmp.aar")
done
if [ ${#JET[@]} -gt 0 ]; then
  java -cp "$OUT/jetifier/*" "$BASE/build-tools/Jetify.java" "${JET[@]}"
  for ((i = 0; i < ${#JET[@]}; i += 2)); do mv "${JET[i+1]}" "${JET[i]}"; touch "${JET[i]}.jetified"; done
fi

# ---- 1. unpack AARs, merge their classes -------------------------------------------------
unpack() { # $1 = aar file, $2 = classes destination
  local n; n=$(basename "$1" .aar)
  mkdir -p "$AAR_DIR/$n"; unzip -q -o "$1" -d "$AAR_DIR/$n"
  for j in "$AAR_DIR/$n/classes.jar" "$AAR_DIR/$n"/libs/*.jar; do
    [ -f "$j" ] || continue
    # two AARs shipping the same META-INF/<name>.kotlin_module would hide one's top-level functions
    for m in $(unzip -Z1 "$j" 'META-INF/*.kotlin_module' 2>/dev/null); do
      grep -qxF "$m" "$AAR_DIR/.kotlin_modules" && echo "android-resources: WARNING $n overwrites $m" >&2
      echo "$m" >> "$AAR_DIR/.kotlin_modules"
    done
    unzip -qq -o "$j" -d "$2"
  done
  rm -f "$2/META-INF/MANIFEST.MF"; echo "$n"
}
# Kotlin 1.9 can't resolve nested classes from its own output directory, so the AAR classes are unpacked
# into aar-classes (kotlinc's class path) and hard-linked into classes (javac's and the tests' class path).
MAIN_AARS=(); : > "$AAR_DIR/.kotlin_modules"; rm -rf "$OUT/aar-classes" "$OUT/aar-test-classes"
for f in "$OUT"/aar-files/main/*.aar; do [ -f "$f" ] && MAIN_AARS+=("$(unpack "$f" "$OUT/aar-classes")"); done
for f in "$OUT"/aar-files/test/*.aar; do
  [ -f "$f" ] || continue
  [ -f "$OUT/aar-files/main/$(basename "$f")" ] && continue   # already a main AAR
  unpack "$f" "$OUT/aar-test-classes" >/dev/null
done
cp -alf "$OUT/aar-classes/." "$OUT/classes/"; cp -alf "$OUT/aar-test-classes/." "$OUT/test-classes/"

# ---- 2. library resources (main AARs only), fixed for aapt 10 ------------------------------
S_ARGS=()
for n in "${MAIN_AARS[@]}"; do
  if [ -d "$AAR_DIR/$n/res" ] && [ -n "$(ls -A "$AAR_DIR/$n/res")" ]; then
    cp -r "$AAR_DIR/$n/res" "$RES_DIR/$n"; S_ARGS+=(-S "$RES_DIR/$n")
  fi
done
# aapt 10 rejects <id name=".."/> (wants <item type="id">), a format= on an android: attr inside
# <declare-styleable> ("Attribute android:translationX has already been defined") and a
# fraction in a <dimen> ("Fraction types not allowed", material 1.12).
find "$RES_DIR" -path '*/values*' -name '*.xml' -exec perl -pi -e '
  s#<id\s+name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
  s#<attr\s+format="[^"]*"\s+name="(android:[^"]+)"#<attr name="$1"#g;
  s#<attr\s+name="(android:[^"]+)"\s+format="[^"]*"#<attr name="$1"#g;
  s#<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>#<item type="dimen" format="fraction" name="$1">$2</item>#g;' {} +

# aapt 10 predates the "navigation" resource type: compile res/navigation*/ as res/xml*/ and
# rewrite @navigation/ references to @xml/; an R.navigation class is added to the app R below.
APP_RES=$OUT/app-res
rm -rf "$APP_RES"; cp -r "$BASE/src/main/res" "$APP_RES"
NAV_NAMES=()
for d in "$APP_RES"/navigation*; do
  [ -d "$d" ] || continue
  x="$APP_RES/xml${d#"$APP_RES"/navigation}"; mkdir -p "$x"
  for f in "$d"/*.xml; do
    [ -e "$x/$(basename "$f")" ] && { echo "res: $(basename "$f") is both navigation and xml" >&2; exit 1; }
    mv "$f" "$x/"; NAV_NAMES+=("$(basename "$f" .xml)")
  done
  rmdir "$d"
done
if [ ${#NAV_NAMES[@]} -gt 0 ]; then
  grep -rl '@navigation/' "$APP_RES" | xargs -r perl -pi -e 's#\@navigation/#\@xml/#g'
fi

# aapt2 accepts forward references (@id/x before the @+id/x that declares it, e.g. in
# ConstraintLayout constraints or a nav graph's startDestination); aapt 10 does not.
# In every non-values XML file, make each @id/ reference declare the id: @+id/.
find "$APP_RES" "$RES_DIR" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's#="\@id/#="\@+id/#g' {} +

perl "$(dirname "$0")/expand-macros.pl" "$APP_RES" "$RES_DIR"

# ---- 3. framework extension: android: resources newer than API 29, with their API-35 ids -----
# (e.g. attr/lStar used by androidx.core >= 1.7, color/system_neutral1_600 used by material 1.12).
# Only the ids matter: at run time Robolectric uses the real SDK 35 framework resources.
"$AAPT" dump resources "$FRAMEWORK_RES" 2>/dev/null \
  | perl -ne 'print "$1 $2\n" if m{^\s*spec resource 0x\w+ android:(\w+)/(\w+):}' | sort -u > "$OUT/fwx/known.txt"
TYPES="attr color dimen string drawable integer bool id"
javap -cp "$ANDROID_ALL" -constants $(for t in $TYPES; do echo "android.R\$$t"; done) \
  | perl -ne 'BEGIN { open K, "<", shift; %k = map { chomp; $_ => 1 } <K> }
      $t = $1 if /class android\.R\$(\w+)/;
      print "$t $1 $2\n" if /public static final int (\w+) = (\d+);/ && !$k{"$t $1"}' \
      "$OUT/fwx/known.txt" > "$OUT/fwx/missing.txt"
perl -e '
  my %val = (color => "#ff000000", dimen => "0dp", string => "x", drawable => "#00000000",
             integer => "0", bool => "false");
  open my $v, ">", "$ARGV[0]/res/values/values.xml" or die; open my $p, ">", "$ARGV[0]/res/values/public.xml" or die;
  print $v "<resources>\n"; print $p "<resources>\n";
  open my $m, "<", "$ARGV[0]/missing.txt" or die;
  while (<$m>) { my ($t, $n, $id) = split;
    if ($t eq "attr") { print $v qq(  <attr name="$n" format="reference|string|integer|boolean|color|float|dimension|fraction"/>\n) }
    elsif ($t eq "id") { print $v qq(  <item type="id" name="$n"/>\n) }
    else { print $v qq(  <item type="$t" name="$n">$val{$t}</item>\n) }
    printf $p qq(  <public type="%s" name="%s" id="0x%08x"/>\n), $t, $n, $id }
  print $v "</resources>\n"; print $p "</resources>\n";' "$OUT/fwx"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$OUT/fwx/AndroidManifest.xml"
"$AAPT" package -f -x -M "$OUT/fwx/AndroidManifest.xml" -S "$OUT/fwx/res" -F "$OUT/fwx/fwx.apk"

# ---- 4. aapt: R.java (app + library packages) and the resource apk -------------------------
# library packages = those whose classes reference their R (e.g. androidx/appcompat/R$attr)
EXTRA=$(for n in "${MAIN_AARS[@]}"; do unzip -p "$AAR_DIR/$n/classes.jar" 2>/dev/null \
          | grep -a -o -E '[A-Za-z0-9_/]+/R\$[a-z]+' || true; done \
        | sed 's#/R\$.*##; s#^[^a-z]*##; s#/#.#g' | grep -v -x -e android -e "$APP_PKG" | sort -u | paste -s -d:):$APP_EXTRA
RES_APK=$OUT/$APP_PKG.ap_
# warnings caused by the framework extension apk (ids past API 29's entry counts): harmless
NOISE='ResourceType W .*(entry count inconsistent|beyond type entryCount|is larger than entry count)|Package not found for resource #0101'
if ! "$AAPT" package -f --no-crunch --auto-add-overlay --non-constant-id \
    -M "$BASE/src/main/AndroidManifest.xml" -S "$APP_RES" "${S_ARGS[@]}" -A "$BASE/src/main/assets" \
    -I "$FRAMEWORK_RES" -I "$OUT/fwx/fwx.apk" \
    -m -J "$GEN" --extra-packages "$EXTRA" --output-text-symbols "$OUT" -F "$RES_APK" > "$OUT/aapt.log" 2>&1; then
  grep -v -E "$NOISE" "$OUT/aapt.log" >&2; echo "aapt failed" >&2; exit 1
fi
grep -v -E "$NOISE" "$OUT/aapt.log" || true
# aapt writes ~1.4 MB of javadoc into every R.java (x 20 packages): strip it, kapt/kotlinc/javac parse them all
find "$GEN" -name R.java -exec perl -0pi -e 's#/\*.*?\*/##gs; s#\n\s*\n#\n#g' {} +
if [ ${#NAV_NAMES[@]} -gt 0 ]; then   # R.navigation.<graph> = the id aapt gave R.xml.<graph>
  R_JAVA=$GEN/${APP_PKG//.//}/R.java
  { echo '    public static final class navigation {'
    for n in "${NAV_NAMES[@]}"; do
      id=$(awk -v n="$n" '$2=="xml" && $3==n {print $4}' "$OUT/R.txt")
      echo "        public static int $n=$id;"
    done
    echo '    }'; } > "$OUT/r-navigation.txt"
  NAVF="$OUT/r-navigation.txt" perl -0pi -e 'BEGIN{local $/; open F, "<", $ENV{NAVF}; $n=<F>} s/\}\s*\z/$n}\n/' "$R_JAVA"
fi

# ---- 5. Robolectric: where the manifest and the compiled resources are ---------------------
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$RES_APK
android_custom_package=$APP_PKG
PROPS
echo "android-resources: ${#MAIN_AARS[@]} AARs, R for $APP_PKG + $(echo "$EXTRA" | tr ':' '\n' | wc -l) library packages"
