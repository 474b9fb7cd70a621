#!/usr/bin/env python3
"""Make AAR res/ (built by AGP against API 31+) link with Debian's aapt 10 against API-29 framework-res.

  patch-res.py res FW_ATTRS_FILE ALIASES_OUT RESDIR...   edit RESDIRs in place
  patch-res.py r   ALIASES_FILE R_DIR                     add alias fields to every generated R.java

res: drops resource folders qualified -v30 and up (they use API 30+ attrs/colors such as
android:lStar, @android:color/system_*); removes <attr name="android:X"/> from <declare-styleable>
where X is not a framework attr at API 29, and records S_android_X -> S_X (the library's own attr of
that name, e.g. core's ColorStateListItem_lStar) so library classes that read the index still link.
"""
import os, re, shutil, sys

def patch_res(fw_attrs_file, aliases_out, dirs):
    fw = set(open(fw_attrs_file).read().split())
    aliases = set()
    for d in dirs:
        for sub in list(os.listdir(d)):
            m = re.search(r'-v(\d+)(-|$)', sub)
            if m and int(m.group(1)) >= 30:
                shutil.rmtree(os.path.join(d, sub))
        for sub in os.listdir(d):
            if not sub.startswith('values'):
                continue
            for f in os.listdir(os.path.join(d, sub)):
                p = os.path.join(d, sub, f)
                s = open(p, encoding='utf-8').read()
                def fix_styleable(m):
                    name, body = m.group(1), m.group(2)
                    def drop(a):
                        x = a.group(1)
                        if x in fw:
                            return a.group(0)
                        aliases.add((name, x))
                        return ''
                    body = re.sub(r'\s*<attr\b[^>]*\bname="android:([A-Za-z0-9_]+)"[^>]*/>', drop, body)
                    return '<declare-styleable name="%s">%s</declare-styleable>' % (name, body)
                # aapt2 takes a fraction in <dimen>; aapt 10 wants it typed explicitly
                s0 = s
                s = re.sub(r'<dimen name="([^"]+)">\s*(-?[0-9.]+%p?)\s*</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
                if s != s0:
                    open(p, 'w', encoding='utf-8').write(s)
                t = re.sub(r'<declare-styleable name="([^"]+)">(.*?)</declare-styleable>', fix_styleable, s, flags=re.S)
                if t != s:
                    open(p, 'w', encoding='utf-8').write(t)
    # <macro name="m">body</macro> (aapt2 only): inline every @macro/m, then drop the macros
    macros = {}
    files = [os.path.join(r, f) for d in dirs for r, _, fs in os.walk(d) for f in fs if f.endswith('.xml')]
    for p in files:
        s = open(p, encoding='utf-8').read()
        if '<macro' in s:
            for m in re.finditer(r'<macro name="([^"]+)"\s*>(.*?)</macro>', s, flags=re.S):
                macros[m.group(1)] = m.group(2).strip()
            s = re.sub(r'\s*<macro name="[^"]+"\s*>.*?</macro>', '', s, flags=re.S)
            s = re.sub(r'\s*<macro name="[^"]+"\s*/>', '', s)
            open(p, 'w', encoding='utf-8').write(s)
    if macros:
        for _ in range(5):
            macros = {k: re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), v) for k, v in macros.items()}
        for p in files:
            s = open(p, encoding='utf-8').read()
            if '@macro/' in s:
                s = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], s)
                open(p, 'w', encoding='utf-8').write(s)
    with open(aliases_out, 'w') as o:
        for s_, x in sorted(aliases):
            o.write('%s %s\n' % (s_, x))

def patch_r(aliases_file, r_dir):
    pairs = [l.split() for l in open(aliases_file) if l.strip()]
    for root, _, files in os.walk(r_dir):
        for f in files:
            if f != 'R.java':
                continue
            p = os.path.join(root, f)
            s = open(p, encoding='utf-8').read()
            add = []
            for st, x in pairs:
                if re.search(r'\bint %s_%s\b' % (re.escape(st), x), s) and not re.search(r'\bint %s_android_%s\b' % (re.escape(st), x), s):
                    add.append('        public static final int %s_android_%s = styleable.%s_%s;\n' % (st, x, st, x))
            if add:
                s = s.replace('public static final class styleable {\n', 'public static final class styleable {\n' + ''.join(add), 1)
                open(p, 'w', encoding='utf-8').write(s)

if __name__ == '__main__':
    if sys.argv[1] == 'res':
        patch_res(sys.argv[2], sys.argv[3], sys.argv[4:])
    else:
        patch_r(sys.argv[2], sys.argv[3])
