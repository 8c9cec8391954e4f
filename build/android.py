#!/usr/bin/env python3
"""Android build steps Maven has no plugin for, run in generate-sources (see pom.xml):
unpacks the AARs that maven-dependency-plugin copied (classes onto the class paths, res
rewritten so Debian's aapt1 takes it), links the app's res with the libraries' res into
target/resources.ap_, writes each library's R class from the linked ids and the
test_config.properties that Robolectric reads.
Usage: python3 build/android.py <target dir> <android-all jar>"""
import os, re, shutil, subprocess, sys, zipfile

TARGET = os.path.abspath(sys.argv[1])
ANDROID_ALL = sys.argv[2]
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
APP_RES = os.path.join(ROOT, "src/main/res")
R_PACKAGE = "com.torbenia.screenrecorder"
WORK = os.path.join(TARGET, "aars")
GEN = os.path.join(TARGET, "generated-sources/android-r")


def unpack_classes(aar, dest):
    """Copies the AAR's classes.jar and libs/*.jar contents into dest."""
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                tmp = os.path.join(WORK, "tmp.jar")
                with open(tmp, "wb") as f:
                    f.write(z.read(name))
                with zipfile.ZipFile(tmp) as j:
                    for entry in j.namelist():
                        if entry.endswith("/") or (entry.startswith("META-INF/")
                                                   and not entry.endswith(".kotlin_module")):
                            continue
                        out = os.path.join(dest, entry)
                        os.makedirs(os.path.dirname(out), exist_ok=True)
                        with open(out, "wb") as f:
                            f.write(j.read(entry))


def fix_values(text, macros):
    text = re.sub(r"<!--.*?-->", "", text, flags=re.S)
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r"<item type=\"id\" name=(\"[^\"]*\")\s*/?>(\s*</id>)?", r'<item type="id" name=\1/>', text)
    text = re.sub(r"<macro\s+name=\"[^\"]*\"\s*>.*?</macro>", "", text, flags=re.S)
    text = re.sub(r"<overlayable.*?</overlayable>", "", text, flags=re.S)
    text = re.sub(r"<staging-public-group.*?</staging-public-group(-final)?>", "", text, flags=re.S)
    text = re.sub(r"<dimen\s+name=(\"[^\"]*\")>([^<]*%)</dimen>",
                  r'<item type="dimen" format="fraction" name=\1>\2</item>', text)

    def styleable(m):
        seen, parts = set(), []
        for a in re.finditer(r"<attr\b([^>]*?)(/>|>.*?</attr>)", m.group(2), flags=re.S):
            name = re.search(r'name="([^"]+)"', a.group(1)).group(1)
            if name in seen:
                continue
            seen.add(name)
            parts.append('<attr name="%s"/>' % name if name.startswith("android:") else a.group(0))
        return m.group(1) + "\n".join(parts) + "</declare-styleable>"
    text = re.sub(r"(<declare-styleable[^>]*>)(.*?)</declare-styleable>", styleable, text, flags=re.S)
    return re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)


def copy_res(src, dest, macros):
    for dirpath, _, files in os.walk(src):
        rel = os.path.relpath(dirpath, src)
        os.makedirs(os.path.join(dest, rel), exist_ok=True)
        for fn in files:
            s, d = os.path.join(dirpath, fn), os.path.join(dest, rel, fn)
            if not fn.endswith(".xml"):
                shutil.copyfile(s, d)
                continue
            text = open(s, encoding="utf-8").read()
            if rel.startswith("values"):
                text = fix_values(text, macros)
            else:
                text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)
                text = text.replace('"@id/', '"@+id/')
            open(d, "w", encoding="utf-8").write(text)


def framework_names():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"android:(\w+/[\w.]+):", out))


def android_ids(kind):
    """Field values of android.R.<kind> in the android-all jar that Robolectric runs on."""
    out = subprocess.run(["javap", "-constants", "-cp", ANDROID_ALL, "android.R$" + kind],
                         capture_output=True, text=True).stdout
    return dict(re.findall(r"int (\w+) = (-?\d+);", out))


