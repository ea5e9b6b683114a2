#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: the ids that the first commit's R files give, for the
resources that src/main/res defines, so that aapt gives those resources the same ids.

The R files come from two builds whose type ids differ (strings 0x11 or 0x13, ...); one resource
table holds one type id per type, so the ids of the build that most files use are pinned (TYPES
below) and the others are left to aapt."""
import glob, os, re
from xml.etree import ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(ROOT, 'src/main/java')
RES = os.path.join(ROOT, 'src/main/res')
OUT = os.path.join(RES, 'values/public.xml')
# attr and anim are not pinned: Debian's aapt (v1) requires attr to be the first type (0x01), where
# those builds have anim, and attr at 0x03.
TYPES = {'color': 0x05, 'dimen': 0x06, 'drawable': 0x07, 'id': 0x09,
         'layout': 0x0c, 'menu': 0x0d, 'plurals': 0x0f, 'string': 0x11, 'style': 0x12}

pins = {}   # (type, name) -> id
for f in sorted(glob.glob(JAVA + '/**/R.java', recursive=True) + glob.glob(JAVA + '/**/R$*.java', recursive=True)):
    base = os.path.basename(f)
    cur = None if base == 'R.java' else base[2:-5]
    for line in open(f, encoding='utf-8'):
        m = re.search(r'class (\w+)\s*\{', line)
        if m and base == 'R.java' and m.group(1) != 'R':
            cur = m.group(1)
        m = re.search(r'static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', line)
        if m and cur in TYPES:
            v = int(m.group(2), 0)
            if (v >> 16) & 0xff == TYPES[cur] and (cur, m.group(1)) not in pins:
                pins[(cur, m.group(1))] = v

defined = {}   # (type, R name) -> resource name
value_ids = set()   # ids declared in values files, not only by @+id in layouts
FILE_TYPES = {'drawable', 'layout', 'menu', 'anim', 'font', 'color', 'xml', 'raw', 'mipmap', 'animator'}
for d in glob.glob(RES + '/*'):
    kind = os.path.basename(d).split('-')[0]
    for f in glob.glob(d + '/*'):
        name = os.path.basename(f).split('.')[0]
        if kind in FILE_TYPES and kind != 'values':
            defined[(kind, name)] = name
        if f.endswith('.xml'):
            text = open(f, encoding='utf-8').read()
            for m in re.finditer(r'@\+id/(\w+)', text):
                defined[('id', m.group(1))] = m.group(1)
        if kind == 'values' and f.endswith('.xml') and f != OUT:
            try:
                tree = ET.parse(f).getroot()
            except ET.ParseError:
                continue
            for el in tree.iter():
                n = el.get('name')
                if not n or el is tree:
                    continue
                tag = el.tag
                if tag == 'item' and el.get('type'):
                    tag = el.get('type')
                if tag == 'attr':
                    if n.startswith('android:'):
                        continue
                elif tag in ('string-array', 'integer-array', 'array'):
                    tag = 'array'
                elif tag == 'item':
                    continue
                defined[(tag, n.replace('.', '_'))] = n
                if tag == 'id':
                    value_ids.add(n)

used, lines = set(), []
for (t, n), v in sorted(pins.items(), key=lambda kv: kv[1]):
    if (t, n) in defined and v not in used:
        used.add(v)
        if t == 'id' and n not in value_ids:
            # aapt reads public.xml before the layouts that create @+id/ ids: declare it here.
            lines.append(f'    <item type="id" name="{n}"/>')
        lines.append(f'    <public type="{t}" name="{defined[(t, n)]}" id="0x{v:08x}"/>')
body = '<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by build/pin_ids.py: do not edit. -->\n<resources>\n' + '\n'.join(lines) + '\n</resources>\n'
os.makedirs(os.path.dirname(OUT), exist_ok=True)
if not os.path.exists(OUT) or open(OUT, encoding='utf-8').read() != body:
    tmp = os.path.join(os.path.dirname(os.path.dirname(os.path.dirname(OUT))), f'public.xml.{os.getpid()}.tmp')  # written aside, then renamed: builds side by side read it whole
    open(tmp, 'w', encoding='utf-8').write(body)
    os.replace(tmp, OUT)
