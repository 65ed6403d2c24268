#!/usr/bin/env bash
# Copies the first-commit files that are in the build (build/sources/*.txt, one path or glob a line, relative to
# src/main/java) to the folder that the compilers read. Files not listed stay outside the build (see README).
set -euo pipefail
root=$1
out=$2
rm -rf "$out"
mkdir -p "$out"
cd "$root/src/main/java"
cat "$root"/build/sources/*.txt | grep -v -e "^#" -e "^$" | while read -r pattern; do
  for f in $pattern; do
    [ -f "$f" ] || { echo "sources.txt: no file $f" >&2; exit 1; }
    mkdir -p "$out/$(dirname "$f")"
    # A.2.java (a second file of class A) is built as A.java: javac wants a public class in a file of its name.
    dest=${f%.2.java}; [ "$dest" = "$f" ] || dest=$dest.java
    cp "$f" "$out/$dest"
  done
done
