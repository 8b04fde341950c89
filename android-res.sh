#!/bin/bash
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied every AAR
# dependency to target/aars/<scope>/ (useSubDirectoryPerScope). Arg: ${project.build.directory}
#  1. unzip each AAR to target/aar/<scope>/<name>/; classes.jar + libs/*.jar -> target/classes
#     (test-scope AARs, i.e. Robolectric's androidx.test:monitor, -> target/test-classes)
#  2. aapt v1: R.java for flc.ast + each library package whose R some AAR code reads,
#     and target/resources.ap_ (app res + all library res merged as overlays)
#  3. com/android/tools/test_config.properties so Robolectric loads that apk (binary resources)
set -euo pipefail
shopt -s nullglob
T=$(mkdir -p "$1" && cd "$1" && pwd); B=$(cd "$(dirname "$0")" && pwd); M=$B/src/main/AndroidManifest.xml
FW=/usr/share/android-framework-res/framework-res.apk   # API 29
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "need: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }

rm -rf "$T/aar"; mkdir -p "$T/classes" "$T/test-classes"
for f in "$T"/aars/*/*.aar; do
  scope=$(basename "$(dirname "$f")"); d=$T/aar/$scope/$(basename "$f" .aar)
  mkdir -p "$d"; unzip -qo "$f" -d "$d"
  out=$T/classes; [ "$scope" = test ] && out=$T/test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do unzip -qo "$j" -d "$out"; done
done

libs=("$T"/aar/compile/*/ "$T"/aar/runtime/*/)
# R fields are read at run time by library code: find which <pkg>/R$ classes it references
refs=$(for d in "${libs[@]}"; do unzip -p "$d/classes.jar"; done | grep -aoE '[a-z][a-z0-9_]*(/[a-z0-9_]+)*/R\$' | sort -u)
S=(); P=()
for d in "${libs[@]}"; do
  if [ -d "$d/res" ]; then
    # aapt v1 does not know the <id name="x"/> shorthand that AGP-built AARs contain
    v=("$d"/res/values*/*.xml); [ ${#v[@]} -gt 0 ] && sed -i -E 's#<id +name="([^"]+)" */>#<item type="id" name="\1"/>#g' "${v[@]}"
    S+=(-S "$d/res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  grep -qxF "${p//.//}/R\$" <<<"$refs" && P+=("$p")
done
A=(); [ -d "$B/src/main/assets" ] && A=(-A "$B/src/main/assets")

rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
# first -S wins; later -S dirs are overlays, --auto-add-overlay lets them add new resources
aapt package -f -m --auto-add-overlay -M "$M" -S "$B/src/main/res" "${S[@]}" "${A[@]}" -I "$FW" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$(IFS=:; echo "${P[*]}")"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$M
android_resource_apk=$T/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$M" | head -1)
EOF
