#!/usr/bin/env python3
"""usage: unpack_aars.py DIR -- unzips every DIR/**/<name>.aar into the folder that holds it
(once per AAR file: a newer AAR file is unpacked again)."""
import os, sys, zipfile

count = 0
for folder, _, files in os.walk(sys.argv[1]):
    for name in files:
        if not name.endswith('.aar'):
            continue
        aar, stamp = os.path.join(folder, name), os.path.join(folder, '.unpacked')
        if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar):
            continue
        with zipfile.ZipFile(aar) as archive:
            archive.extractall(folder)
        open(stamp, 'w').close()
        count += 1
print('unpack_aars.py: %d AARs unpacked' % count)
