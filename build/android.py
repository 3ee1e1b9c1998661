#!/usr/bin/env python3
"""The Android build steps that Maven has no working plugin for here, run at generate-sources:
unpacks each AAR's classes into target/classes, links the app's and the libraries' resources with
Debian's aapt v1 into target/resources.ap_, compiles each library's R class from the ids aapt gave,
and writes the test_config.properties that tells Robolectric where the manifest and resources are.
The app's own R is the checked-in src/main/java/com/caltavo/sxunco/R.java (res/values/public.xml
keeps its ids)."""
import os, re, shutil, subprocess, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
CLASSES = os.path.join(TARGET, "classes")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
APK = os.path.join(TARGET, "resources.ap_")


def inline_macros(text, macros):
    return re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: inline_macros(macros[m.group(1)], macros), text)


def fix_values(text):
    """Rewrites library values for aapt v1, which knows none of the newer forms."""
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = text.replace('<attr name="android:lStar"/>', '<attr format="float" name="android_lStar"/>')

    def styleable(match):
        seen, out = set(), []
        for attr in re.findall(r'<attr\b[^>]*?(?:/>|>.*?</attr>)',
                               re.sub(r'<!--.*?-->', '', match.group(2), flags=re.S), re.S):
            name = re.search(r'name="([^"]+)"', attr).group(1)
            if name in seen:
                continue
            seen.add(name)
            if name.startswith("android:"):
                attr = f'<attr name="{name}"/>'
            out.append(attr)
        return match.group(1) + "\n".join(out) + "</declare-styleable>"

    return re.sub(r'(<declare-styleable[^>]*>)(.*?)</declare-styleable>', styleable, text, flags=re.S)


def unpack_aar(aar):
    """Classes into target/classes; res (rewritten) into target/aar/NAME; returns its res dir,
    package and R.txt symbol names."""
    name = os.path.basename(aar)[:-4]
    out = os.path.join(TARGET, "aar", name)
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        macros = {}
        for entry in z.namelist():
            if entry.startswith("res/values") and entry.endswith(".xml"):
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', z.read(entry).decode("utf-8")))
        for entry in z.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                with zipfile.ZipFile(z.open(entry)) as jar:
                    jar.extractall(CLASSES, [n for n in jar.namelist() if n != "META-INF/MANIFEST.MF"])
            elif entry.startswith("res/") and not entry.endswith("/"):
                folder = entry.split("/")[1]
                version = re.search(r"-v(\d+)$", folder)
                if version and int(version.group(1)) > 29:
                    continue
                data = z.read(entry)
                if entry.endswith(".xml"):
                    text = inline_macros(data.decode("utf-8"), macros)
                    data = (fix_values(text) if folder.startswith("values") else text).encode("utf-8")
                path = os.path.join(out, entry)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, "wb") as f:
                    f.write(data)
        package = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1)
        symbols = z.read("R.txt").decode() if "R.txt" in z.namelist() else ""
    res = os.path.join(out, "res")
    if not os.path.isdir(res):
        return None, package, symbols
    ids, declared = set(), set()
    for folder, _, files in os.walk(res):
        for file in files:
            if file.endswith(".xml"):
                text = open(os.path.join(folder, file)).read()
                ids |= set(re.findall(r'"@\+?id/([A-Za-z0-9_.]+)"', text))
                declared |= {re.search(r'name="([^"]+)"', tag).group(1)
                             for tag in re.findall(r'<item\b[^>]*type="id"[^>]*>', text)}
    ids -= declared
    os.makedirs(os.path.join(res, "values"), exist_ok=True)
    with open(os.path.join(res, "values", "aapt_ids.xml"), "w") as f:
        f.write("<resources>\n" + "".join(f'<item type="id" name="{i}"/>\n' for i in sorted(ids)) + "</resources>\n")
    return res, package, symbols


