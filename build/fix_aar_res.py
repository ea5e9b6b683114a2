#!/usr/bin/env python3
"""Rewrites an unzipped AAR's res/ values that Debian's aapt (v1) rejects:
`format` on android: attrs inside declare-styleable ("already been defined")."""
import os, re, sys

for d, _, fs in os.walk(sys.argv[1]):
    if not os.path.basename(d).startswith('values'):
        continue
    for f in fs:
        p = os.path.join(d, f)
        s = open(p, encoding='utf-8').read()
        t = re.sub(r'<attr\b[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0))
                   if 'name="android:' in m.group(0) else m.group(0), s)
        if t != s:
            open(p, 'w', encoding='utf-8').write(t)
