#!/usr/bin/env python3
"""Stages the sources that are in the build.

usage: stage.py SRC STUBS DEST OUT_LIST
Copies every .kt/.java file under SRC (the first commit's tree and what was added to it),
except those named in OUT_LIST (paths relative to SRC, one per line: the first-commit files
still out of the build), and every .kt/.java file under STUBS (the stand-ins) into DEST; STUBS/backend (the API server's
stand-in, compiled with the tests) is not part of the app and stays out.
DEST is made to hold exactly that set, so a file taken off the list, or deleted, follows.
"""
import os, shutil, sys

src, stubs, dest, out_list = sys.argv[1:5]
out = {line.strip() for line in out_list.splitlines() if line.strip()}
wanted = {}
for root, base in ((src, ''), (stubs, 'stubs')):
    for folder, dirs, files in os.walk(root):
        if base == 'stubs' and folder == stubs:
            dirs[:] = [d for d in dirs if d != 'backend']
        for name in files:
            if not name.endswith(('.kt', '.java')):
                continue
            path = os.path.join(folder, name)
            rel = os.path.relpath(path, root)
            if base == '' and rel in out:
                continue
            wanted[os.path.join(base, rel)] = path

unknown = out - {os.path.relpath(os.path.join(f, n), src)
                 for f, _, ns in os.walk(src) for n in ns}
if unknown:
    sys.exit('staged.out names files that do not exist: ' + ', '.join(sorted(unknown)))

for folder, _, files in os.walk(dest):
    for name in files:
        rel = os.path.relpath(os.path.join(folder, name), dest)
        if rel not in wanted:
            os.remove(os.path.join(folder, name))
for rel, path in wanted.items():
    target = os.path.join(dest, rel)
    if os.path.exists(target) and os.path.getmtime(target) >= os.path.getmtime(path) \
            and os.path.getsize(target) == os.path.getsize(path):
        continue
    os.makedirs(os.path.dirname(target), exist_ok=True)
    shutil.copy2(path, target)
print('stage.py: %d source files in the build, %d first-commit files still out' % (len(wanted), len(out)))
