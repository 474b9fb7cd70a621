#!/usr/bin/env python3
"""Copy the sources that build/sources.txt names into the folder that Maven compiles.

  select-sources.py BASEDIR OUTDIR TESTOUTDIR

sources.txt: one glob a line, relative to BASEDIR (** crosses folders); a line starting with ! takes
files out again; # starts a comment. The path below src/main/java/ or stubs/java/ is kept in OUTDIR,
below src/test/java/ in TESTOUTDIR, so that a file enters the build only once all that it references
is in the build too.
"""
import fnmatch, os, shutil, sys

base, out, test_out = sys.argv[1], sys.argv[2], sys.argv[3]
rules = []
for line in open(os.path.join(base, 'build', 'sources.txt'), encoding='utf-8'):
    line = line.split('#', 1)[0].strip()
    if line:
        rules.append((not line.startswith('!'), line.lstrip('!').strip()))

def match(path, pattern):
    return fnmatch.fnmatchcase(path, pattern.replace('**/', '*').replace('**', '*'))

roots = {'src/main/java': out, 'stubs/java': out, 'src/test/java': test_out}
shutil.rmtree(out, ignore_errors=True)
shutil.rmtree(test_out, ignore_errors=True)
count = 0
for root in roots:
    for dirpath, _, files in os.walk(os.path.join(base, root)):
        for f in files:
            if not f.endswith(('.java', '.kt')):
                continue
            rel = os.path.relpath(os.path.join(dirpath, f), base)
            keep = False
            for include, pattern in rules:
                if match(rel, pattern):
                    keep = include
            if keep:
                dest = os.path.join(roots[root], os.path.relpath(rel, root))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copy2(os.path.join(base, rel), dest)
                count += 1
print('select-sources: %d files in the build' % count)
