#!/usr/bin/env python3
"""Writes R2 for the ButterKnife packages (a copy of R) and the R class of each AAR package, with the
values of aapt's final R.txt. Usage: rclasses.py <generated dir> <final R.txt> <unpacked AARs dir>"""
import os, re, sys

gen, final_txt, aars = sys.argv[1:4]
final = {}
for line in open(final_txt):
    kind, typ, name, value = line.rstrip("\n").split(" ", 3)
    final[(typ, name)] = (kind, value)

r_java = os.path.join(gen, "com/ys7/enterprise/R.java")
for pkg in ("com.ys7.enterprise.account", "com.ys7.ezm", "com.ys7.ezm.org"):
    src = open(os.path.join(gen, pkg.replace(".", "/"), "R.java")).read()
    with open(os.path.join(gen, pkg.replace(".", "/"), "R2.java"), "w") as f:
        f.write(src.replace("public final class R {", "public final class R2 {", 1))

for aar in sorted(os.listdir(aars)):
    manifest, rtxt = os.path.join(aars, aar, "AndroidManifest.xml"), os.path.join(aars, aar, "R.txt")
    if not (os.path.exists(manifest) and os.path.exists(rtxt)) or os.path.getsize(rtxt) == 0:
        continue
    pkg = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    types = {}
    for line in open(rtxt):
        parts = line.split(" ", 3)
        if len(parts) == 4 and (parts[1], parts[2]) in final:
            types.setdefault(parts[1], []).append(parts[2])
    out = os.path.join(gen, pkg.replace(".", "/"), "R.java")
    if os.path.exists(out):
        continue
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "w") as f:
        f.write("package %s;\n\npublic final class R {\n" % pkg)
        for typ, names in types.items():
            f.write("  public static final class %s {\n" % typ)
            for name in dict.fromkeys(names):
                kind, value = final[(typ, name)]
                value = value.replace("{", "{ ").replace("}", " }") if kind == "int[]" else value
                f.write("    public static final %s %s = %s;\n" % (kind, name, value.strip()))
            f.write("  }\n")
        f.write("}\n")