def stub_android(res_dirs):
    """Framework resources newer than Debian's framework-res (API 29) that the libraries use,
    declared with their real ids in a small "android" package given to aapt before it."""
    have = framework_names()
    used = set()
    for d in res_dirs + [os.path.dirname(MANIFEST)]:
        for dirpath, _, files in os.walk(d):
            for fn in files:
                if fn.endswith(".xml") and (dirpath != os.path.dirname(MANIFEST) or fn == "AndroidManifest.xml"):
                    text = open(os.path.join(dirpath, fn), encoding="utf-8").read()
                    used |= {"attr/" + n for n in re.findall(r"[\"\s]android:(\w+)", text)}
                    used |= {"attr/" + n for n in re.findall(r"\?android:(?:attr/)?(\w+)", text)}
                    used |= {t + "/" + n for t, n in re.findall(r"@android:(\w+)/([\w.]+)", text)}
    missing = sorted(u for u in used - have if u.split("/")[0] in ("attr", "color"))
    res = os.path.join(WORK, "android-stub/res/values")
    os.makedirs(res, exist_ok=True)
    ids = {"attr": android_ids("attr"), "color": android_ids("color")}
    values, public = [], []
    for u in missing:
        kind, name = u.split("/")
        if name not in ids[kind]:
            continue
        values.append('<attr name="%s" format="float|color|reference|dimension|integer|string|enum"/>' % name
                      if kind == "attr" else '<color name="%s">#ff808080</color>' % name)
        public.append('<public type="%s" name="%s" id="0x%08x"/>' % (kind, name, int(ids[kind][name]) & 0xffffffff))
    open(os.path.join(res, "values.xml"), "w").write("<resources>\n%s\n</resources>\n" % "\n".join(values))
    open(os.path.join(res, "public.xml"), "w").write("<resources>\n%s\n</resources>\n" % "\n".join(public))
    manifest = os.path.join(WORK, "android-stub/AndroidManifest.xml")
    open(manifest, "w").write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    apk = os.path.join(WORK, "android-stub.apk")
    subprocess.run(["aapt", "package", "-f", "-x", "-M", manifest, "-S", os.path.dirname(res), "-F", apk], check=True)
    return apk


def write_library_r(symbols, packages):
    if os.path.isdir(GEN):
        shutil.rmtree(GEN)
    for pkg, names in sorted(packages.items()):
        by_type = {}
        for kind, name in sorted(names):
            if (kind, name) in symbols:
                by_type.setdefault(kind, []).append(symbols[(kind, name)])
        if not by_type:
            continue
        body = ["package %s;" % pkg, "", "public final class R {"]
        for kind, lines in sorted(by_type.items()):
            body.append("  public static final class %s {" % kind)
            for jtype, name, value in lines:
                body.append("    public static %s %s = %s;" % (jtype, name, value))
            body.append("  }")
        body.append("}")
        out = os.path.join(GEN, pkg.replace(".", "/"), "R.java")
        os.makedirs(os.path.dirname(out), exist_ok=True)
        open(out, "w").write("\n".join(body) + "\n")


def main():
    classes, test_classes = os.path.join(TARGET, "classes"), os.path.join(TARGET, "test-classes")
    main_aars = sorted(os.listdir(os.path.join(WORK, "main")))
    test_only = [a for a in sorted(os.listdir(os.path.join(WORK, "test"))) if a not in main_aars]
    for aar in test_only:
        unpack_classes(os.path.join(WORK, "test", aar), test_classes)
    libs, packages, macros = [], {}, {}
    for aar in main_aars:
        path = os.path.join(WORK, "main", aar)
        unpack_classes(path, classes)
        dest = os.path.join(WORK, "x", aar[:-4])
        if os.path.isdir(dest):
            shutil.rmtree(dest)
        with zipfile.ZipFile(path) as z:
            names = z.namelist()
            z.extractall(dest, [n for n in names if n.startswith("res/") or n in ("R.txt", "AndroidManifest.xml")])
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(dest, "AndroidManifest.xml")).read()).group(1)
        rtxt = os.path.join(dest, "R.txt")
        if os.path.exists(rtxt):
            packages.setdefault(pkg, set()).update(
                tuple(l.split()[1:3]) for l in open(rtxt) if l.strip())
        if os.path.isdir(os.path.join(dest, "res")):
            libs.append(dest)
            for dirpath, _, files in os.walk(os.path.join(dest, "res")):
                for fn in files:
                    if fn.endswith(".xml") and os.path.basename(dirpath).startswith("values"):
                        text = open(os.path.join(dirpath, fn), encoding="utf-8").read()
                        macros.update(re.findall(r"<macro\s+name=\"([^\"]+)\"\s*>(.*?)</macro>", text, flags=re.S))
    res_dirs = []
    for lib in libs:
        out = lib + "-res"
        if os.path.isdir(out):
            shutil.rmtree(out)
        copy_res(os.path.join(lib, "res"), out, macros)
        res_dirs.append(out)
    stub = stub_android(res_dirs + [APP_RES])
    gen_r = os.path.join(TARGET, "aapt-r")
    os.makedirs(gen_r, exist_ok=True)
    apk = os.path.join(TARGET, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-M", MANIFEST, "-S", APP_RES]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["-I", stub, "-I", FRAMEWORK, "-F", apk, "-J", gen_r, "--output-text-symbols", gen_r,
            "--custom-package", R_PACKAGE, "--auto-add-overlay", "--no-version-vectors"]
    link = subprocess.run(cmd, stderr=subprocess.PIPE, text=True)
    # aapt1 warns about each framework attribute the stub package adds past API 29's table.
    sys.stderr.write("".join(l for l in link.stderr.splitlines(True) if "ResourceType W" not in l))
    if link.returncode:
        sys.exit(link.returncode)
    symbols = {}
    for line in open(os.path.join(gen_r, "R.txt")):
        jtype, kind, name, value = line.rstrip("\n").split(" ", 3)
        symbols[(kind, name)] = (jtype, name, value)
    write_library_r(symbols, packages)
    config = os.path.join(test_classes, "com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    open(config, "w").write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                            % (MANIFEST, apk, R_PACKAGE))


main()
