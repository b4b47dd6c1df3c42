#!/usr/bin/env python3
"""Build step for the Android libraries (AARs) and resources, run by Maven in generate-sources.

Maven copies every AAR to target/aar/main (compile) and target/aar/all (compile and test).
This script:
  1. unpacks each AAR and puts its classes.jar and libs/*.jar into target/classes
     (test-only AARs into target/test-classes), so they reach the compile and test class paths;
     AARs built on the old support library are moved to AndroidX names on the way (see JETIFY);
  2. copies each AAR's res/ and rewrites the few constructs Debian's aapt 1 cannot read;
  3. runs aapt once over the app's res and every AAR's res: R.java for the app, the privilege
     module and every library package, and target/resources.ap_ for Robolectric.

Usage: aar.py <project basedir> <build directory> <framework-res.apk>
"""
import os
import re
import shutil
import struct
import subprocess
import sys
import zipfile

BASE, TARGET, FRAMEWORK = sys.argv[1:4]
AAR_MAIN = os.path.join(TARGET, "aar", "main")
AAR_ALL = os.path.join(TARGET, "aar", "all")
UNPACKED = os.path.join(TARGET, "aar", "unpacked")
RES_OUT = os.path.join(TARGET, "aar", "res")
GEN = os.path.join(TARGET, "generated-sources", "aapt")
APP_PACKAGES = ["th.ac.evbevo.cunex.lib.privilege"]

# Class names of the old support library that an AAR below was compiled against, and their
# AndroidX names: the AAR's class files are rewritten with these before they reach the class path.
JETIFY = {
    "com.thoughtbot.expandablerecyclerview": {
        "android/support/v7/widget/RecyclerView": "androidx/recyclerview/widget/RecyclerView",
    },
}


def stale(out, sources):
    return not os.path.exists(out) or any(os.path.getmtime(s) > os.path.getmtime(out) for s in sources)


def jetify_class(data, mapping):
    """Rewrites the UTF-8 constants of one class file by the prefix mapping."""
    count = struct.unpack(">H", data[8:10])[0]
    out = bytearray(data[:10])
    pos, index = 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length].decode("utf-8", "surrogatepass")
            for old, new in mapping.items():
                text = text.replace(old, new)
            raw = text.encode("utf-8", "surrogatepass")
            out += bytes([1]) + struct.pack(">H", len(raw)) + raw
            pos += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5,
                    15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out += data[pos:pos + size]
            pos += size
            if tag in (5, 6):
                index += 1
        index += 1
    out += data[pos:]
    return bytes(out)


def extract_jar(jar_bytes, dest, mapping):
    import io
    with zipfile.ZipFile(io.BytesIO(jar_bytes)) as jar:
        for entry in jar.infolist():
            name = entry.filename
            if entry.is_dir() or name == "module-info.class" or name.startswith("META-INF/versions/"):
                continue
            data = jar.read(entry)
            if mapping and name.endswith(".class"):
                data = jetify_class(data, mapping)
            path = os.path.join(dest, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(data)


def unpack(aar, classes_dir):
    name = os.path.basename(aar)[:-4]
    folder = os.path.join(UNPACKED, name)
    stamp = os.path.join(folder, ".done")
    if not stale(stamp, [aar]):
        return folder
    shutil.rmtree(folder, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(folder)
        mapping = next((m for key, m in JETIFY.items() if name.startswith(key)), None)
        for entry in z.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                extract_jar(z.read(entry), classes_dir, mapping)
    open(stamp, "w").close()
    return folder


def package_of(folder):
    manifest = os.path.join(folder, "AndroidManifest.xml")
    if not os.path.exists(manifest):
        return None
    m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
    return m.group(1) if m else None


MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')


def rewrite_values(text, macros):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr\s+)format="[^"]*"\s+(name="android:[^"]+")', r'\1\2', text)
    text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<dimen name="([^"]+)">([-0-9.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = MACRO.sub("", text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
    return expand_macros(text, macros)


def expand_macros(text, macros):
    if not macros:
        return text
    return re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)


