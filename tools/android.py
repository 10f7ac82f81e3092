#!/usr/bin/env python3
"""Android part of the Maven build (run by maven-antrun in generate-sources).

Maven puts no AAR on a class path, so this unpacks every AAR that the build lists:
classes.jar and libs/*.jar into target/classes (test-only AARs into target/test-classes),
res/ into a copy that Debian's aapt 1 can read. Then aapt links the app's res with the
AARs' res against Debian's framework-res.apk, writes every R class (the app's packages and
each AAR's) to target/generated-sources/r and the resource APK that Robolectric loads
(target/resources.ap_, named in src/test/resources/com/android/tools/test_config.properties).
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile

TARGET = sys.argv[1]
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# The app's code and view bindings read its R class here, not in the manifest's package (com.mivadex.tgsf).
R_PACKAGE = "com.mivadex.tgsfkotlin.Unit"
# R classes the app's own code reads, besides R_PACKAGE's.
APP_PACKAGES = ["com.mivadex.common", "com.mivadex.widget", "com.tencent.qcloud.tuikit.tuichat",
                "com.tencent.qcloud.tuikit.timcommon"]


def read_list(name):
    path = os.path.join(TARGET, name)
    if not os.path.exists(path):
        return []
    return [p for p in open(path).read().strip().split(os.pathsep) if p]


def unpack_classes(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for entry in z.namelist():
            if entry.endswith((".class", ".kotlin_module")):
                z.extract(entry, dest)


def rewrite_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
    # aapt 1 defines android: attrs itself: a format on one in a styleable is a redefinition.
    text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'(<attr\s+)format="[^"]*"\s+(name="android:[^"]+")', r'\1\2', text)
    return text


def copy_res(src, dest):
    macros = {}
    for dirpath, _, files in os.walk(src):
        for f in files:
            if f.endswith(".xml") and os.path.basename(dirpath).startswith("values"):
                for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>',
                                              open(os.path.join(dirpath, f), encoding="utf-8").read()):
                    macros[name] = value
    for dirpath, _, files in os.walk(src):
        rel = os.path.relpath(dirpath, src)
        os.makedirs(os.path.join(dest, rel), exist_ok=True)
        for f in files:
            s, d = os.path.join(dirpath, f), os.path.join(dest, rel, f)
            if not f.endswith(".xml"):
                shutil.copyfile(s, d)
                continue
            text = open(s, encoding="utf-8").read()
            for name, value in macros.items():
                text = text.replace("@macro/" + name, value)
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            if os.path.basename(dirpath).startswith("values"):
                text = rewrite_values(text)
            else:
                text = text.replace('"@id/', '"@+id/')
            open(d, "w", encoding="utf-8").write(text)


def manifest_package(aar_dir):
    path = os.path.join(aar_dir, "AndroidManifest.xml")
    if not os.path.exists(path):
        return None
    m = re.search(r'package="([^"]+)"', open(path, encoding="utf-8").read())
    return m.group(1) if m else None


def main():
    runtime = read_list("aars.txt")
    test_only = [a for a in read_list("aars-test.txt") if a not in runtime]
    unpacked = os.path.join(TARGET, "aar")
    stamp = os.path.join(unpacked, "stamp")
    key = hashlib.sha1("\n".join(runtime + ["--"] + test_only + [open(__file__).read()]).encode()).hexdigest()
    fresh = not (os.path.exists(stamp) and open(stamp).read() == key)
    if fresh:
        shutil.rmtree(unpacked, ignore_errors=True)
    res_dirs, packages = [], []
    for aar in runtime + test_only:
        name = os.path.basename(aar)[:-4]
        aar_dir = os.path.join(unpacked, name)
        classes = os.path.join(TARGET, "classes" if aar in runtime else "test-classes")
        if fresh:
            with zipfile.ZipFile(aar) as z:
                z.extractall(aar_dir)
            jars = [os.path.join(aar_dir, "classes.jar")]
            libs = os.path.join(aar_dir, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
            for jar in jars:
                if os.path.exists(jar):
                    unpack_classes(jar, classes)
            if os.path.isdir(os.path.join(aar_dir, "res")):
                copy_res(os.path.join(aar_dir, "res"), os.path.join(aar_dir, "res-aapt"))
        if aar in runtime:
            if os.path.isdir(os.path.join(aar_dir, "res-aapt")):
                res_dirs.append(os.path.join(aar_dir, "res-aapt"))
            pkg = manifest_package(aar_dir)
            if pkg:
                packages.append(pkg)
    if fresh:
        open(stamp, "w").write(key)

    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--custom-package", R_PACKAGE,
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
           "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(TARGET, "resources.ap_"),
           "-S", os.path.join(ROOT, "src", "main", "res")]
    if os.path.isdir(os.path.join(ROOT, "src", "main", "assets")):
        cmd += ["-A", os.path.join(ROOT, "src", "main", "assets")]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["--extra-packages", ":".join(sorted(set(APP_PACKAGES + packages)))]
    subprocess.run(cmd, check=True)


main()
