#!/usr/bin/env python3
"""Helper of build/aapt.sh for the libraries' resources and the R classes.

  prepare <framework-attrs> <aar-dir> <out-dir> <app-public.xml>
      Unpacks the res/, R.txt and manifest of each <aar-dir>/<name>.aar that is not unpacked yet to
      <aar-dir>/<name>/, and copies each AAR's res/ to <out-dir>/lib/<name>/res so that Debian's aapt (API 29) takes it:
      framework attributes newer than its framework-res are left out, and translations are skipped.
      Writes <out-dir>/pins/res/values/public.xml, giving each resource type that the libraries bring and
      that the app's public.xml does not place a free type id (aapt wants type 0x01 for attr).
      Prints the -S options for aapt.
  rclasses <R.txt of the whole table> <app-res> <used> <aar-dir> <framework-R$attr constants> <out-java> <pkg>...
      Writes R.java for each <pkg> (the app's own resources and the ones listed in <used>, "type name" a
      line) and for each library's package (from its R.txt), with the values of the one resource table.
"""
import os
import re
import shutil
import sys
import zipfile

VALUE_TYPES = {'string', 'color', 'dimen', 'bool', 'integer', 'attr', 'style', 'id', 'drawable', 'fraction',
               'plurals', 'array', 'string-array', 'integer-array'}


def read(path):
    with open(path, encoding='utf-8', errors='replace') as f:
        return f.read()


def one_attr_each(block):
    """aapt1 refuses an attribute named twice in one declare-styleable: the first stays."""
    seen = set()

    def keep(m):
        if m.group(1) in seen:
            return ''
        seen.add(m.group(1))
        return m.group(0)
    return re.sub(r'\s*<attr (?:format="[^"]*" )?name="([\w:]+)"[^>]*/>', keep, block.group(0))


def prepare(framework_attrs, aar_dir, out_dir, app_public):
    known = {line.split()[0] for line in read(framework_attrs).splitlines() if line.strip()}
    options = []
    types = {}  # type -> a name of that type in the libraries
    files = []  # (lib, sub, name, src)
    for aar in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
        lib = os.path.join(aar_dir, aar[:-len('.aar')])
        if aar.endswith('.aar') and not os.path.isfile(os.path.join(lib, 'AndroidManifest.xml')):
            with zipfile.ZipFile(os.path.join(aar_dir, aar)) as z:
                z.extractall(lib, [n for n in z.namelist()
                                   if n.startswith('res/') or n in ('R.txt', 'AndroidManifest.xml')])
    for lib in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
        res = os.path.join(aar_dir, lib, 'res')
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        shutil.rmtree(os.path.join(out_dir, 'lib', lib), ignore_errors=True)
        options += ['-S', os.path.join(out_dir, 'lib', lib, 'res')]
        for sub in sorted(os.listdir(res)):
            quals = sub.split('-')[1:]
            if quals and (re.fullmatch(r'[a-z]{2,3}', quals[0]) or quals[0].startswith('b+')):
                continue  # a translation
            if any(re.fullmatch(r'v(\d+)', q) and int(q[1:]) > 29 for q in quals):
                continue  # for Android versions newer than Debian's framework-res
            for name in sorted(os.listdir(os.path.join(res, sub))):
                files.append((lib, sub, name, os.path.join(res, sub, name)))
    # <macro> (which aapt1 lacks): its uses get its value
    macros = {}
    for lib, sub, name, src in files:
        if sub.startswith('values') and name.endswith('.xml'):
            macros.update(re.findall(r'<macro name="(\w+)">([^<]*)</macro>', read(src)))
    for lib, sub, name, src in files:
        rtype = sub.split('-')[0]
        dest = os.path.join(out_dir, 'lib', lib, 'res', sub)
        os.makedirs(dest, exist_ok=True)
        if not name.endswith('.xml'):
            shutil.copy(src, os.path.join(dest, name))
            types.setdefault(rtype, name.split('.')[0])
            continue
        text = read(src)
        # framework attributes that Debian's framework-res lacks: declared, set in styles, or used
        text = re.sub(r'\s*<attr (?:format="[^"]*" )?name="android:(\w+)"\s*/>',
                      lambda m: m.group(0) if m.group(1) in known else '', text)
        text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                      lambda m: m.group(0) if m.group(1) in known else '', text)
        text = re.sub(r'\s+android:(\w+)="[^"]*"',
                      lambda m: m.group(0) if m.group(1) in known else '', text)
        text = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', text)
        text = text.replace('"@id/', '"@+id/') if rtype != 'values' else text
        text = re.sub(r'<dimen name="(\w+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1" />', text)  # aapt1's form
        text = re.sub(r'\s*<macro name="\w+">[^<]*</macro>', '', text)
        for _ in range(5):
            text = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        text = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', one_attr_each, text, flags=re.S)
        with open(os.path.join(dest, name), 'w', encoding='utf-8') as f:
            f.write(text)
        if rtype == 'values':
            for m in re.finditer(r'<(\w[\w-]*)\s+(?:[^>]*\s)?name="([^"]+)"', text):
                tag, n = m.group(1), m.group(2)
                t = re.search(r'type="(\w+)"', m.group(0))
                t = t.group(1) if tag == 'item' and t else tag
                t = 'array' if t.endswith('-array') else t
                if t in VALUE_TYPES and ':' not in n:
                    types.setdefault(t, n)
        else:
            types.setdefault(rtype, name.split('.')[0])
    pinned = {m.group(1): int(m.group(2), 16) >> 16 & 0xff
              for m in re.finditer(r'<public type="(\w+)" name="[^"]*" id="0x([0-9a-fA-F]+)"', read(app_public))}
    free = [t for t in range(2, 0x40) if t not in pinned.values()]
    pins = ['<resources>']
    for t in sorted(types):
        if t not in pinned and t != 'attr':
            pins.append('    <public type="%s" name="%s" id="0x7f%02x0000" />' % (t, types[t], free.pop(0)))
    pins.append('</resources>\n')
    os.makedirs(os.path.join(out_dir, 'pins', 'res', 'values'), exist_ok=True)
    with open(os.path.join(out_dir, 'pins', 'res', 'values', 'public.xml'), 'w') as f:
        f.write('\n'.join(pins))
    print(' '.join(['-S', os.path.join(out_dir, 'pins', 'res')] + options if options else []))