def copy_res(src, dest, macros):
    for root, dirs, files in os.walk(src):
        rel = os.path.relpath(root, src)
        top = rel.split(os.sep)[0]
        if re.search(r'-v(3[0-9])($|-)', top):
            continue
        for fname in files:
            data = open(os.path.join(root, fname), "rb").read()
            if fname.endswith(".xml"):
                text = data.decode("utf-8")
                if top.startswith("values"):
                    text = rewrite_values(text, macros)
                else:
                    text = text.replace('"@id/', '"@+id/')
                    text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
                    text = expand_macros(text, macros)
                data = text.encode("utf-8")
            os.makedirs(os.path.join(dest, rel), exist_ok=True)
            with open(os.path.join(dest, rel, fname), "wb") as f:
                f.write(data)


def main():
    classes = os.path.join(TARGET, "classes")
    test_classes = os.path.join(TARGET, "test-classes")
    main_aars = sorted(os.listdir(AAR_MAIN))
    folders = [unpack(os.path.join(AAR_MAIN, a), classes) for a in main_aars]
    for a in sorted(set(os.listdir(AAR_ALL)) - set(main_aars)):
        unpack(os.path.join(AAR_ALL, a), test_classes)

    macros = {}
    for folder in folders:
        for root, _, files in os.walk(os.path.join(folder, "res")):
            for fname in files:
                if fname.endswith(".xml") and os.path.basename(root).startswith("values"):
                    for m in MACRO.finditer(open(os.path.join(root, fname), encoding="utf-8").read()):
                        macros[m.group(1)] = m.group(2).strip()

    res_dirs, packages = [], list(APP_PACKAGES)
    for folder in folders:
        pkg = package_of(folder)
        has_r = os.path.exists(os.path.join(folder, "R.txt")) and os.path.getsize(os.path.join(folder, "R.txt")) > 0
        if pkg and has_r and pkg not in packages:
            packages.append(pkg)
        src = os.path.join(folder, "res")
        if os.path.isdir(src) and any(files for _, _, files in os.walk(src)):
            dest = os.path.join(RES_OUT, os.path.basename(folder))
            if stale(os.path.join(dest, ".done"), [os.path.join(folder, ".done")]):
                shutil.rmtree(dest, ignore_errors=True)
                copy_res(src, dest, macros)
                open(os.path.join(dest, ".done"), "w").close()
            res_dirs.append(dest)

    manifest = os.path.join(BASE, "src", "main", "AndroidManifest.xml")
    app_res = os.path.join(BASE, "src", "main", "res")
    app_assets = os.path.join(BASE, "src", "main", "assets")
    apk = os.path.join(TARGET, "resources.ap_")
    inputs = [manifest] + [os.path.join(r, f) for r, _, fs in os.walk(app_res) for f in fs]
    inputs += [os.path.join(r, f) for r, _, fs in os.walk(app_assets) for f in fs]
    if not stale(apk, inputs + [os.path.join(d, ".done") for d in res_dirs]):
        return
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK, "-S", app_res]
    for d in res_dirs:
        cmd += ["-S", d]
    if os.path.isdir(app_assets):
        cmd += ["-A", app_assets]
    cmd += ["-J", GEN, "--extra-packages", ":".join(packages), "-F", apk]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        if os.path.exists(apk):
            os.remove(apk)
        sys.stderr.write(result.stderr)
        sys.exit("aapt failed")
    # core >= 1.7 reads ColorStateListItem_android_lStar, an attribute of API 31 that aapt 1 cannot
    # declare: it is read at the index of the library's own lStar attribute.
    for root, _, files in os.walk(GEN):
        for fname in files:
            path = os.path.join(root, fname)
            text = open(path, encoding="utf-8").read()
            if "ColorStateListItem_lStar" in text and "ColorStateListItem_android_lStar" not in text:
                text = re.sub(r'(\n(\s*)public static (final )?int ColorStateListItem_lStar\s*=\s*(\w+);)',
                              lambda m: m.group(1) + "\n" + m.group(2) + "public static " + (m.group(3) or "")
                              + "int ColorStateListItem_android_lStar=" + m.group(4) + ";", text)
                open(path, "w", encoding="utf-8").write(text)

if __name__ == "__main__":
    main()
