#!/usr/bin/env python3
"""Prints the README's list of first-commit files still outside the build (not matched by build/sources/*.txt)."""
import collections, glob, os, subprocess

root = 'src/main/java'
included = set()
for listing in glob.glob('build/sources/*.txt'):
    for line in open(listing):
        line = line.strip()
        if line and not line.startswith('#'):
            included.update(os.path.relpath(p, root) for p in glob.glob(os.path.join(root, line)))
first = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], capture_output=True, text=True).stdout.split()[-1]
files = subprocess.run(['git', 'ls-tree', '-r', '--name-only', first, root], capture_output=True, text=True).stdout.split()
outside = collections.defaultdict(list)
for f in files:
    rel = os.path.relpath(f, root)
    merged = not os.path.exists(f) and rel.replace('.2.', '.') in included  # an A.2 piece whose lines now stand in A
    if rel not in included and not merged:
        outside[os.path.dirname(rel)].append(os.path.basename(rel))
print(f"{len(files) - sum(map(len, outside.values()))} of {len(files)} first-commit files are in the build; the rest, by folder:\n")
for folder in sorted(outside):
    print(f"- `{folder}/` ({len(outside[folder])}): " + ", ".join(sorted(outside[folder])))
