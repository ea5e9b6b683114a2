#!/usr/bin/env python3
"""Copies (hard-links) the staged sources into one folder that the compilers read.

build/stage.txt is the one list of what is built. Each line is a path relative to the repository
root (a folder takes all below it, or a single file); a line '- GLOB' leaves matching files out
(fnmatch, relative to the root); '#' starts a comment. With 'all' every file below src/main/java
is taken, less the '- ' lines: that is the whole-tree compile.

Lines under src/test go to OUT_DIR-test, the test sources the build compiles. Files land under
their package path (src/main/java/, src/test/java/ and stubs/NAME/ are taken off), as kotlinc finds
Java classes by package folders.

usage: stage.py STAGE_FILE OUT_DIR [staged|all]
"""
import fnmatch, os, re, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
stage_file, out = sys.argv[1], sys.argv[2]
take_all = sys.argv[3:4] == ['all']
includes, excludes = [], []
for line in open(stage_file, encoding='utf-8'):
    line = line.split('#', 1)[0].strip()
    if not line:
        continue
    if line.startswith('- '):
        excludes.append(line[2:].strip())
    else:
        includes.append(line.rstrip('/'))
if take_all:
    includes = ['src/main/java'] + [i for i in includes if not i.startswith('src/main/java')]

def sync(out, wanted):
    have = set()
    for d, _, fs in os.walk(out):
        for f in fs:
            p = os.path.join(d, f)
            rel = os.path.relpath(p, out)
            if rel not in wanted:
                os.remove(p)
            else:
                have.add(rel)
    for rel, src in wanted.items():
        dst = os.path.join(out, rel)
        if rel in have:
            a, b = os.stat(src), os.stat(dst)
            if (a.st_ino, a.st_dev) == (b.st_ino, b.st_dev):
                continue
            os.remove(dst)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.link(src, dst)


wanted, tests = {}, {}
for inc in includes:
    path = os.path.join(root, inc)
    found = [path] if os.path.isfile(path) else [
        os.path.join(d, f) for d, _, fs in os.walk(path) for f in fs]
    for f in found:
        rel = os.path.relpath(f, root)
        if not rel.endswith(('.kt', '.java')):
            continue
        if any(fnmatch.fnmatch(rel, e) for e in excludes):
            continue
        if rel.startswith('src/test/'):
            tests[re.sub(r'^src/test/(java|kotlin)/', '', rel)] = f
        else:
            wanted[re.sub(r'^(src/main/(java|kotlin)|stubs/[^/]+)/', '', rel)] = f

sync(out, wanted)
sync(out + '-test', tests)
print(f'stage: {len(wanted)} source files in {out}, {len(tests)} test files')
