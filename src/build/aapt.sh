#!/bin/bash
# Run by exec-maven-plugin in generate-sources.
#  1. unpacks the AARs that maven-dependency-plugin copied to target/aar-files (compile scope)
#     and target/aar-files-test (all scopes; only test-only ones used) into target/aars/<group>.<artifact>-<version>/
#  2. extracts their classes.jar (+ libs/*.jar) into target/classes resp. target/test-classes,
#     so javac and surefire see them without any classpath tricks
#  3. compiles src/main/res + every AAR res/ with Debian's aapt against framework-res.apk (API 29),
#     writing R.java for the app package and every library package, and target/aapt/resources.ap_
# args: basedir builddir r-packages (colon-separated: the project's packages that import their own R)
set -euo pipefail
BASE=$1; OUT=$2; PKGS=$3
AARS=$OUT/aars; GEN=$OUT/generated-sources/r; APK_DIR=$OUT/aapt
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$GEN" "$APK_DIR" "$AARS" "$OUT/classes" "$OUT/test-classes"

S_ARGS=(-S "$BASE/src/main/res"); EXTRA=("$PKGS")
for scope in main test; do
  if [ $scope = main ]; then SRC=$OUT/aar-files; CLS=$OUT/classes; else SRC=$OUT/aar-files-test; CLS=$OUT/test-classes; fi
  [ -d "$SRC" ] || continue
  for f in "$SRC"/*.aar; do
    [ -f "$f" ] || continue
    # the test-scope copy also contains every compile-scope AAR: keep only the test-only ones
    if [ $scope = test ] && [ -f "$OUT/aar-files/$(basename "$f")" ]; then continue; fi
    d="$AARS/$(basename "$f" .aar)"
    if [ ! -f "$d/.done" ] || [ "$f" -nt "$d/.done" ]; then
      rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$f")
      # aapt2-isms that Debian's aapt (v1) rejects, rewritten in the unpacked copy:
      #  <id name="x"/>  -> <item type="id" name="x"/>            (lifecycle, savedstate, ...)
      #  <attr format=".." name="android:x"/> -> <attr name="android:x"/>  (constraintlayout)
      #  "@id/x" forward references in layouts -> "@+id/x"        (material)
      if [ -d "$d/res" ]; then
        grep -rlZ '<id ' "$d/res" | xargs -0 -r sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' || true
        grep -rlZ 'format="[^"]*" name="android:' "$d/res" | xargs -0 -r sed -i -E 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' || true
        find "$d/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r grep -lZ '"@id/' | xargs -0 -r sed -i 's#"@id/#"@+id/#g' || true
      fi
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        if [ -f "$j" ]; then (cd "$CLS" && jar xf "$j"); fi
      done
      rm -rf "$CLS/META-INF"
      touch "$d/.done"
    fi
    if [ $scope = main ] && [ -d "$d/res" ] && [[ "$d" != *com.android.support* ]]; then
      S_ARGS+=(-S "$d/res")
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      if [ -n "$p" ]; then EXTRA+=("$p"); fi
    fi
  done
done
EXTRA_PKGS=$(IFS=:; echo "${EXTRA[*]}")
CMD=(aapt package -f -m --auto-add-overlay
     -M "$BASE/src/main/AndroidManifest.xml" "${S_ARGS[@]}"
     -I "$FW" -J "$GEN" --extra-packages "$EXTRA_PKGS" -F "$APK_DIR/resources.ap_")
if [ -d "$BASE/src/main/assets" ]; then CMD+=(-A "$BASE/src/main/assets"); fi
echo "${CMD[*]}" > "$APK_DIR/aapt-command.txt"
"${CMD[@]}"
# no manifest merger: the app manifest is the "merged" manifest Robolectric reads
cp "$BASE/src/main/AndroidManifest.xml" "$APK_DIR/AndroidManifest.xml"
