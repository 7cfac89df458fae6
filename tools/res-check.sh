#!/usr/bin/env bash
# Lists every R.<type>.<name> the code under src/main/java uses (also through `import ...R as X`
# aliases; the given R.java files excluded) and reports those missing from target/R.txt.
# Layouts, ids and navigation graphs are left out (written by other areas). Run after a build.
cd "$(dirname "$0")/.." || exit 1
types='string|color|drawable|mipmap|style|styleable|dimen|array|anim|menu|xml|bool|integer|attr|raw|font|animator|plurals|fraction|interpolator'
aliases=$(grep -rhoE 'import [a-z.]+\.R as [A-Za-z]+' src/main/java | awk '{print $4}' | sort -u | paste -sd'|')
grep -rhoE "\b(R${aliases:+|$aliases})\.($types)\.[A-Za-z0-9_]+" --include=*.kt --include=*.java --exclude=R.java src/main/java |
  cut -d. -f2- | sort -u | while IFS=. read -r t n; do
    grep -qE "^int(\[\])? $t $n " target/R.txt || echo "missing: R.$t.$n"
  done