def write_library_r(package, symbols, linked, folder):
    """One R class for a library, with the names of its own R.txt and the values aapt linked."""
    classes = {}
    for line in symbols.splitlines():
        parts = line.split(" ", 3)
        if len(parts) == 4:
            kind, rtype, name, _ = parts
            value = linked.get((rtype, name), "{}" if kind == "int[]" else "0")
            classes.setdefault(rtype, {})[name] = f"    public static {kind} {name} = {value};"
    source = f"package {package};\n\npublic final class R {{\n" + "".join(
        f"  public static final class {rtype} {{\n" + "\n".join(fields.values()) + "\n  }\n"
        for rtype, fields in classes.items()) + "}\n"
    path = os.path.join(folder, package.replace(".", "/"), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write(source)
    return path


def app_res():
    """Copies src/main/res to target/app-res with a values/public.xml in which every resource that
    it defines gets the id that the checked-in R.java gives it (ids are declared too, as aapt
    asks; aapt reads public.xml only in the first resource folder)."""
    res = os.path.join(TARGET, "app-res")
    shutil.rmtree(res, ignore_errors=True)
    shutil.copytree(os.path.join(ROOT, "src/main/res"), res)
    defined = {}
    for folder, _, files in os.walk(res):
        kind = os.path.basename(folder).split("-")[0]
        for file in files:
            text = open(os.path.join(folder, file), errors="ignore").read()
            for name in re.findall(r'"@\+id/(\w+)"', text):
                defined[("id", name)] = name
            if kind != "values":
                defined[(kind, file.split(".")[0])] = file.split(".")[0]
                continue
            for tag, attrs in re.findall(r'<([\w-]+)\b([^>]*\bname="[^"]+"[^>]*)>', text):
                name = re.search(r'\bname="([^"]+)"', attrs).group(1)
                kind_of = re.search(r'\btype="(\w+)"', attrs)
                rtype = kind_of.group(1) if tag == "item" and kind_of else tag.replace("string-array", "array")
                defined[(rtype, name.replace(".", "_"))] = name
    r_java = open(os.path.join(ROOT, "src/main/java/com/caltavo/sxunco/R.java")).read()
    lines = []
    for rtype, body in re.findall(r'class (\w+) \{(.*?)\n    \}', r_java, re.S):
        for name, value in re.findall(r'public static int (\w+) = (\d+);', body):
            if (rtype, name) in defined and rtype != "attr":
                lines.append(f'<public type="{rtype}" name="{defined[(rtype, name)]}" id="0x{int(value):08x}"/>')
                if rtype == "id":
                    lines.append(f'<item type="id" name="{name}"/>')
    os.makedirs(os.path.join(res, "values"), exist_ok=True)
    with open(os.path.join(res, "values", "public.xml"), "w") as f:
        f.write("<resources>\n" + "\n".join(lines) + "\n</resources>\n")
    return res


def main():
    os.makedirs(CLASSES, exist_ok=True)
    aars = [p for p in open(os.path.join(TARGET, "aars.txt")).read().strip().split(os.pathsep) if p]
    libraries = [unpack_aar(aar) for aar in sorted(aars)]
    symbols_dir = os.path.join(TARGET, "aapt")
    os.makedirs(symbols_dir, exist_ok=True)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST,
               "-S", app_res()]
    for res, _, _ in libraries:
        if res:
            command += ["-S", res]
    command += ["-I", FRAMEWORK, "--min-sdk-version", "24", "--target-sdk-version", "34",
                "-F", APK, "-J", symbols_dir, "--output-text-symbols", symbols_dir]
    subprocess.run(command, check=True)

    linked = {}
    for line in open(os.path.join(symbols_dir, "R.txt")):
        _, rtype, name, value = line.rstrip("\n").split(" ", 3)
        linked[(rtype, name)] = value
    r_sources = os.path.join(TARGET, "library-r")
    packages = {}
    for _, package, symbols in libraries:
        if symbols.strip():
            packages[package] = packages.get(package, "") + symbols
    sources = [write_library_r(p, s, linked, r_sources) for p, s in packages.items()]
    subprocess.run(["javac", "-nowarn", "-d", CLASSES] + sources, check=True)

    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={MANIFEST}\nandroid_resource_apk={APK}\n"
                "android_custom_package=com.caltavo.sxunco\n")


main()
