#!/usr/bin/env bash
# Usage: aapt.sh TARGET MANIFEST APP_RES FRAMEWORK_APK MAX_RES_VERSION [EXTRA_PACKAGES]
set -euo pipefail
target=$1 manifest=$2 appres=$3 framework=$4 maxres=$5 extra=${6:-}
here=$(cd "$(dirname "$0")" && pwd)
command -v aapt >/dev/null || { echo "apt-get install -y aapt android-framework-res" >&2; exit 1; }
x=$target/aar/x gen=$target/generated-sources/aapt
rm -rf "$x" "$target/aar/x-test" "$gen"; mkdir -p "$x" "$gen"

unz() { mkdir -p "$2"; if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }
explode() { # AAR_DIR EXPLODE_DIR CLASSES_DIR
  local aar d j
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d=$2/$(basename "$aar" .aar); unz "$(realpath "$aar")" "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -e "$j" ]; then unz "$(realpath "$j")" "$3"; fi; done
  done
}
explode "$target/aar/main" "$x" "$target/classes"
explode "$target/aar/test" "$target/aar/x-test" "$target/test-classes"

mkdir -p "$x/_app"; cp -r "$appres" "$x/_app/res"
assets=$(dirname "$appres")/assets; [ -d "$assets" ] || assets=

# aapt2-era resources of the AARs, rewritten for aapt v1 (copies; the app's own res is written for v1)
libres=(); for d in "$x"/[!_]*/res; do if [ -d "$d" ]; then libres+=("$d"); fi; done
python3 "$here/fixres.py" "${libres[@]}" 2>/dev/null

res=(-S "$x/_app/res")
for d in "$x"/[!_]*/; do if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then res+=(-S "${d%/}/res"); fi; done
aapt package -f -m --auto-add-overlay ${assets:+-A "$assets"} --max-res-version "$maxres" \
  -M "$manifest" -I "$framework" "${res[@]}" \
  -J "$gen" -F "$target/resources.ap_" --output-text-symbols "$target" \
  ${extra:+--extra-packages "$extra"}

for d in "$x"/[!_]*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  mkdir -p "$gen/${pkg//.//}"
  awk -v pkg="$pkg" -f "$here/lib-r.awk" "$target/R.txt" "$d/R.txt" > "$gen/${pkg//.//}/R.java"
done
