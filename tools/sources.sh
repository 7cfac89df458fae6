#!/usr/bin/env bash
# Usage: sources.sh BASEDIR OUT
# Lays the main source root OUT: src/main/java and each stubs/<library>/ folder (but stubs/server, which the
# tests and the start command run), less the paths named in tools/left-out.txt (relative to src/main/java).
set -euo pipefail
base=$1 out=$2
command -v rsync >/dev/null || { echo "apt-get install -y rsync" >&2; exit 1; }
ex=$(mktemp)
grep -v '^[[:space:]]*\(#\|$\)' "$base/tools/left-out.txt" | sed -e 's#[[:space:]].*##' -e 's#^#/#' > "$ex" || true
mkdir -p "$out"
# the list applies to src/main/java only; each stubs/<folder>/ comes in whole
stage=$out.stage; rm -rf "$stage"; mkdir -p "$stage"
rsync -a --exclude-from="$ex" "$base/src/main/java/" "$stage/"
for d in "$base"/stubs/*/; do if [ -d "$d" ] && [ "$(basename "$d")" != server ]; then rsync -a "$d" "$stage/"; fi; done
# one --delete sync into OUT, so unchanged files keep their times
rsync -a --delete --checksum "$stage/" "$out/"
rm -rf "$stage" "$ex"