def symbols(path):
    """R.txt -> {(type, name): value} and {styleable: [attr names]}"""
    values, styleables = {}, {}
    for line in read(path).splitlines():
        p = line.split(None, 3)
        if len(p) < 4:
            continue
        if p[0] == 'int' and p[1] != 'styleable':
            values[(p[1], p[2])] = int(p[3], 16)
        elif p[0] == 'int[]':
            styleables[p[2]] = []
    for line in read(path).splitlines():
        p = line.split()
        if len(p) == 4 and p[0] == 'int' and p[1] == 'styleable':
            for s in sorted(styleables, key=len, reverse=True):
                if p[2].startswith(s + '_'):
                    styleables[s].append((int(p[3]), p[2][len(s) + 1:]))
                    break
    return values, {s: [n for _, n in sorted(a)] for s, a in styleables.items()}


def app_names(res):
    names = set()
    for sub in os.listdir(res):
        rtype = sub.split('-')[0]
        for name in os.listdir(os.path.join(res, sub)):
            if rtype != 'values':
                names.add((rtype, name.split('.')[0]))
                continue
            text = read(os.path.join(res, sub, name))
            for m in re.finditer(r'<(\w+)\s+(?:[^>]*\s)?name="([^"]+)"', text):
                tag, n = m.group(1), m.group(2)
                if tag == 'public':
                    continue
                t = re.search(r'type="(\w+)"', m.group(0))
                t = t.group(1) if tag == 'item' and t else tag
                names.add((t, n.replace('.', '_')))
            for m in re.finditer(r'@\+id/(\w+)', text):
                names.add(('id', m.group(1)))
        if rtype == 'layout':
            for name in os.listdir(os.path.join(res, sub)):
                for m in re.finditer(r'@\+id/(\w+)', read(os.path.join(res, sub, name))):
                    names.add(('id', m.group(1)))
    return names


def java(pkg, fields, styleables):
    out = ['/* Made by build/aapt.sh from the resource table. */', 'package %s;' % pkg, '',
           'public final class R {']
    by_type = {}
    for (t, n), v in fields.items():
        by_type.setdefault(t, []).append('        public static final int %s = 0x%08x;' % (n, v))
    for s, items in styleables.items():
        by_type.setdefault('styleable', []).append(
            '        public static final int[] %s = { %s };' % (s, ', '.join('0x%08x' % v for v, _ in items)))
        for i, (_, n) in enumerate(items):
            by_type['styleable'].append('        public static final int %s_%s = %d;' % (s, n, i))
    for t in sorted(by_type):
        out.append('    public static final class %s {' % t)
        out += sorted(by_type[t]) if t != 'styleable' else by_type[t]
        out.append('    }')
    out.append('}\n')
    return '\n'.join(out)


def rclasses(table_txt, app_res, used, aar_dir, framework_consts, out, pkgs):
    table, table_styleables = symbols(table_txt)
    text = read(framework_consts)
    framework = {m.group(1): int(m.group(2), 16) for m in re.finditer(r'(?m)^(\w+) ([0-9a-f]{8})$', text)}
    framework.update({m.group(1): int(m.group(2)) for m in re.finditer(r'static final int (\w+) = (-?\d+);', text)})
    classes = {}  # pkg -> (fields, styleables)
    # the app's R: its own resources, and the libraries' ones that the code names through it
    mine = app_names(app_res) | {tuple(line.split()) for line in read(used).splitlines() if line.strip()}
    app_fields = {k: v for k, v in table.items() if k in mine}
    for p in pkgs:
        classes[p] = (dict(app_fields), {})
    for lib in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
        rtxt, manifest = os.path.join(aar_dir, lib, 'R.txt'), os.path.join(aar_dir, lib, 'AndroidManifest.xml')
        if not os.path.isfile(rtxt) or not os.path.isfile(manifest) or not os.path.getsize(rtxt):
            continue
        pkg = re.search(r'package="([\w.]+)"', read(manifest)).group(1)
        fields, styleables = classes.setdefault(pkg, ({}, {}))
        values, lib_styleables = symbols(rtxt)
        for k in values:
            # a resource that aapt could not take keeps a value of its own type that no resource has
            fields[k] = table.get(k, 0x7fff0000 | (len(fields) & 0xffff))
        for s, attrs in lib_styleables.items():
            items = []
            for a in attrs:
                if a.startswith('android_'):
                    v = framework.get(a[len('android_'):])
                else:
                    v = table.get(('attr', a))
                items.append((v if v is not None else 0, a))
            styleables[s] = sorted(items)
    for pkg, (fields, styleables) in classes.items():
        d = os.path.join(out, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, 'R.java'), 'w', encoding='utf-8') as f:
            f.write(java(pkg, fields, styleables))


if __name__ == '__main__':
    if sys.argv[1] == 'prepare':
        prepare(*sys.argv[2:6])
    else:
        rclasses(*sys.argv[2:8], sys.argv[8:])
