#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Unpacks every AAR that Maven resolved (target/aar-runtime.txt, target/aar-test.txt) into
   target/aar/<name>/ and its classes.jar and libs/*.jar into target/classes (test-only AARs into
   target/test-classes); fails when two AARs hold the same class.
2. Copies each AAR's res/ with the fixes Debian's aapt (v1) needs, builds a small framework
   extension apk with the public android.R constants that framework-res.apk lacks, and links the
   app's res/ and manifest with aapt2 into the R classes and target/resources.ap_.
3. Copies src/main/java and stubs/java, less the files listed in build/held-out.txt, into
   target/staged, which kotlinc and javac compile.
4. Writes Robolectric's test_config.properties.
"""
import glob
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
AAR_DIR = os.path.join(TARGET, "aar")
CLASSES = os.path.join(TARGET, "classes")
TEST_CLASSES = os.path.join(TARGET, "test-classes")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# R packages the code names besides the manifest's; the checked-in R files are left out.
APP_R_PACKAGES = ["com.dalritro.pipi.wallpaper.utils", "com.dallatro.show", "com.luck.picture.lib",
                  "com.luck.lib.camerax", "com.talratra.guang",
                  "com.talratra.guang.adsource.baidusource"]
CHECKED_IN_R = {"com.dalritro.pipi.wallpaper.base", "com.quaronia.nature",
                "com.huawei.hms.baselegacyapi"}


def read_list(name):
    path = os.path.join(TARGET, name)
    if not os.path.exists(path):
        return []
    text = open(path).read().strip()
    return [p for p in text.split(os.pathsep) if p]


def aar_name(path):
    return os.path.basename(path)[:-len(".aar")]


def unpack_aars(runtime, test_only):
    stamp = hashlib.sha1("\n".join(runtime + ["--"] + test_only).encode()).hexdigest()
    stamp_file = os.path.join(AAR_DIR, ".stamp")
    entries = os.path.join(AAR_DIR, "entries.txt")
    if not os.path.exists(entries) or open(stamp_file).read() != stamp:
        for d in (AAR_DIR, CLASSES, TEST_CLASSES):
            shutil.rmtree(d, ignore_errors=True)
        os.makedirs(AAR_DIR)
        owner, owner_files = {}, set()
        for aar, dest in [(a, CLASSES) for a in runtime] + [(a, TEST_CLASSES) for a in test_only]:
            out = os.path.join(AAR_DIR, aar_name(aar))
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            jars = [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar"))
            for jar in jars:
                if not os.path.exists(jar):
                    continue
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if entry.endswith(".class") and not entry.startswith("META-INF/"):
                            if entry in owner and owner[entry] != aar:
                                sys.exit("two AARs hold %s: %s and %s" % (entry, owner[entry], aar))
                            owner[entry] = aar
                    z.extractall(dest)
                    if dest == CLASSES:
                        owner_files.update(n for n in z.namelist() if not n.endswith("/"))
        open(stamp_file, "w").write(stamp)
        with open(entries, "w") as f:
            f.write("\n".join(sorted(owner_files)))
    # The app's classes of an earlier build go, so a held-out file can't compile against them.
    keep = set(open(entries).read().split("\n"))
    for dirpath, _, files in os.walk(CLASSES):
        for f in files:
            path = os.path.join(dirpath, f)
            if os.path.relpath(path, CLASSES) not in keep:
                os.remove(path)


ID_TAG = re.compile(r"<id\s+name=\"([^\"]+)\"\s*/>")
ANDROID_ATTR = re.compile(r"<attr\s[^>]*name=\"android:[^>]*>")
FORMAT = re.compile(r"\s+format=\"[^\"]*\"")
MACRO_DEF = re.compile(r"<macro\s+name=\"([^\"]+)\">(.*?)</macro>", re.S)
FRACTION_DIMEN = re.compile(r"<dimen\s+name=\"([^\"]+)\">([^<]*%)</dimen>")


