#!/usr/bin/env python3
"""Make AAR resources compile with Debian's aapt 1 against framework-res.apk (API 29).

usage: aarres.py FRAMEWORK_APK OUT_DIR AAR_DIR...
Copies each AAR_DIR/res to OUT_DIR/<name>/res, rewriting what aapt 1 can't read:
  <id name=x/> -> <item type="id" .../>;  <macro> definitions are inlined and dropped;
  format= on redeclared android: attrs is dropped; references to android: resources newer
  than the framework (e.g. android:lStar) are dropped. Writes OUT_DIR/removed-styleable-attrs.txt
  (styleable<TAB>android attr) so that R generation can put those attrs back with their real ids.
"""
import os, re, subprocess, sys

fw, out, aars = sys.argv[1], sys.argv[2], sys.argv[3:]

# public resources of the framework aapt links against
known = set()
for line in subprocess.run(['aapt', 'dump', 'resources', fw], capture_output=True, text=True).stdout.splitlines():
    m = re.match(r'\s*spec resource 0x[0-9a-f]+ android:(\w+)/(\S+): flags=0x([0-9a-f]+)', line)
    if m and int(m.group(3), 16) & 0x40000000:
        known.add((m.group(1), m.group(2)))

def ok(t, n):
    return (t, n) in known

REF = re.compile(r'[@?]\*?android:(?:(\w+)/)?([\w.]+)')

STANDIN = {'color': '#ff808080', 'dimen': '0dp'}
def stand_in(text):
    # an unknown framework color or dimen (e.g. API 31's @android:color/system_accent1_600) -> a literal
    return REF.sub(lambda m: m.group(0) if ok(m.group(1) or 'attr', m.group(2)) or m.group(0)[0] != '@'
                   or m.group(1) not in STANDIN else (count('stand-in'), STANDIN[m.group(1)])[1], text)

def refs_ok(text):
    for m in REF.finditer(text):
        if not ok(m.group(1) or 'attr', m.group(2)):
            return False
    return True

macros = {}
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
for a in aars:
    for root, _, files in os.walk(os.path.join(a, 'res')):
        if os.path.basename(root).startswith('values'):
            for f in files:
                for m in MACRO.finditer(open(os.path.join(root, f), encoding='utf-8').read()):
                    macros[m.group(1)] = m.group(2).strip()

def inline_macros(text):
    for _ in range(10):
        new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
        if new == text:
            break
        text = new
    return text

removed = []
stats = {}
def count(k):
    stats[k] = stats.get(k, 0) + 1

def fix_values(text):
    text = MACRO.sub(lambda m: (count('macro'), '')[1], text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*(?:/>|>\s*</id>)', r'<item type="id" name="\1"/>', text)
    # aapt 1 takes a fraction as a dimen only in the <item type="dimen"> form
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
    # a declare-styleable may name an android attr with a format: aapt 1 takes that as a redefinition
    text = re.sub(r'(<attr\b[^>]*name="android:[^"]+"[^>]*?)\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'(<attr\b)\s+format="[^"]*"([^>]*name="android:[^"]+")', r'\1\2', text)
    def styleable(m):
        name = m.group(1)
        def attr(am):
            n = am.group(1)
            if not ok('attr', n):
                removed.append((name, n)); count('styleable-attr')
                return ''
            return am.group(0)
        body = re.sub(r'<attr\s+name="android:([\w.]+)"\s*/>', attr, m.group(2))
        return '<declare-styleable name="%s"%s</declare-styleable>' % (name, body)
    text = re.sub(r'<declare-styleable\s+name="([^"]+)"(.*?)</declare-styleable>', styleable, text, flags=re.S)
    def item(m):
        whole, name, body = m.group(0), m.group(1), m.group(2) or ''
        if name.startswith('android:') and not ok('attr', name[8:]):
            count('style-item'); return ''
        if not refs_ok(body):
            count('style-item-value'); return ''
        return whole
    def value(m):
        if not refs_ok(m.group(3)):
            count('value-' + m.group(1)); return ''
        return m.group(0)
    text = re.sub(r'<(color|dimen|drawable|string|integer|bool|fraction)\s+name="([^"]+)"[^>]*>([^<]*)</\1>', value, text)
    text = re.sub(r'<item\s+name="([^"]+)"[^>]*?(?:/>|>(.*?)</item>)', item, text, flags=re.S)
    return text

def fix_xml(text):
    def attr(m):
        n, v = m.group(1), m.group(2)
        if not ok('attr', n) or not refs_ok(v):
            count('xml-attr'); return ''
        return m.group(0)
    text = re.sub(r'\s+android:([\w]+)="([^"]*)"', attr, text)
    # aapt 1 wants an id declared (@+id) before an @id reference to it; aapt2 does not
    return text.replace('"@id/', '"@+id/')

for a in aars:
    src = os.path.join(a, 'res')
    dst = os.path.join(out, os.path.basename(a.rstrip('/')), 'res')
    for root, _, files in os.walk(src):
        rel = os.path.relpath(root, src)
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for f in files:
            s, d = os.path.join(root, f), os.path.join(dst, rel, f)
            if not f.endswith('.xml'):
                with open(s, 'rb') as i, open(d, 'wb') as o:
                    o.write(i.read())
                continue
            text = stand_in(inline_macros(open(s, encoding='utf-8').read()))
            text = fix_values(text) if rel.split('/')[0].startswith('values') else fix_xml(text)
            open(d, 'w', encoding='utf-8').write(text)

with open(os.path.join(out, 'removed-styleable-attrs.txt'), 'w') as f:
    for s, n in sorted(set(removed)):
        f.write('%s\t%s\n' % (s, n))
print('aarres: %d AARs, macros %d, changes %s, styleable attrs put back later: %s'
      % (len(aars), len(macros), stats, sorted(set(removed))))
