#!/bin/sh
# Android resources for the Maven build, run by exec-maven-plugin in generate-sources:
#   sh res.sh <basedir> <builddir>
# 1. unzips each AAR that maven-dependency-plugin copied to <builddir>/aar/<scope>/ and puts
#    its classes.jar and libs/*.jar into <builddir>/classes (test scope: <builddir>/test-classes);
# 2. aapt2-compiles the app's and every (non-test) AAR's res/ and links them against
#    framework-res.apk into <builddir>/resources.ap_, app ids pinned by src/main/stable-ids.txt;
# 3. writes R.java of every library package to <builddir>/generated-sources/r, checks that each
#    field of the committed app R.java that the link produced has the linked id, and deletes the generated app R.java.
set -eu
S=$1 B=$2
AAPT2=${AAPT2:-aapt2}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
pkg_of() { grep -o 'package="[^"]*"' "$1" | head -1 | cut -d'"' -f2; }
APP_R=$(pkg_of "$S/src/main/AndroidManifest.xml" | tr . /)/R.java
GEN=$B/generated-sources/r
rm -rf "$B/flat" "$GEN"
mkdir -p "$B/flat" "$GEN" "$B/classes"

pkgs= libs=
for a in "$B"/aar/*/*.aar; do
  d=${a%.aar} scope=$(basename "$(dirname "$a")")
  rm -rf "$d" && unzip -qo "$a" -d "$d"
  out=$B/classes; [ "$scope" = test ] && out=$B/test-classes
  mkdir -p "$out"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi
  done
  [ "$scope" = test ] && continue            # androidx.test:monitor etc.: classes only
  if [ -d "$d/res" ]; then
    "$AAPT2" compile --dir "$d/res" -o "$B/flat/$(basename "$d").zip"
    libs="$libs -R $B/flat/$(basename "$d").zip"
  fi
  p=$(pkg_of "$d/AndroidManifest.xml")
  if [ -s "$d/R.txt" ] && [ -n "$p" ]; then pkgs="$pkgs:$p"; fi   # only AARs whose code has an R
done
"$AAPT2" compile --dir "$S/src/main/res" -o "$B/flat/app.zip"
# shellcheck disable=SC2086
"$AAPT2" link -o "$B/resources.ap_" -I "$FW" \
  --manifest "$S/src/main/AndroidManifest.xml" --auto-add-overlay \
  --stable-ids "$S/src/main/stable-ids.txt" \
  --java "$GEN" --extra-packages "${pkgs#:}" \
  $libs -R "$B/flat/app.zip"

# "type.name decimal-value" for every int field of an R.java (hex or decimal, final or not)
fields() {
  awk 'function num(s,  i, n) { if (s !~ /^0x/) return s + 0; n = 0
         for (i = 3; i <= length(s); i++) n = n * 16 + index("0123456789abcdef", tolower(substr(s, i, 1))) - 1
         return n }
       / class [A-Za-z0-9_]+ *\{/ { sub(/.* class /, ""); sub(/[ {].*/, ""); c = $0; next }
       /static (final )?int [A-Za-z0-9_]+ *=/ { sub(/.*int /, ""); sub(/;.*/, ""); split($0, a, /[ =]+/); print c "." a[1], num(a[2]) }' "$1" | sort
}
# fields of resources that are not written (anims, activity_main, ...) are not linked and not compared
fields "$GEN/$APP_R" > "$B/flat/R.linked"
fields "$S/src/main/java/$APP_R" | join - "$B/flat/R.linked" | awk '$2 != $3 { print $1, $2 }' > "$B/flat/R.wrong"
if [ -s "$B/flat/R.wrong" ]; then
  echo "res.sh: these ids of the committed R.java are not the linked ones (see src/main/stable-ids.txt):" >&2
  cat "$B/flat/R.wrong" >&2
  exit 1
fi
rm "$GEN/$APP_R"