def fixed_res(aar_dir):
    """A copy of an AAR's res/ that aapt v1 links, or None when it has none."""
    src = os.path.join(aar_dir, "res")
    if not os.path.isdir(src) or not os.listdir(src):
        return None
    dst = os.path.join(aar_dir, "res-fixed")
    if os.path.isdir(dst):
        return dst
    macros = {}
    for path in glob.glob(os.path.join(src, "values*", "*.xml")):
        for name, value in MACRO_DEF.findall(open(path, encoding="utf-8").read()):
            macros[name] = value.strip()
    for root, _, files in os.walk(src):
        rel = os.path.relpath(root, src)
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for f in files:
            s, d = os.path.join(root, f), os.path.join(dst, rel, f)
            if not f.endswith(".xml"):
                shutil.copy(s, d)
                continue
            text = open(s, encoding="utf-8").read()
            for name, value in macros.items():
                text = text.replace("@macro/" + name, value)
            if rel.startswith("values"):
                text = MACRO_DEF.sub("", text)
                text = ID_TAG.sub(r'<item type="id" name="\1"/>', text)
                text = ANDROID_ATTR.sub(lambda m: FORMAT.sub("", m.group(0)), text)
                text = FRACTION_DIMEN.sub(r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
            else:
                text = text.replace('"@id/', '"@+id/')
            open(d, "w", encoding="utf-8").write(text)
    return dst


def aar_package(aar_dir):
    manifest = open(os.path.join(aar_dir, "AndroidManifest.xml"), encoding="utf-8").read()
    return re.search(r"package=\"([^\"]+)\"", manifest).group(1)


def android_all_jar():
    jars = glob.glob(os.path.expanduser(
        "~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/*.jar"))
    return jars[0]


def framework_extension():
    """An apk of package "android" with the public attributes and colours of android-all that
    framework-res.apk (API 29) lacks, at their API 35 ids, such as android:lStar."""
    apk = os.path.join(TARGET, "android-extra.apk")
    if os.path.exists(apk):
        return apk
    have = set()
    dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    for m in re.finditer(r"spec resource 0x([0-9a-f]+) android:(\w+)/(\w+)", dump):
        have.add((m.group(2), m.group(3)))
    jar = android_all_jar()
    types = ["attr", "color"]
    publics, values = [], []
    for t in types:
        out = subprocess.run(["javap", "-cp", jar, "-constants", "android.R$" + t],
                             capture_output=True, text=True).stdout
        for name, value in re.findall(r"public static final int (\w+) = (-?\d+);", out):
            if (t, name) in have:
                continue
            publics.append('<public type="%s" name="%s" id="0x%08x"/>' % (t, name, int(value)))
            values.append('<attr name="%s"/>' % name if t == "attr" else
                          '<color name="%s">#000000</color>' % name)
    work = os.path.join(TARGET, "android-extra")
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(os.path.join(work, "res", "values"))
    open(os.path.join(work, "AndroidManifest.xml"), "w").write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    open(os.path.join(work, "res", "values", "values.xml"), "w").write(
        "<resources>\n" + "\n".join(values) + "\n</resources>\n")
    open(os.path.join(work, "res", "values", "public.xml"), "w").write(
        "<resources>\n" + "\n".join(publics) + "\n</resources>\n")
    subprocess.run(["aapt", "package", "-f", "-x", "-M", os.path.join(work, "AndroidManifest.xml"),
                    "-S", os.path.join(work, "res"), "-F", apk], check=True)
    return apk


def link_resources(runtime):
    res_dirs, packages = [], []
    for aar in runtime:
        d = os.path.join(AAR_DIR, aar_name(aar))
        r = fixed_res(d)
        if r:
            res_dirs.append(r)
        rtxt = os.path.join(d, "R.txt")
        pkg = aar_package(d)
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0 and pkg not in CHECKED_IN_R \
                and pkg not in packages:
            packages.append(pkg)
    for p in APP_R_PACKAGES:
        if p not in packages:
            packages.append(p)
    gen = os.path.join(TARGET, "generated-sources", "aapt")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    # aapt2 (in Debian's aapt package): aapt v1 insists that attr be the first type, while the
    # checked-in R classes fix anim at 0x01 (aapt2's type order). Each AAR's fixed res/ is
    # compiled once; with overlay semantics the last one given wins, so the app comes last.
    units = []
    for r in reversed(res_dirs):
        flat = r + ".zip"
        if not os.path.exists(flat):
            aapt2(["compile", "--dir", r, "-o", flat])
        units += ["-R", flat]
    app_flat = os.path.join(TARGET, "res-app.zip")
    aapt2(["compile", "--dir", os.path.join(BASE, "src", "main", "res"), "-o", app_flat])
    units += ["-R", app_flat]
    cmd = ["link", "--auto-add-overlay", "--no-version-vectors",
           "--manifest", os.path.join(BASE, "src", "main", "AndroidManifest.xml")]
    assets = os.path.join(BASE, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-I", framework_extension(),
            "--extra-packages", ":".join(packages), "--java", gen,
            "-o", os.path.join(TARGET, "resources.ap_")] + units
    aapt2(cmd)


def aapt2(args):
    result = subprocess.run(["aapt2"] + args, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr)
        sys.exit("aapt2 failed")


def stage_sources():
    held = set()
    listing = os.path.join(BASE, "build", "held-out.txt")
    for line in open(listing, encoding="utf-8"):
        line = line.split("#", 1)[0].strip()
        if line:
            held.add(line)
    staged = os.path.join(TARGET, "staged")
    shutil.rmtree(staged, ignore_errors=True)
    for root in (os.path.join(BASE, "src", "main", "java"), os.path.join(BASE, "stubs", "java")):
        for dirpath, _, files in os.walk(root):
            for f in files:
                src = os.path.join(dirpath, f)
                rel = os.path.relpath(src, root)
                if rel in held or not (f.endswith(".java") or f.endswith(".kt")):
                    continue
                dst = os.path.join(staged, rel)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copy(src, dst)


def test_config():
    d = os.path.join(TEST_CLASSES, "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "test_config.properties"), "w").write(
        "android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n" % (
            os.path.join(BASE, "src", "main", "AndroidManifest.xml"),
            os.path.join(TARGET, "resources.ap_"), "com.dalritro.pipi.wallpaper"))


def main():
    runtime = read_list("aar-runtime.txt")
    test_only = [a for a in read_list("aar-test.txt") if a not in runtime]
    unpack_aars(runtime, test_only)
    link_resources(runtime)
    stage_sources()
    test_config()


if __name__ == "__main__":
    main()
