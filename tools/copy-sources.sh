#!/usr/bin/env bash
# Copies src/main/java and stubs/ into <out>, less each path that README.md lists under
# "## Left out of the build" (lines "- `src/main/java/<path>`: reason"; a path ending in / is a folder).
# usage: copy-sources.sh <project-root> <out-dir>
set -euo pipefail
ROOT=$(readlink -f "$1"); OUT=$2
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$ROOT/src/main/java/." "$OUT/"
[ -d "$ROOT/stubs" ] && cp -r "$ROOT/stubs/." "$OUT/"
n=0
while read -r f; do
  [ -e "$OUT/$f" ] || { echo "copy-sources: README lists $f, which does not exist" >&2; exit 1; }
  rm -rf "${OUT:?}/$f"; n=$((n + 1))
done < <(sed -n '/^## Left out of the build/,/^## /p' "$ROOT/README.md" | sed -n 's/^- `src\/main\/java\/\([^`]*\)`.*/\1/p')
echo "copy-sources: $(find "$OUT" -name '*.kt' -o -name '*.java' | wc -l) source files, $n paths left out"
